/*
 * Keeps one media-style notification and a MediaSessionCompat in step with the radio player held
 * by RadioInstance. initialize must run first: it stores the context and language, creates the
 * channel, builds the session and prepares one reusable builder. showNotification caches the title
 * and description, publishes metadata and playback state, then posts through updateNotification.
 * Button taps arrive at RadioPlayerReceiver as broadcasts carrying the action constants, and
 * handleAction toggles or stops playback, hides the notification and deactivates the session. All
 * state sits in this singleton's lateinit fields, so showing or updating before initialize throws.
 */
package com.jaltevik.athaan.util.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.app.NotificationCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.main.RadioPlayerReceiver
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance

object RadioPlayerNotificationHelper {
    
    // Actions
    const val ACTION_STOP: String = "com.jaltevik.athaan.ACTION_STOP"
    const val ACTION_NOTIFICATION_DELETE: String = "com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE"
    const val ACTION_PLAY_PAUSE: String = "com.jaltevik.athaan.ACTION_PLAY_PAUSE"
    /**
     * Only the exact value "en" selects English button labels in updateNotification, and any other
     * value selects the non-English labels.
     */
    var language = "ar"
    
    // Notification components
    private const val CHANNEL_ID = "radio_player_channel"
    /**
     * One fixed id, so each notify call replaces the same notification and hideNotification's
     * cancel removes it.
     */
    private const val NOTIFICATION_ID = 1133
    private lateinit var notificationManager: NotificationManager
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var context: Context
    private lateinit var mediaSession: MediaSessionCompat
    private var currentTitle: String = ""
    private var currentDesc: String = ""


