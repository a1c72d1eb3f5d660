package com.jaltevik.athaan.ui.quran

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Werd
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuranActivity : BaseVbAppActivity<ActivityQuranBinding>() {

    // ---- Essentials ----
    private lateinit var exoPlayer: ExoPlayer

    // ---- Quran State ----
    var readLink: String = ""
    private var currentPlayIndex = 0
    private var currentVerse: Verse? = null
    private var selectedVerses: List<Verse> = emptyList()

    private var repeatRangeTimes = 0
    private var isFromKhetmeh = false
    private var werd: Werd? = null

    // ---- Adapters ----
    internal lateinit var adapter: SurahPagerAdapter

    // ================== AUDIO ==================

    private fun playCurrentVerse() {
        // An out-of-range index plays nothing, which also covers a finished or cleared playlist.
        val verse = selectedVerses.getOrNull(currentPlayIndex) ?: return

        val sura = formatNumber(verse.sura)
        val ayah = formatNumber(verse.verse)
        // The sura and ayah strings are joined with no separator between them.
        val url = "$readLink/$sura$ayah.mp3"
        Log.v("QuranPlayer ", "urlllll : $url")
        playVerse(url, verse)
        updateNavigationButtons()
    }

    fun updateNavigationButtons() {
        if (currentPlayIndex <= 0) {
            binding.playerPreviousButton.isEnabled = false
            binding.playerPreviousButton.setColorFilter(ContextCompat.getColor(this, R.color.grey))
        } else {
            binding.playerPreviousButton.isEnabled = true
            binding.playerPreviousButton.setColorFilter(ContextCompat.getColor(this, R.color.dark_color))
        }

        // With an empty list, size - 1 is -1, so Next is disabled for any index.
        if (currentPlayIndex >= selectedVerses.size - 1) {
            binding.playerNextButton.isEnabled = false
            binding.playerNextButton.setColorFilter(ContextCompat.getColor(this, R.color.grey))
        } else {
            binding.playerNextButton.isEnabled = true
            binding.playerNextButton.setColorFilter(ContextCompat.getColor(this, R.color.dark_color))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            exoPlayer.release()
            // Non-khetmeh sessions save the visible page here and in onStop. If exoPlayer was
            // never assigned, release throws and this save is skipped.
            if (!isFromKhetmeh) savePageNumber(binding.viewPager.currentItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (!isFromKhetmeh) savePageNumber(binding.viewPager.currentItem)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun playVerse(link: String, verse: Verse, fromHefeth:Boolean = false) {
        if (isNetworkAvailable()){
            if (isFromKhetmeh){
                Log.v("llllllllllll", "playVerse: ${verse.sura} ${verse.verse} ${werd?.endSuraNumber} ${werd?.lastVerseNum}")

                // In khetmeh mode, playback stops once the verse passes the werd's last sura and
                // verse. A null werd counts as ending at sura 1 verse 1.
                if (verse.sura > (werd?.endSuraNumber ?: 1)){
                    binding.closePlayerBtn.performClick()
                    checkWerds()
                    return
                }
                if (verse.sura == (werd?.endSuraNumber ?: 1)){
                    if (verse.verse > (werd?.lastVerseNum ?: 1)){
                        binding.closePlayerBtn.performClick()
                        checkWerds()
                        return
                    }
                }
            }
            if (!fromHefeth) {
                // The pager holds the 604 pages in reverse order
                val page = getPageForVerse(verse)
                // Page 1 maps to pager index 603 and page 604 to index 0, so item index = 604 -
                // page.
                binding.viewPager.setCurrentItem(604 - page, false)
            }

            // Show the juz of the current page
            val juzNumber = getJuzFromPage(604 - binding.viewPager.currentItem)
            binding.tvJuz.text = " $juzNumber"

            val mediaItem = MediaItem.fromUri(link)
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()
            exoPlayer.play()
            // Set only after playback starts, so it stays unchanged when offline or when the werd
            // end is reached.
            currentVerse = verse


            // Highlight the playing verse and scroll to it
            val adapterPager = binding.viewPager.adapter as? SurahPagerAdapter
            adapterPager?.updateVerseHighlightWithScroll(
                Pair(binding.viewPager.currentItem, verse),
                lifecycleScope
            )

            // Highlight again after a short delay
            lifecycleScope.launch {
                // Captures this verse, so it is highlighted again even if another verse started
                // meanwhile. Cancelled with the lifecycle.
                delay(1000)
                (binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlightWithScroll(
                    Pair(binding.viewPager.currentItem, verse),
                    lifecycleScope
                )
            }

            // Update play/pause icon
            binding.playPauseIcon.setImageResource(R.drawable.ic_radio_pause)
            binding.playerLayout.visibility = View.VISIBLE
            updateNavigationButtons()
        }else{
            showInternetMissing()
        }
    }
    private fun playNextVerse() {
        if (currentPlayIndex < selectedVerses.size - 1) {
            currentPlayIndex++
            playCurrentVerse()
        } else {
            // Still times remaining? repeat the selected playlist
            repeatRangeTimes--

            if (repeatRangeTimes > 0) {
                currentPlayIndex = 0
                playCurrentVerse()
            } else {
                // Completely finish
                selectedVerses = emptyList()
                binding.playerLayout.visibility = View.GONE
            }
        }
        updateNavigationButtons()
    }

    // ================== READERS ==================

    private fun fetchReader() {
        val viewModel = quranViewModel
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)
            val files = readJsonFile("quranRecitations.json")
            val json = viewModel.parseEncryptedJson(files)
            val decryptedString = viewModel.decrypt(json.data)
            val response = decryptedString?.let { viewModel.parseDecryptedJson(it) }

            if (response != null) {
                readers = response
                val list = arrayListOf<PageQuranReader>()
                for (reader in response) {
                    if (reader.enName == PrefsManager.preferences.getString(
                            "QURAN_READER",
                            ""
                        ) as String
                    )
                        list.add(reader)
                }
                if(list.isNotEmpty()){
                    // The first reader whose enName equals the saved QURAN_READER value wins.
                    readLink = list[0].link.toString()
                }else{
                    // With no match, the reader at index 38 of the decrypted list is used.
                    readLink = readers[38].link.toString()
                }
            }
            showProgressDialog(false)
        }
    }
    fun readJsonFile(fileName: String): String {
        val inputStream = assets.open(fileName)
        val reader = InputStreamReader(inputStream)
        val jsonContent = reader.readText()
        reader.close()
        return jsonContent
    }


}
