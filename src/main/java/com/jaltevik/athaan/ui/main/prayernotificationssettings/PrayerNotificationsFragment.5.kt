package com.jaltevik.athaan.ui.main.prayernotificationssettings

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.data.model.athan.AthanSound
import com.jaltevik.athaan.databinding.FragmentPrayerNotificationsBinding
import com.jaltevik.athaan.util.PrayerType
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayerNotificationsFragment :
    BaseFragment<FragmentPrayerNotificationsBinding>() {
    var isPlayingg: Boolean = false
    private var currentlyPlayingSound: AthanSound? = null
    lateinit var soundsAdapter: SoundsAdapter

    private fun initSoundsAdapter() {
        // The callbacks below read soundsAdapter, which is only assigned after construction. They
        // run on taps, by which time it is set.
        binding.soundsRecycler.adapter = SoundsAdapter(
            getPrayerNotificationsViewModel().getLanguage(),
            requireContext(),
            getSavedSound(),
            // Selecting a sound stores it for the current prayer and refreshes the list
            {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("DE_click_notification_silent", null)
                saveSoundPreference(it)
                soundsAdapter.notifyDataSetChanged()
            },
            // Play button toggles preview playback of the tapped sound
            {
                soundsAdapter.updatePlayingPosition(null)
                // Pauses only when the tapped sound is the current one and is still playing. A
                // different sound, or the same one while paused, goes to playNewSound.
                if (it == currentlyPlayingSound && isPlayingg) {
                    pauseSound()
                } else {
                    playNewSound(it)
                }
            })
                .also { soundsAdapter = it }
    }

    private fun saveSoundPreference(selectedSound: AthanSound) {
        val args = getArgs()
        // Each prayer stores the sound's path under its own key. With no else branch, a prayerType
        // matching none of the five saves nothing.
        when {
            args.prayerType == PrayerType.Fajr.value -> PrefsManager.set(
                "FAJR_SOUND",
                selectedSound.path
            )

            args.prayerType == PrayerType.Dhuhr.value -> PrefsManager.set(
                "DUHUR_SOUND",
                selectedSound.path
            )

            args.prayerType == PrayerType.Asr.value -> PrefsManager.set(
                "ASR_SOUND",
                selectedSound.path
            )

            args.prayerType == PrayerType.Maghrib.value -> PrefsManager.set(
                "MAGHRIB_SOUND",
                selectedSound.path
            )

            args.prayerType == PrayerType.Isha.value -> PrefsManager.set(
                "ISHA_SOUND",
                selectedSound.path
            )
        }
    }
}
