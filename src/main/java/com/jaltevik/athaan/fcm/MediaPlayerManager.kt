package com.jaltevik.athaan.fcm

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.jaltevik.athaan.AssetContentProvider
import com.jaltevik.athaan.R
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.util.managers.PrefsManager

/**
 * MediaPlayerManager
 * 
 * A singleton object responsible for managing audio playback in the Athan application.
 * This manager handles:
 * - Playing prayer call (Athan) sounds via MediaPlayer
 * - Managing audio focus to ensure proper audio playback
 * - Handling different prayer sounds based on user preferences
 * - Supporting both local raw resources and content provider URIs for sounds
 * 
 * The manager always requests audio focus, even when the device is in silent or vibrate mode.
 * 
 * Only one instance (singleton) of this class exists throughout the app lifecycle.
 * 
 * @see AssetContentProvider
 * @see PrefsManager
 * @see FrontAthan
 */
object MediaPlayerManager {
    /** Single MediaPlayer instance shared by all playback operations */
    private var mediaPlayer: MediaPlayer? = null

    /** Focus request currently held for playback, if any */
    private var focusRequest: AudioFocusRequest? = null

    /** Abandons the focus request currently held for playback, if any */
    private fun abandonFocus(context: Context) {
        val request = focusRequest ?: return
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocusRequest(request)
        focusRequest = null
    }

