/*
 * Shows one prayer's notification settings: whether its athan notification is on, optional
 * reminders some minutes before and after it, and which athan sound it uses, with preview playback
 * of the sounds. All settings live in PrefsManager under per-prayer string keys chosen from the
 * navigation argument prayerType, which stays fixed for each fragment instance, so picking another
 * prayer navigates to this same screen again with new arguments. onViewCreated restores the
 * reminder switches before the change listeners are attached, then wires the sound list. Previews
 * use one ExoPlayer, built when the view is created and released when it is destroyed, while
 * currentlyPlayingSound and isPlayingg track what is playing.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athan.AthanSound
import com.jaltevik.athaan.databinding.FragmentPrayerNotificationsBinding
import com.jaltevik.athaan.uiutils.convertTo12HourFormat
import com.jaltevik.athaan.util.PrayerType
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.view.isGone
import androidx.media3.common.MediaItem
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.AssetContentProvider
import com.jaltevik.athaan.koltin.downloadathan.AthanDownloader
import com.jaltevik.athaan.ui.main.prayernotificationssettings.preposttimes.PrePostTimesBottomSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.PrayerType.Asr
import com.jaltevik.athaan.util.PrayerType.Dhuhr
import com.jaltevik.athaan.util.PrayerType.Fajr
import com.jaltevik.athaan.util.PrayerType.Isha
import com.jaltevik.athaan.util.PrayerType.Maghrib
import com.jaltevik.athaan.util.PrayerType.Sunrise
import java.io.File
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PrayerNotificationsFragment : Hilt_PrayerNotificationsFragment<FragmentPrayerNotificationsBinding>() {

    override val viewModel: PrayerNotificationsViewModel by viewModels()
    override val layoutId = R.layout.fragment_prayer_notifications
    override val bindingVariable = 0

    /**
     * Carries prayerType, which picks every preference key, row tint and sound filter below, and
     * isHome, which picks the back destination.
     */
    private val args: PrayerNotificationsFragmentArgs by navArgs()
    /**
     * The sound last started through playNewSound. pauseSound clears it, so tapping the same row
     * after a pause starts that sound again instead of toggling it.
     */
    private var currentlyPlayingSound: AthanSound? = null

    /**
     * Assigned in initSoundsAdapter. fetchSounds, onPause and the switch listeners all use it, so
     * it must be set before any of them runs.
     */
    lateinit var soundsAdapter: SoundsAdapter

    /**
     * Built by initExoPlayer each time the view is created, and set to null by stopPlayer when the
     * view is destroyed.
     */
    var exoPlayer: ExoPlayer? = null

    /**
     * Together with currentlyPlayingSound, decides whether a play tap pauses the sound or starts
     * it. pauseSound and stopPlayer reset it to false.
     */
    var isPlayingg = false

    /**
     * Order matters. initPreAthan and initPostAthan set the reminder switches before initSwitches
     * attaches their listeners, so restoring them opens no sheet. initPrayerSwitch runs after, so
     * if its restored state differs from the layout's, the main listener runs once and writes that
     * value to the store. fetchSounds launches on Dispatchers.Main, which runs the body after
     * onViewCreated returns, so initSoundsAdapter has set soundsAdapter by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_prayer_notifications", null)

        fetchSounds()
        initClicks()
        initExoPlayer()
        initPreAthan()
        initPostAthan()
        initSwitches()
        initPrayerSwitch()
        initSoundsAdapter()
        observePrayerTimes()
        initSelectedParyer()
        initBack()
    }

    /**
     * Sends the system back action to the back button's click, so both reach the same destination.
     * The callback is tied to viewLifecycleOwner, so it goes away with the view.
     */
    private fun initBack() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.backBtn.performClick()
                }
            }
        )
    }

    /**
     * Tints the row of args.prayerType and titles the screen with it. Any other value is shown as
     * Fajr, like the Fajr fallback in the key helpers.
     */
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
        // The six labels are filled only when the list is non-empty. A non-empty list must then
        // hold at least six entries, read by position from Fajr at 0 to Isha at 5.
        collectFlow(PrayerTimes.prayerTimes) { times ->
            if (times.isNotEmpty()) {
                binding.fajrTimeText.text = convertTo12HourFormat(times[0])
                binding.shorouqTimeText.text = convertTo12HourFormat(times[1])
                binding.duhurTimeText.text = convertTo12HourFormat(times[2])
                binding.asrTimeText.text = convertTo12HourFormat(times[3])
                binding.maghribTimeText.text = convertTo12HourFormat(times[4])
                binding.ishaTimeText.text = convertTo12HourFormat(times[5])
            }
        }
    }

    /**
     * Stops a preview when the screen leaves the foreground and clears the adapter's playing row.
     * The player itself stays allocated until onDestroyView.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                soundsAdapter.updatePlayingPosition(null)
            }
        }
    }

    private fun initPrayerSwitch() {
        val prayerKey = getPrayerKey()

        // The literal keys compared here must match getPrayerKey exactly, including case, or the
        // wrong default applies.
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

        // Sunrise has no sound choice and no reminders. Its sound list is hidden, and both
        // reminder switches are forced off and disabled whatever the main switch says.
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

    private fun initExoPlayer() {
        // Runs on each view creation. stopPlayer releases this instance in onDestroyView, so a
        // recreated view gets a fresh player.
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
    }

    /**
     * Shows the stored pre-athan reminder before initSwitches adds the listeners, so restoring it
     * opens no sheet. Sunrise has none, as the pre-athan row's click says.
     */
    private fun initPreAthan() {
        // Sunrise always shows off even if a flag is stored, because getPrePrayerKey maps Sunrise
        // to the Fajr keys.
        val isOn = Sunrise.value != args.prayerType && PrefsManager.get(getPrePrayerKey().first, false)
        binding.prePrayerSwitch.isChecked = isOn
        binding.preAthanText.isGone = !isOn
        binding.prePrayerIcon.setImageResource(if (isOn) R.drawable.ic_prayer_noti_on else R.drawable.ic_prayer_noti_off)
        updateTextView(true, args.prayerType)
    }

    private fun initPostAthan() {
        // Same Sunrise rule as initPreAthan. postAthanText is nullable in the binding, so it is
        // only touched with ?. here and below.
        val isOn = Sunrise.value != args.prayerType && PrefsManager.get(getPostPrayerKey().first, false)
        binding.postPrayerSwitch.isChecked = isOn
        binding.postAthanText?.isGone = !isOn
        binding.postPrayerIcon.setImageResource(if (isOn) R.drawable.ic_prayer_noti_on else R.drawable.ic_prayer_noti_off)
        updateTextView(false, args.prayerType)
    }

    /**
     * Shows the stored minutes of the prayer's pre or post reminder (stored negative before the
     * athan, positive after it) as "5 minutes".
     */
    private fun updateTextView(isPre: Boolean, prayerType: Int) {
        val key = if (isPre) getPrePrayerKey().second else getPostPrayerKey().second
        // The defaults match those the sheets start from: 0 for pre and 1 for post. Example: a
        // stored pre value of -5 gives 5, which falls in 2..10 and uses minute_plural_few. 15 uses
        // minute_plural_many, and an unset pre value gives 0, which also uses minute_plural_many.
        val minutes = abs(PrefsManager.get(key, if (isPre) 0 else 1))
        val text = "$minutes ${
            when (minutes) {
                1 -> getString(R.string.minute_singular)
                in 2..10 -> getString(R.string.minute_plural_few)
                else -> getString(R.string.minute_plural_many)
            }
        }"
        if (isPre) binding.preAthanText.text = text else binding.postAthanText?.text = text
    }

    /** The sound stored for this prayer under saveSoundPreference's key, or "" for none. */
    private fun getSavedSound(): String = mapOf(
        PrayerType.Fajr.value to "FAJR_SOUND",
        PrayerType.Dhuhr.value to "DUHUR_SOUND",
        PrayerType.Asr.value to "ASR_SOUND",
        PrayerType.Maghrib.value to "MAGHRIB_SOUND",
        PrayerType.Isha.value to "ISHA_SOUND"
    )[args.prayerType]?.let { PrefsManager.get(it, "") } ?: ""

    private fun initClicks() {
        binding.apply {
            // Navigates forward to the home or settings destination instead of popping, choosing
            // by isHome == 1. initBack's callback triggers this same click.
            backBtn.click {
                findNavController().navigate(
                    if (args.isHome == 1) R.id.homeFragment else R.id.settingsFragment,
                    null,
                    NavOptions.Builder().setEnterAnim(R.anim.slide_in_left)
                        .setPopExitAnim(R.anim.slide_out_left).build()
                )


            }


            // Each prayer row reopens this screen for that prayer through reloadFragment, even
            // when it is already the selected one.
            fajrLayout.click {
                reloadFragment(Fajr.value)
            }

            shorouqLayout.click {
                reloadFragment(Sunrise.value)
            }

            duhurLayout.click {
                reloadFragment(Dhuhr.value)
            }

            asrLayout.click {
                reloadFragment(Asr.value)
            }

            maghribLayout.click {
                reloadFragment(Maghrib.value)
            }

            ishaLayout.click {
                reloadFragment(Isha.value)
            }


            // Opens the minutes sheet only while this prayer's pre flag is stored on and the
            // prayer is not Sunrise. The sheet starts from the stored minutes, or 0 when none are
            // stored.
            editPreAthanLayout.click {
                if (Sunrise.value != args.prayerType && PrefsManager.get(
                        getPrePrayerKey().first,
                        false
                    )
                ) {
                    val bottomSheet =
                        PrePostTimesBottomSheet(
                            PrefsManager.get(
                                getPrePrayerKey().second,
                                0
                            ), true, {
                                // updatePrefs also rewrites the pre flag as value != 0, so
                                // choosing 0 stores the flag as false.
                                updatePrefs(true, args.prayerType, it)
                                updateTextView(true, args.prayerType)
                            }) {

                        }

                    bottomSheet.showDialog(parentFragmentManager)
                }
            }

            // Same as the pre edit, but with the post keys, starting from 1 when no minutes are
            // stored.
            editPostAthanLayout.click {
                if (Sunrise.value != args.prayerType && PrefsManager.get(
                        getPostPrayerKey().first,
                        false
                    )
                ) {

                    val bottomSheet =
                        PrePostTimesBottomSheet(
                            PrefsManager.get(
                                getPostPrayerKey().second,
                                1
                            ), false, {
                                updatePrefs(false, args.prayerType, it)
                                updateTextView(false, args.prayerType)

                            }) {

                        }

                    bottomSheet.showDialog(parentFragmentManager)

                }
            }
        }
    }

    /**
     * Uses the Safe Args self action, passing the new prayer type and the current isHome so back
     * still leads to the same place. The new instance reads every key from its own args.
     */
    private fun reloadFragment(prayerType: Int) = findNavController().navigate(
        PrayerNotificationsFragmentDirections.actionPrayerNotificationsFragmentSelf(
            prayerType,
            args.isHome
        )
    )

    private fun initSwitches() = with(binding) {
        /** Set switch action **/
        prayerSwitch.setOnCheckedChangeListener { _, isChecked ->
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_notification_${isChecked}_${getPrayerKey()}", null)
            // The sound list stays hidden for Sunrise whatever the switch state, as in
            // initPrayerSwitch.
            if (getPrayerKey() == "ShOROUQ_SWITCH")
                soundsLayout.isGone = true
            else
                soundsLayout.isGone = !isChecked            // Enable/Disable the sounds
            PrefsManager.set(getPrayerKey(), isChecked)
            activeText.isGone = !isChecked
            // Toggling the prayer stops any running preview and clears the playing row, since
            // unchecking hides the list.
            if (exoPlayer?.isPlaying == true) {
                exoPlayer!!.pause()
                soundsAdapter.updatePlayingPosition(null)
            }
            if (isChecked) {
                prayerIcon.setImageResource(R.drawable.ic_prayer_noti_on)
            } else {
                prayerIcon.setImageResource(R.drawable.ic_prayer_noti_off)
            }
        }
        /** Set pre switch action **/
        prePrayerSwitch.setOnCheckedChangeListener { _, isChecked ->
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_pre_notification_${isChecked}_${getPrayerKey()}", null)
            preAthanText.isGone = !isChecked
            // Checking stores the flag at once, before any minutes are picked. Unchecking leaves
            // the stored minutes in place, so they show again next time.
            PrefsManager.set(getPrePrayerKey().first, isChecked)
            if (isChecked) {
                prePrayerIcon.setImageResource(R.drawable.ic_prayer_noti_on)
                val prePrayerValue = PrefsManager.get(getPrePrayerKey().second, 0)
                // The first callback saves and shows the chosen minutes, and the trailing one
                // turns the reminder off in the store and the view. Setting
                // prePrayerSwitch.isChecked = false there re-enters this listener with false,
                // which stores false and sets the off icon again.
                PrePostTimesBottomSheet(prePrayerValue, true, updatePrePrayers = {
                    updatePrefs(true, args.prayerType, it)
                    updateTextView(true, args.prayerType)
                }) {
                    PrefsManager.set(getPrePrayerKey().first, false)
                    prePrayerIcon.setImageResource(R.drawable.ic_prayer_noti_off)
                    preAthanText.isGone = true
                    prePrayerSwitch.isChecked = false
                }.showDialog(parentFragmentManager)
            } else {
                prePrayerIcon.setImageResource(R.drawable.ic_prayer_noti_off)
            }
        }
        /** Set post switch action **/
        postPrayerSwitch.setOnCheckedChangeListener { _, isChecked ->
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_post_notification_${isChecked}_${getPrayerKey()}", null)
            postAthanText?.isGone = !isChecked
            // Same flow as the pre switch, using the post keys and a default of 1 minute.
            PrefsManager.set(getPostPrayerKey().first, isChecked)
            if (isChecked) {
                postPrayerIcon.setImageResource(R.drawable.ic_prayer_noti_on)
                val postPrayerValue = PrefsManager.get(getPostPrayerKey().second, 1)
                PrePostTimesBottomSheet(postPrayerValue, false, updatePrePrayers = {
                    updatePrefs(false, args.prayerType, it)
                    updateTextView(false, args.prayerType)
                }) {
                    PrefsManager.set(getPostPrayerKey().first, false)
                    postAthanText?.isGone = true
                    postPrayerIcon.setImageResource(R.drawable.ic_prayer_noti_off)
                    postPrayerSwitch.isChecked = false
                }.showDialog(parentFragmentManager)
            } else {
                postPrayerIcon.setImageResource(R.drawable.ic_prayer_noti_off)
            }
        }
    }

    /**
     * Returns the pair of the flag key and the minutes key for the pre reminder. Sunrise and
     * unknown types get the Fajr pair, which is why callers check Sunrise first. These strings
     * must stay identical to those updatePrefs writes, or the label and sheet read a different key
     * than was saved.
     */
    private fun getPrePrayerKey(): Pair<String, String> {
        return if (args.prayerType == PrayerType.Fajr.value) {
            "IS_FAJER_PRE" to "FAJER_PRE_VALUE"
        } else if (args.prayerType == PrayerType.Dhuhr.value) {
            "IS_DUHUR_PRE" to "DUHUR_PRE_VALUE"
        } else if (args.prayerType == PrayerType.Asr.value) {
            "IS_ASR_PRE" to "ASR_PRE_VALUE"
        } else if (args.prayerType == PrayerType.Maghrib.value) {
            "IS_MAGHRIB_PRE" to "MAGHRIB_PRE_VALUE"
        } else if (args.prayerType == PrayerType.Isha.value) {
            "IS_ISHA_PRE" to "ISHA_PRE_VALUE"
        } else {
            "IS_FAJER_PRE" to "FAJER_PRE_VALUE"
        }
    }

    /**
     * Post counterpart of getPrePrayerKey, with the same Fajr fallback and the same need to match
     * updatePrefs.
     */
    private fun getPostPrayerKey(): Pair<String, String> {
        return if (args.prayerType == PrayerType.Fajr.value) {
            "IS_FAJER_POST" to "FAJER_POST_VALUE"
        } else if (args.prayerType == PrayerType.Dhuhr.value) {
            "IS_DUHUR_POST" to "DUHUR_POST_VALUE"
        } else if (args.prayerType == PrayerType.Asr.value) {
            "IS_ASR_POST" to "ASR_POST_VALUE"
        } else if (args.prayerType == PrayerType.Maghrib.value) {
            "IS_MAGHRIB_POST" to "MAGHRIB_POST_VALUE"
        } else if (args.prayerType == PrayerType.Isha.value) {
            "IS_ISHA_POST" to "ISHA_POST_VALUE"
        } else {
            "IS_FAJER_POST" to "FAJER_POST_VALUE"
        }
    }

    /**
     * The main switch key for the current prayer; an unmatched type falls back to FAJR_SWITCH. It
     * is used both as the preference key and inside analytics event names.
     */
    private fun getPrayerKey(): String {
        return listOf(
            PrayerType.Fajr.value to "FAJR_SWITCH",
            PrayerType.Sunrise.value to "ShOROUQ_SWITCH",
            PrayerType.Dhuhr.value to "DUHUR_SWITCH",
            PrayerType.Asr.value to "ASR_SWITCH",
            PrayerType.Maghrib.value to "MAGHRIB_SWITCH",
            PrayerType.Isha.value to "ISHA_SWITCH"
        ).find { (prayerType, _) ->
            prayerType == args.prayerType
        }?.second ?: "FAJR_SWITCH"
    }

    // Saves the enabled flag and the value of a prayer's pre or post notification;
    // unknown prayer types fall back to the Fajr keys.
    private fun updatePrefs(isPre: Boolean, prayerTime: Int, value: Int) {
        // Example: isPre = true, Asr and value = -10 write IS_ASR_PRE = true and ASR_PRE_VALUE =
        // -10. The same call with value = 0 writes IS_ASR_PRE = false.
        val isKey = when (prayerTime) {
            PrayerType.Fajr.value,
            -> if (isPre) "IS_FAJER_PRE" else "IS_FAJER_POST"

            PrayerType.Dhuhr.value,
            -> if (isPre) "IS_DUHUR_PRE" else "IS_DUHUR_POST"

            PrayerType.Asr.value,
            -> if (isPre) "IS_ASR_PRE" else "IS_ASR_POST"

            PrayerType.Maghrib.value,
            -> if (isPre) "IS_MAGHRIB_PRE" else "IS_MAGHRIB_POST"

            PrayerType.Isha.value,
            -> if (isPre) "IS_ISHA_PRE" else "IS_ISHA_POST"

            else -> if (isPre) "IS_FAJER_PRE" else "IS_FAJER_POST"
        }
        val valuePrefKey = when (prayerTime) {
            PrayerType.Fajr.value,
            -> if (isPre) "FAJER_PRE_VALUE" else "FAJER_POST_VALUE"

            PrayerType.Dhuhr.value,
            -> if (isPre) "DUHUR_PRE_VALUE" else "DUHUR_POST_VALUE"

            PrayerType.Asr.value,
            -> if (isPre) "ASR_PRE_VALUE" else "ASR_POST_VALUE"

            PrayerType.Maghrib.value,
            -> if (isPre) "MAGHRIB_PRE_VALUE" else "MAGHRIB_POST_VALUE"

            PrayerType.Isha.value,
            -> if (isPre) "ISHA_PRE_VALUE" else "ISHA_POST_VALUE"

            else -> if (isPre) "FAJER_PRE_VALUE" else "FAJER_POST_VALUE"
        }
        // The flag follows the value, so any nonzero minutes enable the reminder and 0 disables
        // it.
        PrefsManager.set(isKey, value != 0)
        PrefsManager.set(valuePrefKey, value)
    }

    private fun initSoundsAdapter() {
        // Built from the view model's language and the stored sound path from getSavedSound, with
        // a select callback and a play callback. The result is kept in soundsAdapter through also.
        binding.soundsRecycler.adapter = SoundsAdapter(
            viewModel.language,
            requireContext(),
            getSavedSound(),
            // Selecting a sound stores it for the current prayer and refreshes the list
            {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("DE_click_notification_silent", null)
                saveSoundPreference(it)
                // Redraws every row after the stored sound has changed.
                soundsAdapter.notifyDataSetChanged()
            },
            // Play button toggles preview playback of the tapped sound
            {
                // The playing mark is cleared first. playNewSound sets it again for the tapped
                // row, while pauseSound leaves it cleared.
                soundsAdapter.updatePlayingPosition(null)
                if (it == currentlyPlayingSound && isPlayingg) {
                    pauseSound()
                } else {
                    playNewSound(it)
                }
            })
                .also { soundsAdapter = it }
    }

    /**
     * Stores the path under the same keys getSavedSound reads. Sunrise and unknown types match no
     * branch, so nothing is saved for them.
     */
    private fun saveSoundPreference(selectedSound: AthanSound) {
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

    private fun prepareAndPlaySound(sound: AthanSound) {
        // Resolves the sound from the assets as path + ".mp3" on the IO dispatcher. It then hands
        // the MediaItem to PrepareAndPlaySoundBlock on the main thread, the thread the player was
        // built on.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val assetContentProvider =  AssetContentProvider
                val mediaItem = assetContentProvider.openFile(requireContext(),sound.path+".mp3")
                val mediaItems = MediaItem.fromUri(mediaItem)

                withContext(Dispatchers.Main) {
                    // Play the sound on the main thread
                    PrepareAndPlaySoundBlock(this@PrayerNotificationsFragment, mediaItems, sound).prepareAndPlay()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // On failure it stops only if this sound is still the current one, so a failed
                    // older request does not end a newer preview.
                    if (currentlyPlayingSound == sound) pauseSound()
                }
            }
        }
    }

    /**
     * Stops any running preview, records and marks the new sound, then waits 100 ms on the main
     * looper before preparing it.
     */
    private fun playNewSound(sound: AthanSound) {
        if (isPlayingg) {
            pauseSound()
        }

        currentlyPlayingSound = sound

        soundsAdapter.updatePlayingPosition(soundsAdapter.items.indexOf(sound))

        Handler(Looper.getMainLooper()).postDelayed({
            prepareAndPlaySound(sound)
        }, 100) // Adjust delay as needed
    }

    private fun playSound(sound: AthanSound) {
        // Looks for a downloaded copy at athan_sounds/<path>.mp3 under the external files
        // directory and plays it directly. Otherwise downloadAthan fetches it, and the same file
        // is played once the download completes.
        val outputFile = File(requireContext().getExternalFilesDir(null).toString() + "/athan_sounds/" + sound.path + ".mp3")


        if(outputFile.exists()){
            val outputFileUri = Uri.fromFile(outputFile)
            val mediaItem = MediaItem.fromUri(outputFileUri)

            PrepareAndPlaySoundBlock(this@PrayerNotificationsFragment, mediaItem, sound).prepareAndPlay()
        }else{
            downloadAthan(sound.path){
                val outputFileUri = Uri.fromFile(outputFile)
                val mediaItem = MediaItem.fromUri(outputFileUri)

                PrepareAndPlaySoundBlock(this@PrayerNotificationsFragment, mediaItem, sound).prepareAndPlay()

            }
        }

    }

    private fun downloadAthan(path:String ,complete :()-> Unit) {
        val fileDestination = requireContext().getExternalFilesDir(null).toString() + "/athan_sounds/" + path

        val file = File(fileDestination)
        Log.v("S|DFdccfcc", "downloadAthan: $fileDestination" )
        // If the file is already there, complete runs at once. Otherwise it downloads only when a
        // network is available, running complete from downloadComplete, and shows the no-internet
        // message when there is none.
        if(file.exists()){
            complete.invoke()

        }else{
            if(isNetworkAvailable()){
                AthanDownloader(requireContext(),path).apply {
                    val url = "https://athan-sounds.example/uploads/athan_sounds/" + path + ".mp3"
                    Log.v("TAG", "downloadAthan: $url" )
                    startDownloading(url, progress = { progressValue ->
                        val progress = progressValue.toInt()
                    }, downloadComplete = {
                        complete.invoke()
                    })
                }
            }else{
                showInternetMissing()
            }
        }
    }


    /**
     * Resets every playback marker (the player state, isPlayingg, the adapter's playing row and
     * currentlyPlayingSound), so the next tap on any sound goes through playNewSound.
     */
    private fun pauseSound() {
        exoPlayer?.pause()
        isPlayingg = false
        soundsAdapter.updatePlayingPosition(null)
        currentlyPlayingSound = null
    }

    /**
     * After this, exoPlayer is null, so later ?. calls on it do nothing until initExoPlayer builds
     * a new one.
     */
    private fun stopPlayer() {
        exoPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
        exoPlayer?.release()
        exoPlayer?.release()
        exoPlayer = null
        isPlayingg = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with initExoPlayer in onViewCreated, so each view owns exactly one player.
        stopPlayer()
    }

    private fun fetchSounds() {
        // Reads athan_sounds.json through the view model, decrypts its data and parses the sound
        // list. If decryption gives null, the list stays as it was, and the progress dialog is
        // still hidden at the end.
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)
            viewModel.apply {
                val sounds = parseEncryptedJson(readJsonFile("athan_sounds.json"))
                val json = decrypt(sounds.data)
                json?.let { json ->
                    val list = ArrayList(parseDecryptedJson(json))

                    Log.v("TAG", "fetchSounds: " + list.size)
                    // The first parsed entry is dropped before filtering.
                    list.removeAt(0)

                    val filteredList = ArrayList<AthanSound>()

                    // Fajr keeps paths containing fajer, fajir, Silent, beep or notification,
                    // matched case-sensitively. Every other prayer keeps all paths without fajer
                    // or fajir in any case. Example: a path containing beep appears for Fajr and
                    // also for Dhuhr, while one containing FAJER appears for neither.
                    list.forEach {
                        if (args.prayerType == PrayerType.Fajr.value) {
                            if (it.path.contains("fajer") ||
                                it.path.contains("fajir")||
                                it.path.contains("Silent") ||
                                it.path.contains("beep") ||
                                it.path.contains("notification")  ) {
                                filteredList.add(it)
                            }
                        } else {
                            if (!it.path.lowercase(Locale.ROOT)
                                    .contains("fajer") && !it.path.lowercase(
                                    Locale.ROOT
                                ).contains("fajir")
                            ) {
                                filteredList.add(it)
                            }
                        }
                    }
                    // Replaces whatever items the adapter already held.
                    soundsAdapter.clearItems()
                    soundsAdapter.addItems(filteredList)
                }
            }
            showProgressDialog(false)
        }
    }
}
