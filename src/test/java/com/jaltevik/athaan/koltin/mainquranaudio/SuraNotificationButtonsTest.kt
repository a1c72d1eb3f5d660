package com.jaltevik.athaan.koltin.mainquranaudio

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarActivity
import com.jaltevik.athaan.koltin.masbaha.awaitMain
import com.jaltevik.athaan.util.helpers.SuraPlayerNotificationHelper
import com.jaltevik.stubserver.StandInServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sura player notification's buttons reach the player through MediaNotificationReceiver. */
@RunWith(RobolectricTestRunner::class)
class SuraNotificationButtonsTest {
    @Test
    fun playPauseAndStopFromTheNotificationDriveTheStreamingSura() {
        StandInServer.start()
        val audio = Robolectric.buildActivity(MainQuranAudioActivity::class.java).setup().get()
        awaitMain { audio.readersAdapter.itemCount.takeIf { it > 1 } }
        audio.binding.searchEditText.setText("السديس")
        row(audio.binding.readersRecycler, 0).performClick()
        val suar = Robolectric.buildActivity(SuarActivity::class.java, shadowOf(audio).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(suar.binding.timingRecycler, 0).performClick() // streams Al-Fatihah from the server
        for (i in 0 until 100) {
            if (suar.exoPlayer.isPlaying) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
        val notifications = shadowOf(suar.getSystemService(NotificationManager::class.java))
        awaitMain { notifications.allNotifications.takeIf { it.size == 1 } }

        suar.sendBroadcast(Intent(SuraPlayerNotificationHelper.ACTION_PLAY_PAUSE))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(suar.exoPlayer.playWhenReady)
        suar.sendBroadcast(Intent(SuraPlayerNotificationHelper.ACTION_STOP))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.allNotifications.size)
    }

    private fun row(list: RecyclerView, position: Int): View = awaitMain {
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }
}
