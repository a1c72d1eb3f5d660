/*
 * Checks which reciter's audio is played. It plays the first verse of pager item 0 and checks the
 * player's URI and MIME type for the default reciter. It then picks reciter 3 from the top sheet
 * and checks that the choice appears in the name, is stored in QURAN_READER under its English
 * name, and changes the folder in the URI. StandInServer.start() runs first so the audio request
 * has a server to reach.
 */
package com.jaltevik.athaan.koltin.quran

import androidx.media3.common.Player
import com.jaltevik.athaan.R
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.stubserver.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reciters: verse audio streams from the reciter's folder on the server; another reciter is chosen. */
@RunWith(RobolectricTestRunner::class)
class RecitersTest {
    @Test
    fun verseAudioComesFromTheChosenReciter() {
        StandInServer.start()
        val quran = openQuran()
        val verse = quran.adapter.getVersesForPage(0)!![0]
        assertEquals(quran.readers[27].arName, quran.binding.readerName.text.toString()) // the fallback

        quran.verseMenu(verse).tap(R.id.play_verse)
        // Idles one round at a time for up to 40 rounds while the player is buffering, so the
        // error and track checks see the loaded stream.
        for (i in 0 until 40) if (quran.exoPlayer.playbackState == Player.STATE_BUFFERING) idle(1)
        assertNull(quran.exoPlayer.playerError)
        assertEquals("$AKRAM/001001.mp3", quran.playing())
        assertEquals("audio/mpeg", quran.exoPlayer.currentTracks.groups[0].getTrackFormat(0).sampleMimeType)

        quran.binding.readerBtn.performClick(); idle()
        quran.topSheet().tapRow(R.id.readers_recycler, 3)
        val sudais = quran.readers[3]
        assertEquals(sudais.arName, quran.binding.readerName.text.toString())
        // The stored choice is the reciter's English name, not its index.
        assertEquals(sudais.enName, PrefsManager.preferences.getString("QURAN_READER", ""))
        quran.verseMenu(verse).tap(R.id.play_verse)
        // After the change, only the URI of the second playback is checked.
        assertEquals("${sudais.link}/001001.mp3", quran.playing())
    }
}
