/*
 * Keeps one app-wide MediaPlayer, built on the first getInstance call. release frees it and nulls
 * the field, so the next call builds a new one.
 */
package com.jaltevik.athaan.ui.main.home.radio

import android.media.MediaPlayer

object RadioInstance {

    private var player: MediaPlayer? = null

    fun getInstance(): MediaPlayer {
        if (player == null) {
            player = MediaPlayer()
        }
        return player!!
    }

    fun release() {
        player?.release()
        player = null
    }
}
