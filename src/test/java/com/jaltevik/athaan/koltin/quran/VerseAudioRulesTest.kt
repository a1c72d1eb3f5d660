/*
 * Checks the rules verse audio depends on: a repeat range built in the repeat sheet, PageReader's
 * lookups by sura and page, and playback moving through the selected queue. The reader's
 * selectedVerses list is that queue. Each verse takes one entry per repeat, and the list drains as
 * verses finish, so the last test waits for it to empty and then expects the final verse's file.
 */
package com.jaltevik.athaan.koltin.quran

import android.os.Looper
import com.jaltevik.athaan.R
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.stubserver.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rules verse audio rests on: the range's order, repeats, and the verse and page lookups. */
@RunWith(RobolectricTestRunner::class)
class VerseAudioRulesTest {
    @Test
    fun aRangeAcrossSurasPlaysInMushafOrderWithEachVerseRepeated() {
        val quran = openQuran()
        quran.binding.repeatBtn.performClick(); idle()
        val sheet = quran.topSheet()
        sheet.tap(R.id.repeat_verse_switch) // twice each, the sheet's default
        sheet.tap(R.id.run_range_switch) // from the page's first verse
        sheet.tap(R.id.to_range_layout)
        quran.topSheet().run { tapRow(R.id.suar_recycler, 1); tapRow(R.id.verses_recycler, 1) } // to Al-Baqarah 2
        sheet.tap(R.id.close_btn)
        val once = listOf("1:1", "1:2", "1:3", "1:4", "1:5", "1:6", "1:7", "2:1", "2:2")
        // With each verse twice, the nine verses from 1:1 to 2:2 make a queue of eighteen entries
        // in the order listed.
        assertEquals(once.flatMap { listOf(it, it) }, quran.selectedVerses.names())
        assertEquals("$AKRAM/001001.mp3", quran.playing())
        // Two taps on next pass the second copy of 1:1 and reach 1:2, so each repeat takes its own
        // queue slot.
        quran.binding.nextButton.performClick(); quran.binding.nextButton.performClick()
        assertEquals("$AKRAM/001002.mp3", quran.playing())
    }

    @Test
    fun versesAreFoundBySuraIndexAndPage() {
        val quran = openQuran()
        // sura indexes count from 0; verse numbers from 1
        assertEquals(listOf("1:6", "1:7", "2:1", "2:2"), PageReader.getVersesInRange(0, 6, 1, 2).names())
        // A start after the end, sura index 1 back to sura index 0, gives an empty list.
        assertTrue(PageReader.getVersesInRange(1, 1, 0, 7).isEmpty())
        assertEquals(6, PageReader.getVersesForSura(113).size)
        // getFirstVerseOfSura and getPageNumberForVerse take the sura number counted from 1,
        // unlike getVersesInRange: 2 gives 2:1, and sura 114 lies on page 604.
        assertEquals("2:1", listOf(PageReader.getFirstVerseOfSura(2)!!).names()[0])
        assertEquals(604, PageReader.getPageNumberForVerse(114, 1))
        // a verse of another page turns the reader to that page as it plays
        val baqarah = quran.adapter.getVersesForPage(1)!![2]
        quran.verseMenu(baqarah, 2).tap(R.id.play_verse)
        // Page 2 shows as pager item 602, so items run from the last page back: item = 604 - page.
        assertEquals(604 - 2, quran.binding.viewPager.currentItem)
        assertEquals("$AKRAM/002003.mp3", quran.playing())
    }

    @Test
    fun eachVerseThatEndsGivesWayToTheNext() {
        StandInServer.start()
        val quran = openQuran()
        quran.verseMenu(quran.adapter.getVersesForPage(0)!![4]).tap(R.id.listen_to_layout)
        quran.topSheet().tap(R.id.end_of_page_layout) // 1:5 to 1:7
        // Polls up to 300 times while the queue still holds verses, each pass sleeping 20 ms and
        // running 50 ms of main-looper time.
        for (i in 0 until 300) if (quran.selectedVerses.isNotEmpty()) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals("$AKRAM/001007.mp3", quran.playing())
        assertTrue(quran.selectedVerses.isEmpty())
    }
}
