/*
 * Runs the Athan audio as a foreground service. onStartCommand posts the ongoing notification
 * first, then plays the soundUri extra, or stops at once when none is given. The MediaPlayer lives
 * in the companion object, so it outlives a single service instance: playAthan replaces it and
 * onDestroy stops, releases and nulls it. Playback ends the service through the completion
 * listener, while mute and dismissal go through AthanActionReceiver, which calls stopService.
 */
package com.jaltevik.athaan.fcm

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.ui.main.MainActivity

/**
 * Foreground service that plays the Athan sound and shows an ongoing notification with a mute action.
 */
class AthanService : Service() {

    companion object {
        private const val TAG = "AthanService"
        /**
         * Only playAthan assigns this player and only onDestroy clears it.
         */
        var mediaPlayer: MediaPlayer? = null
        const val DEFAULT_NOTIFICATION_ID = 9999
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra falls back to id 9999, title Athan and an empty body.
        val notificationId = intent?.getIntExtra("notificationId", DEFAULT_NOTIFICATION_ID) ?: DEFAULT_NOTIFICATION_ID
        val title = intent?.getStringExtra("title") ?: "Athan"
        val body = intent?.getStringExtra("body") ?: ""
        try {
            // If startForeground throws, the service stops without playing anything and asks not
            // to be restarted.
            startForeground(notificationId, createNotification(title, body, notificationId))
        } catch (e: Exception) {
            stopSelf()
            return START_NOT_STICKY
        }
        val soundUri = intent?.getParcelableExtra<Uri>("soundUri")
        if (soundUri != null) {
            playAthan(soundUri)
        } else {
            // With no sound to play, the notification just posted is removed and the service ends.
            stopForeground(true)
            stopSelf()
        }
        return START_NOT_STICKY
    }

    private fun createNotification(title: String, body: String, notificationId: Int): android.app.Notification {
        // Create an intent to open the MainActivity
        val mainActivityIntent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Wrap the activity intent in a PendingIntent
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            mainActivityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The notification is silent because the sound comes from the MediaPlayer. The same stop
        // intent serves both the mute button and the delete intent.
        return NotificationCompat.Builder(this, "romman_athan_app_v3")
            .setContentTitle(title)
            .setContentText(body.ifBlank { "Playing Athan…" })
            .setSmallIcon(R.drawable.ic_athan)
            .setOngoing(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .addAction(R.drawable.ic_mute, getString(R.string.mute), getStopPendingIntent())
            .setDeleteIntent(getStopPendingIntent())
            .setContentIntent(pendingIntent)
            .build()
    }

    private fun getStopPendingIntent(): PendingIntent {
        val stopIntent = Intent(this, AthanActionReceiver::class.java).apply {
            action = "STOP_ATHAN"
        }
        // The fixed request code 0 makes every stop PendingIntent the same one, which is fine
        // because each carries only the action.
        return PendingIntent.getBroadcast(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /** Stop and replace existing MediaPlayer and play again when called again. */
    private fun playAthan(uri: Uri) {
        // The old player is released even when it was not playing, before a new one replaces it.
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
        mediaPlayer?.release()

        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            try {
                setDataSource(this@AthanService, uri)
                isLooping = false
                // A finished playback clears FrontAthan.shown and ends the service, just as the
                // mute path does.
                setOnCompletionListener {
                    stopForeground(true)
                    FrontAthan.shown.value = false
                    stopSelf() // Ensure the service is stopped once the playback finished
                }
                prepare()
                start()
            } catch (e: Exception) {
                stopForeground(true)
                stopSelf()
            }
        }
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy: Service destroying")
        if (mediaPlayer?.isPlaying == true) {
            Log.d(TAG, "onDestroy: Stopping MediaPlayer")
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        Log.d(TAG, "onDestroy: MediaPlayer released")
        // Nulling the shared reference means the next playAthan starts with no old player to stop.
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
