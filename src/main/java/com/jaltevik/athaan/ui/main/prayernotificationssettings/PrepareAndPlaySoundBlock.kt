/*
 * Loads the media item into the fragment's player, prepares and plays it, then sets isPlayingg and
 * marks the sound's adapter position; a null player skips only the player calls.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import androidx.media3.common.MediaItem

import com.jaltevik.athaan.data.model.athan.AthanSound

internal class PrepareAndPlaySoundBlock(
    private val fragment: PrayerNotificationsFragment,
    private val mediaItem: MediaItem,
    private val sound: AthanSound,
) {

    fun prepareAndPlay() {
        fragment.exoPlayer?.setMediaItem(mediaItem)
        fragment.exoPlayer?.prepare()
        fragment.exoPlayer?.play()
        fragment.isPlayingg = true
        // A sound absent from the items gives -1 here.
        fragment.soundsAdapter.updatePlayingPosition(fragment.soundsAdapter.items.indexOf(sound))
    }

}