    /**
     * Initialize the radio player notification
     */
    fun initialize(
        ctx: Context,
        lang: String
    ) {
        language = lang
        context = ctx
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()
        setupMediaSession()

        val contentIntent = MainActivity.getIntent(context)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for the activity, and
        // updateNotification builds the same one again. FLAG_IMMUTABLE is required on Android 12
        // and later.
        val contentPendingIntent = PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_radio)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSession.sessionToken)
                    .setShowActionsInCompactView(0)
                    .setShowCancelButton(true)
                    .setCancelButtonIntent(createPendingIntent(ACTION_STOP))
            )
            .setContentIntent(contentPendingIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setShowWhen(false)
            .setAutoCancel(false)
    }

    private fun setupMediaSession() {
        try {
            // If construction throws, mediaSession stays uninitialized and the exception is only
            // logged. handleAction checks for this case before touching the session.
            mediaSession = MediaSessionCompat(context, "RadioPlayerSession").apply {
                setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                )
                
                // Set initial playback state
                setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setActions(
                            PlaybackStateCompat.ACTION_PLAY or 
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_SEEK_TO
                        )
                        .setState(playbackState, RadioInstance.getInstance().currentPosition.toLong(), 1.0f, SystemClock.elapsedRealtime())
                        .build()
                )
                
                // An active session is the one that receives media button and transport events.
                isActive = true
            }
        } catch (e: Exception) {
            Log.v("RadioPlayerNotificationHelper", "Failed to initialize MediaSessionCompat", e)
        }
    }

    /**
     * Playing gives PLAYING. Paused exactly at the end (position 30000 of duration 30000) gives
     * STOPPED. Any other pause (12000 of 30000) gives PAUSED.
     */
    private val playbackState: Int
        get() {
            val instance = RadioInstance.getInstance()
            return if (instance.isPlaying) {
                PlaybackStateCompat.STATE_PLAYING
            } else if (!instance.isPlaying && instance.currentPosition == instance.duration) {
                PlaybackStateCompat.STATE_STOPPED
            } else {
                PlaybackStateCompat.STATE_PAUSED
            }
        }

    /**
     * Every broadcast uses request code 0 and the same receiver, but PendingIntents are matched by
     * action as well, so ACTION_STOP and ACTION_PLAY_PAUSE get distinct PendingIntents.
     */
    private fun createPendingIntent(action: String): PendingIntent {
        val intent = Intent(context, RadioPlayerReceiver::class.java).apply {
            this.action = action
        }
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Update the notification with current state
     */
    fun updateNotification(currentPosition: Long, maxDuration: Long, isPlaying: Boolean) {
        // Update play/pause action
        val playPauseAction = if (isPlaying) {
            // Both branches send the same ACTION_PLAY_PAUSE broadcast and differ only in icon and
            // label. handleAction decides pause or start from RadioInstance at tap time.
            NotificationCompat.Action(
                R.drawable.ic_pause,
                if (language == "en") "Pause" else "ايقاف",
                createPendingIntent(ACTION_PLAY_PAUSE)
            )
        } else {
            NotificationCompat.Action(
                R.drawable.ic_play_arrow,
                if (language == "en") "Play" else "تشغيل",
                createPendingIntent(ACTION_PLAY_PAUSE)
            )
        }

        val contentIntent = MainActivity.getIntent(context)
        val contentPendingIntent = PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The builder from initialize is refreshed on each call with the title and description
        // cached by showNotification. Before that call they are empty strings.
        val builder = notificationBuilder
            .setContentTitle(currentTitle)
            .setContentText(currentDesc)
            .setSmallIcon(R.drawable.ic_radio)
            .setDeleteIntent(createPendingIntent(ACTION_STOP))
            .setProgress(maxDuration.toInt(), currentPosition.toInt(), false)
            .clearActions()
            .setContentIntent(contentPendingIntent)
            .addAction(playPauseAction)
            .setOngoing(true)

        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Handle notification actions
     */
    fun handleAction(intent: Intent?) {
        // Without a session no action is handled at all, including stop, so the notification then
        // stays visible.
        if (!this::mediaSession.isInitialized) {
            Log.v("RadioPlayerNotificationHelper", "MediaSession is not initialized")
            return
        }
        
        when (intent?.action) {
            ACTION_PLAY_PAUSE -> {
                try {
                    if (RadioInstance.getInstance().isPlaying) {
                        RadioInstance.getInstance().pause()
                    } else {
                        RadioInstance.getInstance().start()
                    }
                    // Runs after the toggle, so the icon and label reflect the new isPlaying
                    // value. The media session state is not updated here.
                    updateNotificationImmediately()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ACTION_STOP -> {
                try {
                    // Stop only if currently playing
                    if (RadioInstance.getInstance().isPlaying) {
                        // A paused player is not stopped, but the notification is still hidden and
                        // the session deactivated below.
                        RadioInstance.getInstance().stop()
                    }
                } catch (e: IllegalStateException) {
                    Log.v("RadioPlayer", "MediaPlayer is in an invalid state: ${e.message}")
                }
                // Hide notification when stopped
                hideNotification()
                try {
                    mediaSession.isActive = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Unlike ACTION_STOP, this branch stops unconditionally and has no exception handling
            // around stop or the session.
            ACTION_NOTIFICATION_DELETE -> {
                RadioInstance.getInstance().stop()
                hideNotification()
                mediaSession.isActive = false
                // Send ACTION_STOP to the receiver
                val intent = Intent(context, RadioPlayerReceiver::class.java).apply {
                    action = ACTION_STOP
                }
                // Rebroadcasts ACTION_STOP to RadioPlayerReceiver after the teardown above. If
                // that reaches handleAction, isPlaying is then false, so only the hide and
                // deactivate steps repeat.
                context.sendBroadcast(intent)
            }
        }
    }

    /**
     * Show notification with current playback state
     */
    fun showNotification(title: String, desc: String, currentPosition: Long, duration: Long) {
        // Cached so that later updateNotification calls, such as those from
        // updateNotificationImmediately, keep the same text.
        currentTitle = title
        currentDesc = desc
        
        // Update media session metadata
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, desc)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .build()
        )
        
        // Update media session playback state
        updateMediaPlaybackState(currentPosition)
        
        // Update notification
        updateNotification(currentPosition, duration, RadioInstance.getInstance().isPlaying)
    }

    /**
     * Create notification channel
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Radio Player",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Notification channel for Radio player"
        }
        // Creating a channel whose id already exists does not create a duplicate, so repeated
        // initialize calls do not duplicate the channel.
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Hide the notification
     */
    fun hideNotification() {
        try {
            // The check lets callers hide before initialize without throwing.
            if (this::notificationManager.isInitialized) {
                Log.d("TAG", "Hiding notification with ID: $NOTIFICATION_ID")
                notificationManager.cancel(NOTIFICATION_ID)
            } else {
                Log.v("TAG", "Notification manager is not initialized")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.v("TAG", "Error hiding notification: ${e.message}")
        }
    }

    /**
     * Update notification immediately with current state
     */
    fun updateNotificationImmediately() {
        // All three values are read fresh from RadioInstance. Only the notification is refreshed,
        // not the session's playback state or metadata.
        updateNotification(
            RadioInstance.getInstance().currentPosition.toLong(),
            RadioInstance.getInstance().duration.toLong(),
            RadioInstance.getInstance().isPlaying
        )
    }

    /**
     * Update media session playback state
     */
    private fun updateMediaPlaybackState(currentPos: Long) {
        // Declares the same actions as setupMediaSession. The state comes from RadioInstance,
        // while the position is the caller's value.
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or 
                    PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_SEEK_TO
                )
                .setState(playbackState, currentPos, 1.0f, SystemClock.elapsedRealtime())
                .build()
        )
    }
}
