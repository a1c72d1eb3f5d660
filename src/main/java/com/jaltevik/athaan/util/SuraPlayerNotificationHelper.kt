/*
 * Keeps one media-style notification and one compat media session in step with a single ExoPlayer
 * used for sura playback. initialize must run first with a non-null player: it stores the context
 * and player, creates the channel and session, and builds a reusable notification builder;
 * mediaSession is lateinit, so updateMediaPlaybackState and the stop branches of handleAction need
 * that call to have happened. Player listener events, media session callbacks and broadcast
 * intents passed to handleAction all end in updateNotification and updateMediaPlaybackState, which
 * rebuild the button, progress bar and session state from the player's live values.
 */
package com.jaltevik.athaan.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.jaltevik.athaan.R

/**
 * A single shared instance holds all state, so calling initialize again replaces the player,
 * session and builder that every method uses.
 */
object SuraPlayerNotificationHelper {
    private lateinit var mediaSession: MediaSessionCompat
    private var player: ExoPlayer? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private lateinit var notificationManager: NotificationManager
    private lateinit var channelId: String
    /**
     * With a fixed id, each notify call replaces the same notification, and hideNotification
     * removes exactly that one.
     */
    private const val notificationId = 123
    private lateinit var context: Context

    // Action types
    const val ACTION_PLAY_PAUSE = "com.jaltevik.athaan.Suar.ACTION_PLAY_PAUSE"
    /**
     * These strings are the actions of the notification's broadcast PendingIntents and also the
     * keys that handleAction matches on; ACTION_PLAY_PAUSE above works the same way.
     */
    const val ACTION_NOTIFICATION_DELETE = "com.jaltevik.athaan.Suar.ACTION_NOTIFICATION_DELETE"
    const val ACTION_STOP = "com.jaltevik.athaan.Suar.ACTION_STOP"
    /**
     * Listener and callback updates carry no title, so updateNotification reapplies the last title
     * given to showNotification; it stays empty until showNotification is called.
     */
    private var currentTitle = ""

    fun initialize(context: Context, player: ExoPlayer?) {
        this.context = context
        this.player = player
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This must be set before createNotificationChannel and the Builder below, because both of
        // them read it.
        channelId = "sura_player_channel"
        // With a null player, no channel, session or builder is created; methods that guard on
        // player then do nothing.
        if (player != null) {
            createNotificationChannel()
            setupMediaSession()

            // Preload bitmap
            val bitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.splash_bg),
                64,
                64,
                false
            )

