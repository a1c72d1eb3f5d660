package com.jaltevik.athaan.koltin.quran

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.main.MainActivity
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>(
    ActivityQuranBinding::inflate, addBanner = true) {
    private lateinit var exoPlayer: ExoPlayer
    private var isFromKhetmeh  = false

    private var currentVerse: Verse? = null // To keep track of the currently playing verse
    private var selectedVerses: List<Verse> = emptyList() // Holds selected verses to play
    var currentPlayIndex = 0 // Tracks the current verse being played
    var repeatRangeTimes = 0
    var isRunRange = false

    // Variables for range selection
    var isRepeatVerse = false

    var  repeatVerseValue = 0

    private var readLink: String? = null

    private fun runRange(){
        if(isRunRange){
            val fromVerse = PrefsManager.preferences.getInt("RUN_FROM_VERSE", -1)
            val toVerse = PrefsManager.preferences.getInt("RUN_TO_VERSE", -1)
            val fromSura = PrefsManager.preferences.getInt("RUN_FROM_SURA", -1)
            val toSura = PrefsManager.preferences.getInt("RUN_TO_SURA", -1)

            // Each key defaults to -1, so if any bound is missing the whole range is skipped.
            if (fromVerse != -1 && toVerse != -1 && fromSura != -1 && toSura != -1) {
                selectedVerses = PageReader.getVersesInRange(
                    fromSura, fromVerse, toSura, toVerse
                )

                selectedVerses = if (isRepeatVerse) {
                    getRepeatedVerses(selectedVerses, repeatVerseValue)
                } else {
                    selectedVerses
                }
                currentPlayIndex = 0 // Start from the first verse in the selected range
                playCurrentVerse()
                updateNavigationButtons()


            }
        }
    }

    // Function to update the enabled/disabled state and tint of Previous and Next buttons
    fun updateNavigationButtons() {
        if (currentPlayIndex <= 0) {
            binding.previousButton.isEnabled = false
            binding.previousButton.setColorFilter(
                ContextCompat.getColor(this, R.color.grey)
            ) // Grey tint for disabled
        } else {
            binding.previousButton.isEnabled = true
            binding.previousButton.setColorFilter(
                ContextCompat.getColor(this, R.color.colorPrimary)
            ) // Primary tint for enabled
        }

        // With an empty list, size - 1 is -1, so Next is disabled even when the index is 0.
        if (currentPlayIndex >= selectedVerses.size - 1) {
            binding.nextButton.isEnabled = false
            binding.nextButton.setColorFilter(
                ContextCompat.getColor(this, R.color.grey)
            ) // Grey tint for disabled
        } else {
            binding.nextButton.isEnabled = true
            binding.nextButton.setColorFilter(
                ContextCompat.getColor(this, R.color.colorPrimary)
            ) // Primary tint for enabled
        }
    }


    private fun playVersesInCurrentPage() {
        // Pager positions run in reverse of page numbers. Position 0 is page 603, and position 603
        // is page 0.
        val currentPage = 603 - binding.viewPager.currentItem
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        adapter?.getVersesForPage(currentPage)?.let { verses ->
            if (verses.isNotEmpty()) {
                selectedVerses = getRepeatedVerses(verses, repeatVerseValue)
                currentPlayIndex = 0
                playCurrentVerse()
            }
            updateNavigationButtons()
        }
    }

    private fun playCurrentVerse() {
        // getOrNull returns null for an empty list or an index out of range, so nothing plays and
        // the buttons stay as they are.
        val verse = selectedVerses.getOrNull(currentPlayIndex) ?: return
        val url = "$readLink/${formatNumber(verse.sura)}${formatNumber(verse.verse)}.mp3"
        playVerse(url, verse)
        updateNavigationButtons()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // MainActivity is started explicitly after the default back handling.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // exoPlayer is lateinit, so reading it before assignment throws
        // UninitializedPropertyAccessException. The catch absorbs that.
        try {
            exoPlayer.release()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if(!isFromKhetmeh) {
                // This stores the raw pager position, not the mirrored page number. The save is
                // skipped when isFromKhetmeh is set.
                val currentPage = binding.viewPager.currentItem
                savePageNumber(currentPage)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    fun playVerse(link: String, verse: Verse) {
        // Navigate to the page of the verse
        val targetPage = getPageForVerse(verse)
        val targetPosition = 603 - targetPage
        // smoothScroll is false, so the pager jumps straight to the page with no animation.
        binding.viewPager.setCurrentItem(targetPosition + 1, false) // Call once to set position

        // Prepare the audio
        val mediaItem = MediaItem.fromUri(link)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()

        currentVerse = verse
        (binding.viewPager.adapter as? SurahPagerAdapter)
            ?.updateVerseHighlight(Pair(binding.viewPager.currentItem, verse))

        binding.playPauseButton.setImageResource(R.drawable.btn_pause)

        // Update button states
        updateNavigationButtons()
    }

    private fun playNextVerse() {
        if (currentPlayIndex < selectedVerses.size - 1) {
            // Move to the next verse within the selected range
            currentPlayIndex++
            playCurrentVerse()
        } else {
            // When reaching the end, check if we should repeat
            repeatRangeTimes-- // Decrement repeat counter
            if (repeatRangeTimes > 0) {
                currentPlayIndex = 0 // Reset to start if repeat count is not zero
                playCurrentVerse() // Play the first verse of the range again
            } else {
                // Stop if no more repeats
                selectedVerses = emptyList() // Reset selected verses after the last verse
            }
        }
        // Update button states
        updateNavigationButtons()
    }


}