    /**
     * Main entry point for playing the Athan (prayer call) sound.
     * Handles audio focus management and selects appropriate playback method.
     * 
     * The method always requests audio focus even if the phone is on silent mode.
     * 
     * @param context Application context required for audio services
     * @param prayerNumber Numerical identifier for the prayer (0=Fajr, 2=Dhuhr, 3=Asr, etc.)
     */
    fun playAthan(context: Context, prayerNumber: Int) {
        // Ringer mode is only logged. Playback uses alarm usage and goes ahead in silent or
        // vibrate mode too.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        
        // Check silent mode but continue anyway
        val isSilentMode = audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT || 
                          audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE
        
        // Log the state but continue
        if (isSilentMode) {
            Log.d("AudioFocus", "Device is in silent or vibrate mode")
        }
        
        // Build audio attributes for focus request
        val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // Request audio focus for the prayer notification
        // AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK: temporary focus, others may keep playing at lower volume
        // setAcceptsDelayedFocusGain(true): Allow the system to delay granting our focus request
        // OnAudioFocusChangeListener: Handle various focus changes during playback
        abandonFocus(context)
        val audioFocusResult = audioManager.requestAudioFocus(
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener {
                // AUDIOFOCUS_GAIN arrives both for a delayed grant and after a transient loss.
                // The sound starts only when no player exists yet, so a regain after a transient
                // loss leaves the current playback running.
                when (it) {
                        // Losing focus neither pauses nor stops the player; it keeps playing until
                        // completion or stopMedia.
                        AudioManager.AUDIOFOCUS_LOSS,
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> // Focus lost, only logged
                        {
                            Log.d("AudioFocus", "Audio focus lost")
                        }
                        AudioManager.AUDIOFOCUS_GAIN -> // We regained focus after losing it
                        {
                            Log.d("AudioFocus", "Audio focus gained")
                            // Start playback unless a player already exists
                            if (mediaPlayer == null) playSound(
                                context,
                                getSoundKey(prayerNumber),
                                getDefaultSoundResource(prayerNumber)
                            )
                        }
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> // Allow lower volume notifications
                        {
                            Log.d("AudioFocus", "Audio focus can duck")
                            // Could lower volume here instead of stopping
                        }
                        else -> Unit
                    }
                }
                .build().also { focusRequest = it }
        )

        // Handle the result of our audio focus request
        Log.d("AudioFocus", "Audio focus result: $audioFocusResult")
        
        // If we got audio focus immediately, play sound now
        // Otherwise the onAudioFocusChange will be called when/if we get it
        if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // AUDIOFOCUS_REQUEST_DELAYED also ends up in the else branch and is logged as an
            // error. In that case playback starts later, from the listener's AUDIOFOCUS_GAIN case.
            Log.d("AudioFocus", "Audio focus granted")
            playSound(
                context,
                getSoundKey(prayerNumber),
                getDefaultSoundResource(prayerNumber)
            )
        } else {
            // If we didn't get focus, log details to help with troubleshooting
            Log.e("AudioFocus", "Audio focus request failed with result $audioFocusResult")
            Log.e("AudioFocus", "Ringer mode: ${audioManager.ringerMode}")
            Log.e("AudioFocus", "Is music active: ${audioManager.isMusicActive}")
            // Do NOT show any Toasts or custom overlays here
        }
    }
    
    /**
     * Maps prayer number to the corresponding preference key for custom sound settings
     * 
     * @param prayerNumber Numerical identifier for the prayer (0-5)
     * @return String key for retrieving the stored sound preference
     */
    private fun getSoundKey(prayerNumber: Int): String? {
        // Prayer number 1 and any other unlisted number get null here. playSound then looks up the
        // literal key "null", because it calls toString() on the key.
        return when (prayerNumber) {
            0 -> "FAJR_SOUND"
            2 -> "DUHUR_SOUND"
            3 -> "ASR_SOUND"
            4 -> "MAGHRIB_SOUND"
            5 -> "ISHA_SOUND"
            else -> null // Prayers without preference keys will use default sounds only
        }
    }
    
    /**
     * Returns the default sound resource ID based on prayer type
     * Fajr prayer (prayerNumber 0) uses a different default sound than other prayers
     * 
     * @param prayerNumber Numerical identifier for the prayer
     * @return Resource ID of the appropriate default sound file
     */
    private fun getDefaultSoundResource(prayerNumber: Int): Int {
        // Only prayer 0 uses R.raw.makkah. Every other number, including ones getSoundKey doesn't
        // map, uses R.raw.athaan_makka_default.
        return if (prayerNumber == 0) R.raw.makkah else R.raw.athaan_makka_default
    }

    /**
     * Checks if any network connectivity is available.
     * 
     * @param context Application context for accessing connectivity services
     * @return true if any network is available, false otherwise
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as unavailable.
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        // Only the transport type is checked, not whether the network actually reaches the
        // internet.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    }

    /**
     * Core sound playback method with hierarchical fallback approach.
     * Attempts multiple playback methods in order of preference:
     * 1. Try playing from content URI if user has selected a custom sound
     * 2. Fall back to local raw resource if URI playback fails
     * 
     * Also handles the silent preference option and ensures proper resource cleanup.
     * 
     * @param context Application context for accessing resources and content providers
     * @param soundPrefKey Preference key for the user's custom sound choice
     * @param defaultResId Default raw resource ID to use if no custom sound is set
     */
    private fun playSound(context: Context, soundPrefKey: String?, defaultResId: Int) {
        // Get user's preferred sound URI string from shared preferences
        val uriString = PrefsManager.preferences.getString(soundPrefKey.toString(), "")
        
        // If user has selected "Silent", play the silent raw resource instead
        val playDefaultResId = if (uriString == "Silent") {
            // The stored value stays "Silent", which is not blank, so playFromUri is still tried
            // with it first. R.raw.silent plays only if that attempt returns false.
            R.raw.silent
        } else {
            defaultResId
        }

        // Always clean up any existing MediaPlayer instance to prevent leaks
        mediaPlayer?.release()
        // Both play paths assign a fresh player, so the previous one must be released first or it
        // would keep running unreachable.
        mediaPlayer = null

        // Try content URI first if user has selected a custom sound
        val playedViaUri = uriString?.let { 
            // A missing (null) or blank preference skips the URI attempt and goes straight to the
            // raw resource.
            if (it.isNotBlank()) playFromUri(it, context) else false 
        } ?: false

        // If URI playback failed or no custom sound selected, use the default raw resource
        val playedViaRaw = if (!playedViaUri) playFromRaw(context, playDefaultResId) else false

        // Log a warning if all playback methods failed
        if (!playedViaUri && !playedViaRaw) {
            Log.v("SoundSource", "All sound play attempts failed.")
        }
    }

    /**
     * Attempts to play a custom sound from a content URI.
     * 
     * Uses AssetContentProvider to resolve the URI to a file, then uses MediaPlayer
     * to prepare and play it asynchronously. Sets up a completion listener to release
     * resources when playback is finished.
     * 
     * @param uriString String representation of the content URI to play
     * @param context Application context for accessing the content resolver
     * @return true if playback started successfully or the string is blank, false if any error occurred
     */
    private fun playFromUri(uriString: String, context: Context): Boolean {
        return try {
            if (uriString.isNotBlank()) {
                // Convert URI string to actual playable URI using content provider
                val uri = AssetContentProvider.openFile(context, "${uriString}.mp3")
                Log.v("SoundSource", "Trying to play from content URI: $uri")

                // Create and configure MediaPlayer with the data source
                mediaPlayer = MediaPlayer()
                mediaPlayer?.apply {
                    // A true result only means asynchronous preparation has been queued, not that
                    // sound is playing. A failure during prepareAsync surfaces after this method
                    // has returned, so it does not trigger the raw fallback.
                    setDataSource(context, uri)
                    // Use prepareAsync to avoid blocking the main thread
                    prepareAsync()

                    // Start playback once MediaPlayer is prepared
                    setOnPreparedListener {
                        Log.v("SoundSource", "Prepared URI: $uri")
                        start()
                    }

                    // Clean up resources when playback completes
                    setOnCompletionListener {
                        release()
                        mediaPlayer = null
                        abandonFocus(context)
                        // Completion also resets FrontAthan.showAthan to an empty pair.
                        FrontAthan.showAthan.value = Pair("", "")
                    }
                }
            }
            true
        } catch (e: Exception) {
            Log.v("SoundSource", "Failed to play from content URI", e)
            mediaPlayer?.release()
            mediaPlayer = null
            false
        }
    }

    /**
     * Attempts to play a local raw resource file as a fallback.
     * 
     * Uses openRawResourceFd to get low-level access to the resource for MediaPlayer.
     * 
     * @param context Application context for accessing resources
     * @param resId Raw resource ID to play
     * @return true if playback started successfully, false if any error occurred
     */
    private fun playFromRaw(context: Context, resId: Int): Boolean {
        // openRawResourceFd returns null for a compressed resource and throws for a missing ID.
        // Both end in the catch and return false.
        return try {
            // Attempt to open the resource as a file descriptor
            val afd = context.resources.openRawResourceFd(resId) ?: throw IllegalStateException("Resource not found")

            Log.v("SoundSource", "Falling back to raw resource: $resId")

            // Create MediaPlayer instance with the file descriptor as data source
            mediaPlayer = MediaPlayer().apply {
                // Use the file descriptor directly as the data source
                setDataSource(
                    afd.fileDescriptor,
                    afd.startOffset,
                    afd.length
                )
                // MediaPlayer keeps its own reference to the descriptor once setDataSource
                // returns, so closing it here does not stop playback.
                afd.close()  // Close the descriptor after setting it as data source
                // prepare blocks the calling thread, unlike the URI path, so start can follow
                // immediately.
                prepare()    // Synchronous prepare
                start()               // Start playback immediately

                // Set up cleanup when playback completes
                setOnCompletionListener {
                    release()
                    mediaPlayer = null
                    abandonFocus(context)
                    FrontAthan.showAthan.value = Pair("", "")
                }
            }

            true
        } catch (e: Exception) {
            Log.v("SoundSource", "Failed to play from raw resource", e)
            false
        }
    }

    /**
     * Stops media playback and abandons audio focus.
     * 
     * @param context Application context for accessing the audio manager
     */
    fun stopMedia(context: Context) {
        // Stop and release MediaPlayer if it exists
        mediaPlayer?.apply {
            try {
                // Only need to stop if it's actually playing
                if (isPlaying) stop()
                release()
            } catch (e: Exception) {
                // Log any exceptions during stop/release - these can happen if
                // MediaPlayer is in an invalid state
                Log.v("MediaPlayerManager", "Error stopping media", e)
            } finally {
                // The reference is cleared in finally, so even a failed stop or release leaves no
                // stale reference for the next call.
                mediaPlayer = null
            }
        }

        // Always abandon the focus request held for playback
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Focus is abandoned and showAthan reset even when no player existed, so repeated calls
        // only repeat these two steps.
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        focusRequest = null
        FrontAthan.showAthan.value = Pair("", "")

        Log.d("MediaPlayerManager", "Media playback stopped and reset")
    }

}
