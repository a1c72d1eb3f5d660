package com.jaltevik.athaan.ui.main.prayernotificationssettings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athan.AthanSound
import com.jaltevik.athaan.databinding.FragmentPrayerNotificationsBinding
import com.jaltevik.athaan.uiutils.convertTo12HourFormat
import com.jaltevik.athaan.util.PrayerType
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayerNotificationsFragment : BaseFragment<FragmentPrayerNotificationsBinding>() {

    override val viewModel: PrayerNotificationsViewModel by viewModels()
    override val layoutId = R.layout.fragment_prayer_notifications
    override val bindingVariable = 0

    private val args: PrayerNotificationsFragmentArgs by navArgs()
    private var currentlyPlayingSound: AthanSound? = null

    lateinit var soundsAdapter: SoundsAdapter

    var exoPlayer: ExoPlayer? = null

    var isPlayingg = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_prayer_notifications", null)

        fetchSounds()
        initClicks()
        initExoPlayer()
        initPreAthan()
        initPostAthan()
        // initPrayerSwitch runs after initPreAthan, initPostAthan and initSwitches, so its Sunrise
        // lock is the last write to the pre/post switches.
        initSwitches()
        initPrayerSwitch()
        initSoundsAdapter()
        observePrayerTimes()
        initSelectedParyer()
        initBack()
    }

    private fun initBack() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is routed through backBtn so both exits run the same handler. The
                    // callback is tied to viewLifecycleOwner and is dropped when the view is
                    // destroyed.
                    binding.backBtn.performClick()
                }
            }
        )
    }

    private fun initSelectedParyer() {

        val purple10 = ContextCompat.getColor(requireContext(), R.color.purple_10)
        when (args.prayerType) {
            PrayerType.Fajr.value -> {
                binding.fajrLayout.backgroundTintList = ColorStateList.valueOf(purple10)
                binding.salatName.text =
                    "${getString(R.string.prayer)} ${getString(R.string.fajir)}"
            }

            PrayerType.Sunrise.value -> {
                binding.shorouqLayout.backgroundTintList = ColorStateList.valueOf(purple10)
                binding.salatName.text =
                    "${getString(R.string.prayer)} ${getString(R.string.shoroq)}"
            }

            PrayerType.Dhuhr.value -> {
                binding.duhurLayout.backgroundTintList = ColorStateList.valueOf(purple10)
                binding.salatName.text =
                    "${getString(R.string.prayer)} ${getString(R.string.dhuhur)}"
            }

            PrayerType.Asr.value -> {
                binding.asrLayout.backgroundTintList = ColorStateList.valueOf(purple10)
                binding.salatName.text = "${getString(R.string.prayer)} ${getString(R.string.asr)}"
            }

            PrayerType.Maghrib.value -> {
                binding.maghribLayout.backgroundTintList = ColorStateList.valueOf(purple10)
                binding.salatName.text =
                    "${getString(R.string.prayer)} ${getString(R.string.maghrib)}"
            }

            PrayerType.Isha.value -> {
                binding.ishaLayout.backgroundTintList = ColorStateList.valueOf(purple10)
                binding.salatName.text = "${getString(R.string.prayer)} ${getString(R.string.isha)}"
            }

            else -> {
                binding.fajrLayout.backgroundTintList = ColorStateList.valueOf(purple10)
                binding.salatName.text =
                    "${getString(R.string.prayer)} ${getString(R.string.fajir)}"
            }
        }
    }

    private fun observePrayerTimes() {
        collectFlow(PrayerTimes.prayerTimes) { times ->
            if (times.isNotEmpty()) {
                // Indexes 0 to 5 are read as Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha. Only
                // emptiness is checked, so a list with one to five entries throws
                // IndexOutOfBoundsException.
                binding.fajrTimeText.text = convertTo12HourFormat(times[0])
                binding.shorouqTimeText.text = convertTo12HourFormat(times[1])
                binding.duhurTimeText.text = convertTo12HourFormat(times[2])
                binding.asrTimeText.text = convertTo12HourFormat(times[3])
                binding.maghribTimeText.text = convertTo12HourFormat(times[4])
                binding.ishaTimeText.text = convertTo12HourFormat(times[5])
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Null until initExoPlayer has set it.
        exoPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                // The adapter's playing marker is cleared only when playback was actually running,
                // so the list matches the paused player.
                soundsAdapter.updatePlayingPosition(null)
            }
        }
    }

    private fun initPrayerSwitch() {
        val prayerKey = getPrayerKey()

        // Keys are compared exactly, including the "ShOROUQ_SWITCH" casing. Fajr and Shorouq count
        // as off until a value is stored; every other prayer counts as on.
        val isEnabled =
            if (prayerKey == "FAJR_SWITCH" || prayerKey == "ShOROUQ_SWITCH") {
                // Fajr and Shorouq: OFF by default
                PrefsManager.get<Boolean>(prayerKey, false)
            } else {
                // Other prayers: ON by default
                PrefsManager.get<Boolean>(prayerKey, true)
            }

        binding.prayerSwitch.isChecked = isEnabled

        binding.activeText.visibility = if (isEnabled) View.VISIBLE else View.GONE

        if (isEnabled) {
            binding.prayerIcon.setImageResource(R.drawable.ic_prayer_noti_on)
        } else {
            binding.prayerIcon.setImageResource(R.drawable.ic_prayer_noti_off)
        }

        // Sunrise never shows sounds, and its pre/post switches are forced off and disabled. The
        // else branch only re-enables the switches and leaves their checked state as it was.
        if (prayerKey == "ShOROUQ_SWITCH") {
            binding.soundsLayout.visibility = View.GONE
            binding.prePrayerSwitch.isChecked = false
            binding.postPrayerSwitch.isChecked = false
            binding.prePrayerSwitch.isEnabled = false
            binding.postPrayerSwitch.isEnabled = false
        } else {
            binding.soundsLayout.visibility = if (isEnabled) View.VISIBLE else View.GONE
            binding.prePrayerSwitch.isEnabled = true
            binding.postPrayerSwitch.isEnabled = true
        }
    }

}
