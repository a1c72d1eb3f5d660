/*
 * Follows the reciter screens from search to playback. MainQuranAudioActivity filters readers by
 * the typed text, and a row opens SuarActivity. A sura is downloaded from StandInServer into
 * external files and then played through the screen's ExoPlayer with a notification. Finally, an
 * entry is put into SuarManager.downloadStates by hand to check that a running download shows only
 * on its own reader's rows. row and awaitMain lay lists out and idle the main looper until the
 * wanted value appears.
 */
package com.jaltevik.athaan.koltin.mainquranaudio

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarActivity
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarManager
import com.jaltevik.athaan.koltin.masbaha.awaitMain
import com.jaltevik.stubserver.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainQuranAudioActivityTest {
    @Before
    fun refuseUnregisteredActivities() = ManifestCheck.refuseUnregisteredActivities()

    @Test
    fun aReciterIsFoundItsSuraDownloadedAndPlayedWithItsNotification() {
        val activity = Robolectric.buildActivity(MainQuranAudioActivity::class.java).setup().get()
        // More than one reader marks the list as loaded, and all keeps that count for the check
        // after the search is cleared.
        val all = awaitMain { activity.readersAdapter.itemCount.takeIf { it > 1 } }
        activity.binding.searchEditText.setText("السديس")
        // The filter applies as the text changes, without extra idling.
        assertEquals(1, activity.readersAdapter.itemCount)
        row(activity.binding.readersRecycler, 0).performClick()
        activity.binding.deleteSearch.performClick()
        assertEquals(all, activity.readersAdapter.itemCount)

        val suar = Robolectric.buildActivity(SuarActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("عبد الرحمن السديس", suar.binding.readerName.text.toString())
        assertEquals(114, suar.binding.timingRecycler.adapter!!.itemCount) // one row per sura with a timing
        // The server starts before the download click so the request has an answer.
        StandInServer.start()
        val fatiha = row(suar.binding.timingRecycler, 0)
        fatiha.findViewById<View>(R.id.download)!!.performClick()
        // The file is saved as suar/, then the reader key, then the sura number with no extension:
        // here sudais and 001.
        val file = File(suar.getExternalFilesDir(null), "suar/sudais/001")
        // stop_download turning GONE marks the end of the download, and the length check then
        // compares the saved bytes with the source mp3.
        awaitMain { fatiha.findViewById<View>(R.id.stop_download)!!.takeIf { it.visibility == View.GONE } }
        assertEquals(File("stubs/server/files/quran/Abdurrahmaan_As-Sudais_192kbps/001.mp3").length(), file.length())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the notification's 1 s throttle
        fatiha.performClick() // plays the downloaded file
        for (i in 0 until 100) { // the player's own thread runs on the clock the main looper moves
            if (suar.binding.playerLayout.visibility == View.VISIBLE) break
            // Each pass moves the looper clock 100 ms and sleeps 10 ms of real time, for up to 100
            // passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, suar.binding.playerLayout.visibility)
        assertTrue(suar.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("suar/sudais/001"))
        val notifications = shadowOf(suar.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size) // the player notification

        // A download running for a sura of one reader shows on that reader's row alone.
        SuarManager.downloadStates["sudais/002"] = 40
        // This reader's row 1 is also its second sura, but the map key names sudais, so this
        // reader's stop button stays hidden.
        val other = activity.readersAdapter.items.first { it.key != "sudais" }
        val otherSuar = Robolectric.buildActivity(SuarActivity::class.java, SuarActivity.getIntent(activity, other)).setup().get()
        assertEquals(View.GONE, row(otherSuar.binding.timingRecycler, 1).findViewById<View>(R.id.stop_download)!!.visibility)
        // The map is shared state, so the entry is removed before the test ends.
        SuarManager.downloadStates.clear()
    }

    /**
     * The height of 5000 lets later positions get bound holders too.
     */
    private fun row(list: RecyclerView, position: Int) = awaitMain {
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }
}
