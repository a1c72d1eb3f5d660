/*
 * Keeps one media notification and one MediaSessionCompat in step with a MediaPlayer held in
 * static fields. initialize must run first: it stores the context and player, creates the
 * low-importance channel, builds the session and hooks the player's prepared and completion
 * listeners so the notification redraws. showNotification records the title and description,
 * pushes metadata and playback state to the session, and then redraws. Play, pause, seek and stop
 * arrive either through session callbacks or as broadcast intents passed to handleAction, and each
 * ends in updateNotification or hideNotification. Because all state is static, a later initialize
 * replaces the player and session for every caller.
 */
package com.jaltevik.athaan.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.jaltevik.athaan.R;

import java.util.Timer;

public class RadioPlayerNotificationHelper {
    private static final String CHANNEL_ID = "radio_player_channel";
    /**
     * A fixed id, so each notify replaces the one notification and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 1133;
    /**
     * The action strings travel on broadcast intents to RadioPlayerReceiver and are matched by the
     * switch in handleAction.
     */
    public static final String ACTION_PLAY_PAUSE = "com.jaltevik.athaan.ACTION_PLAY_PAUSE";
    public static final String ACTION_STOP = "com.jaltevik.athaan.ACTION_STOP";
    public static final String ACTION_NOTIFICATION_DELETE = "com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE";
    /**
     * Null until initialize runs, and stays null if initialize gets a null player; every method
     * that touches it checks for null first.
     */
    private static MediaPlayer player;
    private static Context context;
    private static NotificationManager notificationManager;
    private static NotificationCompat.Builder notificationBuilder;
    private static MediaSessionCompat mediaSession;
    private static Timer timer;
    /**
     * The last text passed to showNotification, reused by every later redraw so play/pause toggles
     * keep it; empty before the first showNotification.
     */
    private static String currentTitle = "";
    private static String currentDesc = "";

