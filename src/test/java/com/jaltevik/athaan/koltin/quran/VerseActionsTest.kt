/*
 * Works the reader's verse menu for one verse, step by step. The steps are: play it, listen on to
 * the end of the page, listen on to a chosen verse, share it as an image, and finally raise the
 * tafseer text size. Each step goes through the shared menu helpers. The listening steps are read
 * back from the reader's selectedVerses queue, and only its last four entries are checked after
 * the second choice.
 */
package com.jaltevik.athaan.koltin.quran

import android.content.Intent
import android.net.Uri
import com.jaltevik.athaan.R
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.stubserver.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The verse menu of the reader: play, listen on, share as an image, tafseer text size. */
@RunWith(RobolectricTestRunner::class)
class VerseActionsTest {
    @Test
    fun theVerseMenuPlaysListensOnSharesAndSizesTheTafseer() {
        StandInServer.start()
        val quran = openQuran()
        val verse = quran.adapter.getVersesForPage(0)!![1] // Al-Fatihah 2, on page 1

        quran.verseMenu(verse).tap(R.id.play_verse)
        // Audio paths are AKRAM plus a three-digit sura and a three-digit verse, so 1:2 gives
        // 001002.mp3.
        assertEquals("$AKRAM/001002.mp3", quran.playing())
        assertTrue(quran.exoPlayer.playWhenReady)

        quran.verseMenu(verse).tap(R.id.listen_to_layout)
        quran.topSheet().tap(R.id.end_of_page_layout)
        // End of page from verse 2 queues the rest of page 1's verses, 1:2 through 1:7.
        assertEquals(listOf("1:2", "1:3", "1:4", "1:5", "1:6", "1:7"), quran.selectedVerses.names())

        // on to a chosen verse: Al-Baqarah (second in the list), its third verse
        quran.verseMenu(verse).tap(R.id.listen_to_layout)
        quran.topSheet().tap(R.id.specified_layout)
        quran.topSheet().run { tapRow(R.id.suar_recycler, 1); tapRow(R.id.verses_recycler, 2) }
        assertEquals(listOf("1:7", "2:1", "2:2", "2:3"), quran.selectedVerses.names().takeLast(4))

        quran.verseMenu(verse).tap(R.id.share_btn)
        var chooser: Intent? = null
        // Polls up to 60 idle passes until an activity has been started; the actual share intent
        // travels inside the chooser's EXTRA_INTENT.
        for (i in 0 until 60) { idle(1); chooser = shadowOf(quran).nextStartedActivity ?: continue; break }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        assertEquals("com.jaltevik.athaan.fileprovider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        quran.binding.tafseer.performClick(); idle()
        quran.binding.fontSizeBtn.performClick(); idle()
        quran.topSheet().tap(R.id.plus_button)
        // One tap on plus stores 24 under VERSE_TEXT_SIZE; the 0f default would only show if
        // nothing had been stored.
        assertEquals(24f, PrefsManager.preferences.getFloat("VERSE_TEXT_SIZE", 0f))
    }
}
