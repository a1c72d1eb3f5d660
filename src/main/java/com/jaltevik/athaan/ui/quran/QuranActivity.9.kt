package com.jaltevik.athaan.ui.quran

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Werd
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.ui.quran.specified.SpecifiedVerseBottomSheet
import com.jaltevik.athaan.ui.quran.tafseerbooks.TafseerBooksBottomSheet
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.ui.quran.verseactions.VerseActionsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class QuranActivity : PlayerActivity<ActivityQuranBinding>() {

    private lateinit var adapter: SurahPagerAdapter

    private val mainScope = CoroutineScope(Dispatchers.Main)

    private var page = 0

    private var isFromKhetmeh = false

    private lateinit var werd: Werd
    private lateinit var readers: List<PageQuranReader>
    private lateinit var readLink: String

    /**
     * selectedVerses is the play queue and currentPlayIndex is the position in it. Every play
     * action replaces the queue and resets the index to 0.
     */
    private var selectedVerses: List<Verse> = emptyList()
    private var currentPlayIndex = 0
    private var repeatRangeTimes = 1

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(
                context, QuranActivity::class.java
            )
        }
    }

    private fun openVerseActions(t: String, verse: Verse, pageNumber: Int, notify: () -> Unit) {
        val verseActionsBottomSheet = VerseActionsBottomSheet.newInstance(
            readers = readers,
            t,
            verse = verse,
            page = pageNumber,
            onReadClicked = { readReader, verse, page ->
                CoroutineScope(Dispatchers.Main).launch { verseActionsBlock(readReader, verse, page, notify) }
            },
            playVerseAndStopClicked = { verse, pageNumber ->
                val sNum = formatNumber(verse.sura)
                val vNum = formatNumber(verse.verse)
                val ayahUrl = "$readLink/$sNum" + "$vNum.mp3"
                selectedVerses = listOf(verse)
                repeatRangeTimes = 1
                currentPlayIndex = 0
                playVerse(ayahUrl, verse)
                updateNavigationButtons()
            },
            playPageFromClickedVerseRepsBtnClicked = { verse, pageNumber ->
                repeatRangeTimes = 1
                playVersesFromClickedVerseToEndPage(verse, repeatRangeTimes, pageNumber)
            },
            playSuraRepeatBtnClicked = { p, pNum ->
                repeatRangeTimes = 1
                playToEndOfSura(p, repeatRangeTimes, pNum)
                updateNavigationButtons()
            },
            playRevisionBtnClicked = { p, pageNum, repeatCount, repeatVerse ->
                repeatRangeTimes = repeatCount
                val bottomSheet = SpecifiedVerseBottomSheet(
                    isFromKhetmeh,
                    werd,
                    p.sura - 1,
                    p.verse,
                    onPlayClicked = { specifiedVerse ->
                        playRangeWithRepeat(repeatVerse, p, specifiedVerse.verse)

                    })
                bottomSheet.showDialog(supportFragmentManager)

            },
            playPageFromClickedBtnClicked = { p, pageNum, repeatCount, repeatVerse ->
                repeatRangeTimes = repeatCount
                playVersesFromClickedVerseToEndPage(p, repeatVerse, pageNum)
            },
            playSuraFromClickedBtnClicked = { p, pageNum, repeatCount, repeatVerse ->
                repeatRangeTimes = repeatCount
                playToEndOfSura(p, repeatVerse, pageNum)
                updateNavigationButtons()
            },
            showTafseerBooksSheet = { reload ->
                val bottomSheet = TafseerBooksBottomSheet.newInstance {
                    reload()
                }
                bottomSheet.showDialog(supportFragmentManager)
            },
            reload = {
                val adapter = binding.viewPager.adapter as? SurahPagerAdapter
                adapter?.updateVerseHighlight(
                    Pair(
                        binding.viewPager.currentItem,
                        null
                    )
                )

            },
            onTafseerClick = {
                binding.viewPager.currentItem = it
            }
        )
        verseActionsBottomSheet.showDialog(supportFragmentManager)
    }


    /**
     * Both ends of the range are in the sura of v. Every verse is repeated repeatVerse times, and
     * playback restarts from the first entry.
     */
    fun playRangeWithRepeat(repeatVerse: Int, v: Verse, endVerse: Int) {

        val startSura = v.sura - 1
        val startVerse = v.verse

        val selectedVersesk =
            PageReader.getVersesInRange(startSura, startVerse, startSura, endVerse)
        selectedVerses = getRepeatedVerses(selectedVersesk, repeatVerse)
        currentPlayIndex = 0
        playCurrentVerse()
        updateNavigationButtons()
    }

    fun playToEndOfSura(startVerse: Verse, repeatVerse: Int, p: Int) {
        val suraNumber = startVerse.sura

        // Verse.sura is 1-based, but PageReader takes a 0-based sura index.
        val versesForSura = PageReader.getVersesForSura(suraNumber - 1)
        val startIndex = versesForSura?.indexOfFirst {
            it.verse == startVerse.verse && it.sura == startVerse.sura
        }
        Log.v("DEVTAG", "playToEndOfSura: startIndex" + startIndex)
        // A null startIndex (no verses for the sura) gets past this check, but versesToEnd is then
        // null, so nothing plays.
        if (startIndex == -1) return

        // Pages sit in the pager in reverse order, so item = 604 - page: page 1 is item 603 and
        // page 604 is item 0. Moving without animation avoids scrolling through every page in
        // between.
        binding.viewPager.setCurrentItem(604 - p, false)
        // Play from the clicked verse to the end of the Sura
        val versesToEnd = startIndex?.let { versesForSura?.subList(it, versesForSura.size) }
        if (versesToEnd != null) {
            selectedVerses = versesToEnd
            // With a count of 1 the unrepeated sublist is kept; repeating would only copy it.
            if (repeatVerse > 1) {
                selectedVerses = getRepeatedVerses(versesToEnd, repeatVerse)
            }
            currentPlayIndex = 0
            val verse = selectedVerses[currentPlayIndex]
            val sNum = formatNumber(verse.sura)
            val vNum = formatNumber(verse.verse)
            // The file name is the formatted sura number followed directly by the formatted verse
            // number, under readLink.
            val url = "$readLink/$sNum" + "$vNum.mp3"
            playVerse(url, verse, true)
        }
    }

    fun playVersesFromClickedVerseToEndPage(startVerse: Verse, repeatVerse: Int, p: Int) {

        // Access the adapter directly from the ViewPager2
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        adapter?.getVersesForPage(p) { versesForPage ->
            val startIndex = versesForPage.indexOfFirst {
                it.verse == startVerse.verse && it.sura == startVerse.sura
            }
            if (startIndex == -1) return@getVersesForPage // Not found
            // The page is turned only once the verse is found on it, so a miss leaves the pager
            // and the current queue untouched.
            binding.viewPager.setCurrentItem(604 - p, false)
            selectedVerses = versesForPage.subList(startIndex, versesForPage.size)
            if (repeatVerse > 1) {
                selectedVerses = getRepeatedVerses(selectedVerses, repeatVerse)
            }
            currentPlayIndex = 0
            val verse = selectedVerses[currentPlayIndex]
            val sNum = formatNumber(verse.sura)
            val vNum = formatNumber(verse.verse)
            val url = "$readLink/$sNum" + "$vNum.mp3"
            playVerse(url, verse, true)
        }
    }

    /**
     * Each verse is repeated in place before the next one, so [a, b] with repeatCount 2 gives [a,
     * a, b, b]. A null list, or a repeatCount of 0 or less, gives an empty list.
     */
    private fun getRepeatedVerses(verses: List<Verse>?, repeatCount: Int): List<Verse> {
        val repeatedVerses = mutableListOf<Verse>()
        verses?.forEach { verse ->
            repeat(repeatCount) {
                repeatedVerses.add(verse) // Add the verse repeatCount times
            }
        }
        return repeatedVerses
    }

    private fun getPageForVerse(verse: Verse): Int {
        val adapter = binding.viewPager.adapter as? SurahPagerAdapter
        // Falls back to 0 when the pager has no SurahPagerAdapter.
        return adapter?.getPageForVerse(verse) ?: 0
    }

    private fun getPages() {

        if (binding == null) return
        // Only pages 1 to 5 are read here. Each one is handed to the UI on Main as soon as it
        // loads, and a page that fails to load (null) is skipped without stopping the loop.
        mainScope.launch(Dispatchers.IO) {
            // Load the pages one after another in the background
            var pageIndex = 1
            while (pageIndex < 6) {
                val pageResult = PageReader.loadPage(context = this@QuranActivity, pageIndex.toString())

                // If loaded successfully, switch to Main and show UI
                pageResult?.let {
                    withContext(Dispatchers.Main) {
                        showLoadedPage(this@QuranActivity, pageIndex, pageResult)
                    }
                }
                pageIndex++
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // Handle API >= 35
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Let's the content be drawn behind system bars
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // The decor no longer fits the system windows, so the content view pads itself by the
            // system-bar insets below to stay clear of the bars.
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)

            // Set light status bar and navigation bar icons (so they appear dark-colored)
            insetsController.isAppearanceLightStatusBars = true
            insetsController.isAppearanceLightNavigationBars = true

            // Hide the navigation bar (bottom system navigation)
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())

            // Set behavior: show bars on user edge-swipe, then auto-hide them
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

            // Adjust for window insets to set padding correctly
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply padding from system bars
                view.setPadding(
                    systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
                )
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }

        } else {
            // For older Android versions (< API 35)
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or                        // Keep bars hidden until the user swipes from an edge
                        // Sticky immersive mode hides the navigation bar again shortly after a
                        // swipe reveals it.
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION                            // Hide the navigation bar
        }
    }
}
