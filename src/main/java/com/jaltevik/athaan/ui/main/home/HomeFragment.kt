package com.jaltevik.athaan.ui.main.home

import android.media.MediaPlayer
import android.util.Log
import androidx.fragment.app.Fragment
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment() {

    private suspend fun playStationBody(
        audioUrl: String,
        duration: Int,
        desc: String?,
        title: String?,
        currentSura: Ref.IntRef,
        link: String,
        reader: QuranReader
    ) {
        val mediaPlayer1 = RadioInstance.getInstance()
        try {
            synchronized(mediaPlayer1) {
                if (mediaPlayer1.isPlaying) {
                    mediaPlayer1.stop()
                }
                // A MediaPlayer only accepts setDataSource in the idle state, so the shared
                // instance is reset before reuse.
                mediaPlayer1.reset()
                mediaPlayer1.setDataSource(audioUrl)
                // prepareAsync returns at once; playback starts only in the prepared listener set
                // below.
                mediaPlayer1.prepareAsync()
            }
            withContext(Dispatchers.Main) {
                setUpPlayer(
                    mediaPlayer = mediaPlayer1,
                    duration = duration,
                    desc = desc,
                    title = title,
                    currentSura = currentSura,
                    link = link,
                    reader = reader
                )
            }
        } catch (e: Exception) {
            Log.v("RadioDebug", "Error in playStation", e)
            withContext(Dispatchers.Main) {
                updateUI(false)
                // On any setup failure the shared player is released.
                RadioInstance.release()
            }
        }
    }

    private fun setUpPlayer(
        mediaPlayer: MediaPlayer,
        duration: Int,
        desc: String?,
        title: String?,
        currentSura: Ref.IntRef,
        link: String,
        reader: QuranReader
    ) {
        mediaPlayer.setOnPreparedListener {
            // Seek to the initial position in milliseconds
            Log.d("MediaPlayer", "MediaPlayer prepared, seeking to: $duration")
            // duration is in seconds and seekTo takes milliseconds, so 90 becomes 90000.
            mediaPlayer.seekTo(duration * 1000)
            mediaPlayer.start()
            Log.d(
                "MediaPlayer",
                "MediaPlayer started: isPlaying=${mediaPlayer.isPlaying}"
            )
            updateUI(mediaPlayer.isPlaying)
            if (mediaPlayer.isPlaying && desc != null) {
                RadioPlayerNotificationHelper.showNotification(
                    title = title!!,
                    reciter = desc,
                    progress = duration,
                    duration = mediaPlayer.duration
                )
            }
            scheduleRadioStop()
        }

        mediaPlayer.setOnErrorListener { _, what, extra ->
            Log.v(
                "MediaPlayer",
                "Error occurred: what=$what, extra=$extra"
            )
            CoroutineScope(Dispatchers.Main).launch {
                onPlaybackError()
            }
            // Returning true marks the error as handled, so the completion listener is not called
            // and does not skip to the next sura.
            true
        }

        // Set the completion listener
        mediaPlayer.setOnCompletionListener {
            // Suras run 1 to 114; after 114 playback wraps back to 1.
            currentSura.element++
            if (currentSura.element > 114) currentSura.element = 1

            Log.d("RadioDebug", "Track completed. Moving to next sura: ${currentSura.element}")

            try {
                // Automatically play the next Surah
                playStation(link, 0, reader, currentSura.element)
            } catch (e: Exception) {
                Log.v("RadioDebug", "Error playing next sura", e)
                CoroutineScope(Dispatchers.Main).launch {
                    onNextSuraError()
                }
            }
        }

    }

    private suspend fun runRadioStopTimer(durationInMinutes: Int) {
        // For example, 30 minutes gives 1,800,000 ms.
        var remainingMillis = durationInMinutes * 60 * 1000L
        // The loop also ends early once playback stops, so a manual pause ends the timer.
        while (remainingMillis > 0 && RadioInstance.getInstance().isPlaying) {
            Log.v(
                "scheduleRadioStop",
                "Timer ticking: ${remainingMillis / 60000} minutes, ${(remainingMillis / 1000) % 60} seconds remaining."
            )
            delay(1000)  // Wait 1 second
            remainingMillis -= 1000
        }
        // After the timer runs out, stop the radio
        if (RadioInstance.getInstance().isPlaying) {
            pauseRadio()
        }
    }

    private suspend fun runCountdown(nextPrayerInMillis: Long) {
        while (true) {
            // Remaining time is recomputed from the clock each tick, so delays that run long do
            // not accumulate.
            val remainingMillis = nextPrayerInMillis - System.currentTimeMillis()
            if (remainingMillis <= 0) break // Stop loop when the next prayer time is reached

            // For example, 3,723,000 ms gives 1 hour, 2 minutes and 3 seconds.
            val hours = (remainingMillis / (1000 * 60 * 60)).toInt()
            val minutes = ((remainingMillis % (1000 * 60 * 60)) / (1000 * 60)).toInt()
            val seconds = ((remainingMillis % (1000 * 60)) / 1000).toInt()

            updateCountdownUI(hours, minutes, seconds)

            delay(1000) // Wait for 1 second before the next update
        }
    }

    private suspend fun runInitTracker() {
        initTracker() // Trigger tracker update
    }
}