            // The builder is kept and changed in place on each update; compact-view index 0 is the
            // single play/pause action that updateNotification adds, and the cancel button sends
            // ACTION_STOP.
            notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.splash_icon)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setStyle(
                    MediaStyle()
                        .setMediaSession(mediaSession.sessionToken)
                        .setShowActionsInCompactView(0) // Show only play/pause
                        .setShowCancelButton(true)
                        .setCancelButtonIntent(createPendingIntent(ACTION_STOP))
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(false)
                .setAutoCancel(false)
        }
    }

    private fun setupMediaSession() {
        player?.let { exoPlayer ->
            mediaSession = MediaSessionCompat(context, "Sura Player").apply {
                setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                )
                // The initial state is reported at position 0 with speed 1.0, timed from now.
                setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setActions(
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                                    PlaybackStateCompat.ACTION_PLAY or
                                    PlaybackStateCompat.ACTION_PAUSE or
                                    PlaybackStateCompat.ACTION_SEEK_TO
                        )
                        .setState(getPlaybackState(), 0, 1.0f, SystemClock.elapsedRealtime())
                        .build()
                )
                isActive = true
                // The callback routes transport controls from outside the app (media buttons, the
                // system media UI) to the player.
                setCallback(PlayerMediaSessionCallback())

                // Set up player listener
                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        Log.d("SuraPlayerNotification", "Playback state changed: $state")
                        // isPlaying is taken from the player here, so updates from this listener
                        // show the action that matches the current state.
                        updateNotification(exoPlayer.currentPosition, exoPlayer.duration, exoPlayer.isPlaying)
                        updateMediaPlaybackState(exoPlayer.currentPosition)
                    }

                    // This fires when playWhenReady changes as well as the playback state, so a
                    // play or pause with no state change still refreshes the button.
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        super.onPlayerStateChanged(playWhenReady, playbackState)
                        Log.d(
                            "SuraPlayerNotification",
                            "Player state changed: $playWhenReady, $playbackState"
                        )
                        updateNotification(exoPlayer.currentPosition, exoPlayer.duration, exoPlayer.isPlaying)
                        updateMediaPlaybackState(exoPlayer.currentPosition)
                    }
                })
            }
        }
    }

    /**
     * clearActions leaves exactly one action, so compact index 0 always points at it. Both
     * variants send ACTION_PLAY_PAUSE; only the icon and label differ, and handleAction decides by
     * the player's state. The progress bar works in milliseconds, e.g. duration 180000 and
     * position 45000 fill a quarter of it.
     */
    fun updateNotification(currentPosition: Long, duration: Long, isPlaying: Boolean) {
        player?.let {
            notificationBuilder?.apply {
                setContentTitle(currentTitle)

                // Update actions
                clearActions()
                addAction(
                    if (isPlaying)
                        NotificationCompat.Action(
                            R.drawable.ic_pause,
                            context.getString(R.string.pause),
                            createPendingIntent(ACTION_PLAY_PAUSE)
                        )
                    else
                        NotificationCompat.Action(
                            R.drawable.ic_play_arrow,
                            context.getString(R.string.play),
                            createPendingIntent(ACTION_PLAY_PAUSE)
                        )
                )

                // Delete intent
                setDeleteIntent(createPendingIntent(ACTION_NOTIFICATION_DELETE))

                // Progress bar
                setProgress(duration.toInt(), currentPosition.toInt(), false)
            }

            // Posting with the same id updates the visible notification in place rather than
            // adding a new one.
            notificationManager.notify(notificationId, notificationBuilder?.build())
        }
    }

    /**
     * A null intent or an unrecognised action matches no branch and does nothing.
     */
    fun handleAction(intent: Intent?) {
        Log.d("TAG", "handleAction: Intent received - ${intent?.action}")
        when (intent?.action) {
            ACTION_PLAY_PAUSE -> {
                Log.d("TAG", "handleAction: ${player?.isPlaying}")
                // The toggle follows the player's actual state, not the icon that was last shown.
                if (player?.isPlaying == true) {
                    player?.pause()
                } else {
                    player?.play()
                }
                updateNotificationImmediately()
            }

            // Swiping the notification away and pressing its cancel button have the same effect:
            // playback stops, the notification goes and the session is deactivated.
            ACTION_NOTIFICATION_DELETE -> {
                // Stop playback when notification is deleted
                player?.stop()
                hideNotification()
                mediaSession.isActive = false
            }

            ACTION_STOP -> {
                player?.stop()
                hideNotification()
                mediaSession.isActive = false
            }
        }
    }

    /**
     * The title is stored even when the player is null. Metadata is set before the state so that
     * controllers read a duration matching the progress. Passing true shows the pause button until
     * a listener event reports the real state.
     */
    fun showNotification(title: String, currentPosition: Long, duration: Long) {
        currentTitle = title
        player?.let {
            mediaSession.setMetadata(
                android.support.v4.media.MediaMetadataCompat.Builder()
                    .putString(
                        android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE,
                        title
                    )
                    .putLong(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                    .build()
            )
            updateMediaPlaybackState(currentPosition)
            updateNotification(currentPosition, duration, true)
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O onward; earlier versions rely on the
        // builder's low priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Sura Player",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Notification channel for Sura player"
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun hideNotification() {
        notificationManager.cancel(notificationId)
    }

    private fun createPendingIntent(action: String): PendingIntent {
        // setPackage limits the broadcast to receivers in this app.
        val intent = Intent(action).setPackage(context.packageName)
        // All actions share request code 0, but their intents differ by action, so each action
        // gets its own PendingIntent; FLAG_UPDATE_CURRENT reuses an existing one for the same
        // action.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Unlike showNotification and the session callbacks, this reads isPlaying from the player
     * instead of assuming it.
     */
    fun updateNotificationImmediately() {
        player?.let {
            updateNotification(it.currentPosition, it.duration, isPlaying = it.isPlaying)
        }
    }

    // Update MediaSession playback state
    internal fun updateMediaPlaybackState(currentPos: Long) {
        // Pairing the position with the current elapsedRealtime and speed 1.0 lets controllers
        // advance the shown position themselves between updates.
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_SEEK_TO
                )
                .setState(getPlaybackState(), currentPos, 1.0f, SystemClock.elapsedRealtime())
                .build()
        )
    }

    /**
     * Order matters because isPlaying is checked first. A player that is ready with playWhenReady
     * false, or one that is idle, falls through to STATE_PAUSED, and an ended track maps to
     * STATE_STOPPED.
     */
    private fun getPlaybackState(): Int {
        return when {
            player?.isPlaying == true -> PlaybackStateCompat.STATE_PLAYING
            player?.playbackState == Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            player?.playbackState == Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            else -> PlaybackStateCompat.STATE_PAUSED
        }
    }

    // Media Session Callback to handle external playback controls
    private class PlayerMediaSessionCallback : MediaSessionCompat.Callback() {
        /**
         * After seeking, the notification shows the pause button whatever the player's state, and
         * the session state is not refreshed here.
         */
        override fun onSeekTo(pos: Long) {
            player?.seekTo(pos)
            player?.let {
                updateNotification(it.currentPosition, it.duration, true)
            }
        }

        /**
         * If the player is null, the progress is shown as 0 of 0.
         */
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
    }
}
