/*
 * Resets playback before switching into repeat or range mode. It pauses the player if it is
 * playing, reloads the repetition settings, and reads the RUN_RANGE flag from preferences. When
 * repeat-verse or run-range mode is on, it clears the verse selection, toggles play/pause again
 * and refreshes the navigation buttons.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import kotlin.reflect.KClass

class RunRangeReset(private val activity: QuranActivity, private val binding: ActivityQuranBinding) : () -> Unit {
    override fun invoke() {
        val player = activity.exoPlayer
        // Clicking play/pause while the player is playing stops playback before the repetition
        // settings are reloaded.
        if (player.isPlaying)
            binding.playPauseButton.performClick()
        activity.fetchRepetition()
        val preferences = PrefsManager.preferences
        val defaultValue: Boolean? = false
        // Read the stored value according to the requested type
        val type: KClass<*> = Boolean::class
        activity.isRunRange = when (type) {
            String::class -> preferences.getString("RUN_RANGE", defaultValue as String?) as Boolean
            Int::class -> preferences.getInt("RUN_RANGE", (defaultValue as? Int) ?: -1) as Boolean
            Boolean::class -> preferences.getBoolean("RUN_RANGE", defaultValue ?: false)
            Float::class -> preferences.getFloat("RUN_RANGE", (defaultValue as? Float) ?: -1f) as Boolean
            Long::class -> preferences.getLong("RUN_RANGE", (defaultValue as? Long) ?: -1L) as Boolean
            Set::class -> {
                @Suppress("UNCHECKED_CAST")
                preferences.getStringSet("RUN_RANGE", (defaultValue as? Set<String>) ?: emptySet()) as Boolean
            }

            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        // Either mode restarts playback from a clean state.
        if (activity.isRepeatVerse || activity.isRunRange) {
            // Clearing the selection keeps earlier chosen verses from limiting the new run.
            activity.selectedVerses = emptyList()
            binding.playPauseButton.performClick()
            // Called after the state change so the buttons reflect the new mode.
            activity.updateNavigationButtons()
        }
    }
}
