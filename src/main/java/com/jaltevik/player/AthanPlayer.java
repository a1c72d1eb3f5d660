package com.jaltevik.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One shared player for the duaa recitations: playAudio streams a link (prepared in the
 * background, started when ready), getMediaPlayer lets screens stop it.
 */
public class AthanPlayer {

    private static MediaPlayer sPlayer = new MediaPlayer();

    public AthanPlayer() {
    }

    public static MediaPlayer getMediaPlayer() {
        return sPlayer;
    }

    public static void playAudio(String link) {
        try {
            sPlayer.reset();
        } catch (IllegalStateException e) {
            sPlayer.release();
            sPlayer = new MediaPlayer();
        }
        try {
            sPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            sPlayer.setDataSource(link);
            sPlayer.setOnPreparedListener(MediaPlayer::start);
            sPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }
}