    public static void initialize(Context ctx, MediaPlayer mediaPlayer) {
        context = ctx;
        player = mediaPlayer;
        // The manager is fetched even when the player is null, so hideNotification can still
        // cancel.
        notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        if (player != null) {
            // The channel must exist before anything is posted on API 26+, and the session must be
            // set up before the builder below reads its token.
            createNotificationChannel();
            setupMediaSession();
            notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.splash_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_bg))
                    .setPriority(NotificationCompat.PRIORITY_LOW) // Lower priority
                    .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                            .setMediaSession(mediaSession.getSessionToken())
                            .setShowActionsInCompactView(0)
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(createPendingIntent(ACTION_STOP)))
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setShowWhen(false)
                    .setAutoCancel(false);
        }
    }

    private static void setupMediaSession() {
        if (player != null) {
            mediaSession = new MediaSessionCompat(context, "Sura Player");
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            // The initial state pairs the player's position with the current elapsed-realtime and
            // speed 1.0, so controllers can extrapolate the position from then on.
            mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO)
                    .setState(getPlaybackState(), player.getCurrentPosition(), 1.0f, SystemClock.elapsedRealtime())
                    .build());
            mediaSession.setActive(true);
            mediaSession.setCallback(new PlayerMediaSessionCallback());

            // These replace any prepared or completion listeners already set on the player.
            player.setOnPreparedListener(player -> {
                updateNotification(player.getCurrentPosition(), player.getDuration(), player.isPlaying());
            });

            player.setOnCompletionListener(player -> {
                // Passes false explicitly on completion, whatever the player reports.
                updateNotification(player.getCurrentPosition(), player.getDuration(), false);
            });
        }
    }

    /**
     * Receives transport controls and media buttons routed through the session and mirrors each
     * one into the notification.
     */
    private static class PlayerMediaSessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onSeekTo(long pos) {
            if (player != null) {
                player.seekTo((int) pos);
                updateNotification(player.getCurrentPosition(), player.getDuration(), player.isPlaying());
            }
        }

        @Override
        public void onPlay() {
            super.onPlay();
            if (player != null) {
                player.start();
                updateNotification(player.getCurrentPosition(), player.getDuration(), true);
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            // pause() can throw IllegalStateException in some player states, so the error is
            // logged and the notification is left unchanged.
            try {
                if (player != null) {
                    player.pause();
                    updateNotification(player.getCurrentPosition(), player.getDuration(), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "onPause: " + e);
            }
        }
    }

    /**
     * Builds an explicit broadcast to RadioPlayerReceiver. Every action uses request code 0, but
     * intents with different actions do not match each other, so each gets its own PendingIntent.
     * FLAG_UPDATE_CURRENT refreshes a matching one, and FLAG_IMMUTABLE is required when targeting
     * API 31+.
     */
    private static PendingIntent createPendingIntent(String action) {
        Intent intent = new Intent(context, RadioPlayerReceiver.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Rebuilds the whole notification on each call. Position and duration are milliseconds
     * narrowed to int for the progress bar: duration 180000 and position 45000 draw the bar a
     * quarter full.
     */
    public static void updateNotification(long currentPosition, long duration, boolean isPlaying) {
        if (player != null) {
            // Only the icon and label depend on isPlaying; both buttons send the same
            // ACTION_PLAY_PAUSE, and handleAction decides from the player's real state.
            NotificationCompat.Action playPauseAction = isPlaying
                    ? new NotificationCompat.Action(R.drawable.ic_pause, context.getString(R.string.pause), createPendingIntent(ACTION_PLAY_PAUSE))
                    : new NotificationCompat.Action(R.drawable.ic_play_arrow, context.getString(R.string.play), createPendingIntent(ACTION_PLAY_PAUSE));

            // setOngoing keeps the notification from being swiped away, and the delete intent
            // sends ACTION_STOP.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(currentTitle)
                    .setContentText(currentDesc)
                    .setSmallIcon(R.drawable.btn_change_radio)
                    .setDeleteIntent(createPendingIntent(ACTION_STOP))
                    .setProgress((int) duration, (int) currentPosition, false)
                    .clearActions()
                    .addAction(playPauseAction)
                    .setOngoing(true);

            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    public static void handleAction(Intent intent) {
        Log.d("TAG", "handleAction: Intent received - " + (intent != null ? intent.getAction() : null));  // Debugging log
        if (intent != null) {
            switch (intent.getAction()) {
                case ACTION_PLAY_PAUSE:
                    try {
                        if (player != null) {
                            // The toggle follows the player's actual state, not the icon that was
                            // shown.
                            if (player.isPlaying()) {

                                player.pause();
                            } else {
                                player.start();
                            }
                            updateNotificationImmediately();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Stops the player unconditionally; the stop branch below stops only while playing
                // and catches IllegalStateException. Both hide the notification and deactivate the
                // session.
                case ACTION_NOTIFICATION_DELETE:
                    if (player != null) {
                        player.stop();
                    }
                    hideNotification();
                    if (mediaSession != null) {
                        mediaSession.setActive(false);
                    }
                    break;
                case ACTION_STOP:
                    if (player != null) {
                        try {
                            if (player.isPlaying()) {
                                player.stop();
                            }
                        } catch (IllegalStateException e) {
                            Log.e("RadioPlayer", "MediaPlayer is in an invalid state: " + e.getMessage());
                        }
                    }

                    hideNotification();
                    if (mediaSession != null) {
                        mediaSession.setActive(false);
                    }
                    break;
            }
        }
    }

    public static void showNotification(String title, String desc, long currentPosition, long duration) {
        // The text is stored before the null check, so later redraws reuse it.
        currentTitle = title;
        currentDesc = desc;

        if (player != null) {
            // Requires initialize to have run with a non-null player, since mediaSession is
            // dereferenced here. Metadata and playback state are set before the redraw.
            mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, desc)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                    .build());
            updateMediaPlaybackState(currentPosition);
            updateNotification(currentPosition, duration, player.isPlaying());
        }
    }

    private static void createNotificationChannel() {
        // Channels exist only from API 26; IMPORTANCE_LOW posts without sound. Running initialize
        // again re-registers the same channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Sura Player",
                    NotificationManager.IMPORTANCE_LOW
            );
            channel.setDescription("Notification channel for Sura player");
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void hideNotification() {
        try {
            // Does nothing if initialize has not run yet.
            if (notificationManager != null) {
                notificationManager.cancel(NOTIFICATION_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateNotificationImmediately() {
        if (player != null) {
            updateNotification(player.getCurrentPosition(), player.getDuration(), player.isPlaying());
        }
    }

    private static void updateMediaPlaybackState(long currentPos) {
        // Uses the same action set as setupMediaSession and assumes the session already exists.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO)
                .setState(getPlaybackState(), currentPos, 1.0f, SystemClock.elapsedRealtime())
                .build());
    }

    /**
     * Example: a paused player at 180000 ms with duration 180000 gives STOPPED, a paused player at
     * 45000 ms gives PAUSED, and no player gives NONE.
     */
    private static int getPlaybackState() {
        if (player != null) {
            if (player.isPlaying()) {
                return PlaybackStateCompat.STATE_PLAYING;
            } else if (!player.isPlaying() && player.getCurrentPosition() == player.getDuration()) {
                return PlaybackStateCompat.STATE_STOPPED;
            } else {
                return PlaybackStateCompat.STATE_PAUSED;
            }
        } else {
            return PlaybackStateCompat.STATE_NONE;
        }
    }
}
