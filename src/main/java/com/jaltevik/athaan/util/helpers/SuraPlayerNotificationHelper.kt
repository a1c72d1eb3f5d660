/*
 * Keeps one media-style notification and one compat media session in step with an ExoPlayer.
 * initialize must run first: it stores the context and player, then creates the notification
 * channel and the session and registers a player listener, unless the player is null. Player state
 * changes, session transport callbacks and the play/pause broadcast action all lead to
 * updateNotification, which rebuilds the notification at most once per second. Alongside it,
 * updateMediaPlaybackState republishes position and state to the session. All state lives in this
 * singleton, so every caller shares one player, one session and one notification id.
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
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.jaltevik.athaan.R

object SuraPlayerNotificationHelper {
    /**
     * Fixed id shared by notify and cancel, so each rebuild replaces the single shown notification
     * and hideNotification removes it.
     */
    private const val notificationId = 123
    private var player: ExoPlayer? = null
    /**
     * Minimum gap in milliseconds between two accepted rebuilds, measured on the elapsedRealtime
     * clock.
     */
    private const val NOTIFICATION_UPDATE_INTERVAL = 1000L
    /**
     * Time of the last accepted rebuild; starting at zero lets the first call through once more
     * than a second has passed since boot.
     */
    private var lastNotificationTime: Long = 0

    /**
     * These action strings travel in broadcast intents built by createPendingIntent, and
     * handleAction matches incoming intents against them.
     */
    const val ACTION_STOP = "com.jaltevik.athaan.Suar.ACTION_STOP"
    const val ACTION_PLAY_PAUSE = "com.jaltevik.athaan.Suar.ACTION_PLAY_PAUSE"
    const val ACTION_NOTIFICATION_DELETE = "com.jaltevik.athaan.Suar.ACTION_NOTIFICATION_DELETE"

    /**
     * Set by showNotification and reused on every rebuild, since updateNotification takes no title
     * argument.
     */
    private var currentTitle: String = ""
    private lateinit var channelId: String


    private lateinit var mediaSession: MediaSessionCompat

    private lateinit var context: Context

    private lateinit var notificationManager: NotificationManager
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Context and notificationManager are assigned before createNotificationChannel and
     * setupMediaSession, which both read them.
     */
    fun initialize(context: Context, player: ExoPlayer?) {
        this.context = context
        this.player = player
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Set before the null check, so this lateinit field holds a value even when no player is
        // given.
        channelId = "sura_player_channel"
        if (player != null) {
            createNotificationChannel()

            // Initialize MediaSession
            setupMediaSession()

            notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.logo)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.sessionToken)
                        .setShowActionsInCompactView(0)
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(createPendingIntent(ACTION_STOP))
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(false)
                .setAutoCancel(false) // Prevent notification from being automatically dismissed
        }
    }

    /**
     * Builds the session with the state from getPlaybackState at position 0 and speed 1.0,
     * activates it, attaches the transport callback, then subscribes to the player so later
     * changes reach both the session and the notification.
     */
    private fun setupMediaSession() {
        player?.let { exoPlayer ->
            mediaSession = MediaSessionCompat(context, "Sura Player").apply {
                // Set the flags
                setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                )

                // Add playback state
                setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setActions(
                            PlaybackStateCompat.ACTION_PLAY or
                                    PlaybackStateCompat.ACTION_PAUSE or
                                    PlaybackStateCompat.ACTION_PLAY_PAUSE or
                                    PlaybackStateCompat.ACTION_SEEK_TO
                        )
                        .setState(
                            getPlaybackState(),
                            0,
                            1.0f,
                            SystemClock.elapsedRealtime(),
                        ).build()
                )
                // Activate the session
                isActive = true
            }

            // Set callbacks
            mediaSession.setCallback(PlayerMediaSessionCallback())

            // Both overrides do the same work, so a change reported through either callback
            // refreshes the UI. The notification part may be dropped by the one-second throttle,
            // while the session state is republished every time.
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    Log.d(
                        "SuraPlayerNotification",
                        "Playback state changed: $state"
                    )
                    val currentPosition = exoPlayer.currentPosition
                    val duration = exoPlayer.duration
                    updateNotification(currentPosition, duration, exoPlayer.isPlaying)
                    updateMediaPlaybackState(exoPlayer.currentPosition)
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    Log.d(
                        "SuraPlayerNotification",
                        "Player state changed: $playWhenReady, $playbackState"
                    )
                    val currentPosition = exoPlayer.currentPosition
                    val duration = exoPlayer.duration
                    updateNotification(currentPosition, duration, exoPlayer.isPlaying)
                    updateMediaPlaybackState(exoPlayer.currentPosition)
                }
            })
        }
    }

    /**
     * Throttle example: the last accepted rebuild was at 9,500 ms, so a call at 10,000 returns
     * early (500 < 1000), while a call at 10,600 passes and records 10,600. Dropped calls are not
     * queued or retried.
     */
    fun updateNotification(currentPosition: Long, duration: Long, isPlaying: Boolean) {
        // Throttle updates to prevent excessive notification updates
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastNotificationTime < NOTIFICATION_UPDATE_INTERVAL) return

        // Recorded before the player check, so even a call made without a player opens a new
        // one-second window.
        lastNotificationTime = currentTime

        player?.let { exoPlayer ->
            // Create new builder with MediaStyle
            notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(currentTitle)
                .setOnlyAlertOnce(true) // Prevent sound/vibration on updates
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.sessionToken)
                        .setShowActionsInCompactView(0)
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(false)

            // Play/Pause action
            notificationBuilder?.addAction(
                if (isPlaying) {
                    // Both variants send the same ACTION_PLAY_PAUSE intent and differ only in icon
                    // and label; handleAction decides what to do from player.isPlaying at tap
                    // time.
                    NotificationCompat.Action(
                        R.drawable.ic_pause,
                        context.getString(R.string.pause),
                        createPendingIntent(ACTION_PLAY_PAUSE)
                    )
                } else {
                    NotificationCompat.Action(
                        R.drawable.ic_play_arrow,
                        context.getString(R.string.play),
                        createPendingIntent(ACTION_PLAY_PAUSE)
                    )
                }
            )

            // Handle swipe dismiss
            notificationBuilder?.setDeleteIntent(
                createPendingIntent(ACTION_NOTIFICATION_DELETE)
            )

            // Update progress and position
            notificationBuilder?.apply {
                // TIME_UNSET means the duration is unknown, so an indeterminate bar is shown.
                // Otherwise milliseconds serve as max and progress; for example, a duration of
                // 300000 and a position of 45000 fill 15 percent of the bar.
                if (duration == C.TIME_UNSET) {
                    setProgress(0, 0, true)
                } else {
                    setProgress(
                        duration.toInt(),
                        currentPosition.toInt(),
                        false
                    )
                }
            }

            // Posting under the same id replaces the earlier notification, and setOnlyAlertOnce
            // keeps repeats silent.
            notificationManager.notify(notificationId, notificationBuilder!!.build())
        }
    }

    /**
     * A null intent or an unknown action matches no branch and does nothing beyond logging.
     */
    fun handleAction(intent: Intent?) {
        Log.d("TAG", "handleAction: Intent received - ${intent?.action}")
        when (intent?.action) {
            ACTION_STOP -> {
                player?.stop()
                // The stop button and a swipe dismissal take the same path: stop playback, remove
                // the notification and deactivate the session.
                hideNotification()
                mediaSession.isActive = false
            }

            ACTION_PLAY_PAUSE -> {
                Log.d("TAG", "handleAction: ${player?.isPlaying}")
                if (player?.isPlaying == true) {
                    player?.pause()
                } else {
                    player?.play()
                }
                // Force immediate notification update
                updateNotificationImmediately()
            }

            ACTION_NOTIFICATION_DELETE -> {
                player?.stop()
                hideNotification()
                mediaSession.isActive = false
            }
        }
    }

    /**
     * Stores the title for later rebuilds and publishes the title and duration as session
     * metadata. It then pushes the session state and the notification, passing true for isPlaying
     * regardless of the player.
     */
    fun showNotification(title: String, currentPosition: Long, duration: Long) {
        currentTitle = title
        player?.let { exoPlayer ->
            mediaSession.setMetadata(
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                    .build()
            )
            updateMediaPlaybackState(currentPosition)
            updateNotification(currentPosition, duration, true)
        }
    }

    /**
     * Uses low importance to match the builder's low priority, so updates do not make a sound.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            channelId,
            "Sura Player",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Notification channel for Sura player"
        }
        notificationManager.createNotificationChannel(channel)
    }

    fun hideNotification() {
        notificationManager.cancel(notificationId)
    }

    /**
     * All actions share request code 0, but their intents differ by action, so each action gets
     * its own PendingIntent. setPackage limits delivery to this app's own receivers.
     */
    private fun createPendingIntent(action: String): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            0,
            Intent(action).setPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    // Update the notification immediately
    fun updateNotificationImmediately() {
        // Reads position, duration and isPlaying straight from the player instead of taking them
        // as arguments. The result still passes through the same one-second check in
        // updateNotification.
        player?.let { exoPlayer ->
            val currentPosition = exoPlayer.currentPosition
            val duration = exoPlayer.duration
            updateNotification(currentPosition, duration, exoPlayer.isPlaying)
        }
    }

    /**
     * Receives transport commands delivered to the session, such as media buttons, which the flags
     * set in setupMediaSession opt into. play and pause pass the intended play state explicitly
     * rather than reading isPlaying back from the player, and a null player yields 0 for both
     * position and duration.
     */
    private class PlayerMediaSessionCallback : MediaSessionCompat.Callback() {
        override fun onPlay() {
            super.onPlay()
            player?.play()
            updateNotification(player?.currentPosition ?: 0, player?.duration ?: 0, true)
        }

        override fun onPause() {
            super.onPause()
            player?.pause()
            updateNotification(player?.currentPosition ?: 0, player?.duration ?: 0, false)
        }

        override fun onSeekTo(pos: Long) {
            // Position is read back after the seek so the notification shows the new spot;
            // isPlaying is passed as true whatever the player's state.
            player?.seekTo(pos)
            player?.let { exoPlayer ->
                val currentPosition = exoPlayer.currentPosition
                val duration = exoPlayer.duration
                updateNotification(currentPosition, duration, true)
            }
        }
    }

    /**
     * Publishing the position together with the elapsedRealtime timestamp and speed 1.0 lets
     * session controllers extrapolate progress between updates.
     */
    private fun updateMediaPlaybackState(currentPos: Long) {
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_SEEK_TO
                )
                .setState(
                    getPlaybackState(),
                    currentPos,
                    1.0f,
                    SystemClock.elapsedRealtime()
                ).build()
        )
    }

    /**
     * isPlaying is checked first, so buffering only shows when the player is not already reporting
     * playback. Idle, ready but paused, and a null player all fall through to PAUSED.
     */
    private fun getPlaybackState(): Int {
        return when {
            player?.isPlaying == true -> PlaybackStateCompat.STATE_PLAYING
            player?.playbackState == Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            player?.playbackState == Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            else -> PlaybackStateCompat.STATE_PAUSED
        }
    }
}
