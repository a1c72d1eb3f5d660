package com.jaltevik.athaan.ui.main.prayernotificationssettings

import androidx.core.view.isGone
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.databinding.FragmentPrayerNotificationsBinding
import com.jaltevik.athaan.ui.main.prayernotificationssettings.preposttimes.PrePostTimesBottomSheet
import com.jaltevik.athaan.util.PrayerType
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

// Holds the listeners for the prayer, pre-prayer and post-prayer switches,
// the reminder-time sheets they open, and the helpers that map a prayer type
// to its preference keys.
//
// Members declared elsewhere in this class and used here:
//   private val args: PrayerNotificationsFragmentArgs
//   private fun updatePrefs(isPre: Boolean, prayerType: Int, value: Int)
//   private fun updateTextView(isPre: Boolean, prayerType: Int)
@AndroidEntryPoint
class PrayerNotificationsFragment :
    BaseFragment<FragmentPrayerNotificationsBinding>(R.layout.fragment_prayer_notifications) {

    private lateinit var soundsAdapter: SoundsAdapter
    private var exoPlayer: ExoPlayer? = null

    /**
     * Navigates back to this screen with a new prayer type and keeps the current isHome flag.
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
            // Sunrise never shows the sounds section, whatever the switch state.
            if (getPrayerKey() == "ShOROUQ_SWITCH")
                soundsLayout.isGone = true
            else
                soundsLayout.isGone = !isChecked            // Enable/Disable the sounds
            PrefsManager.set(getPrayerKey(), isChecked)
            activeText.isGone = !isChecked
            // Toggling stops any sound preview and clears the adapter's playing row, so no row
            // stays marked as playing.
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
            PrefsManager.set(getPrePrayerKey().first, isChecked)
            if (isChecked) {
                prePrayerIcon.setImageResource(R.drawable.ic_prayer_noti_on)
                // With no stored value the sheet opens at 0 for pre-prayer; the post-prayer sheet
                // defaults to 1.
                val prePrayerValue = PrefsManager.get(getPrePrayerKey().second, 0)
                // The first callback gets the picked value, stores it and refreshes the label for
                // this prayer.
                PrePostTimesBottomSheet(prePrayerValue, true, updatePrePrayers = {
                    updatePrefs(true, args.prayerType, it)
                    updateTextView(true, args.prayerType)
                }) {
                    // This trailing callback undoes the toggle by clearing the flag, the icon and
                    // the label. Setting isChecked to false then re-runs this listener with false,
                    // which logs a second event and writes false again.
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
            // The binding types this view as nullable, so these calls do nothing where the layout
            // lacks it.
            postAthanText?.isGone = !isChecked
            PrefsManager.set(getPostPrayerKey().first, isChecked)
            if (isChecked) {
                postPrayerIcon.setImageResource(R.drawable.ic_prayer_noti_on)
                val postPrayerValue = PrefsManager.get(getPostPrayerKey().second, 1)
                PrePostTimesBottomSheet(postPrayerValue, false, updatePrePrayers = {
                    updatePrefs(false, args.prayerType, it)
                    updateTextView(false, args.prayerType)
                }) {
                    // This undoes the toggle the same way as the pre-prayer sheet. Unchecking the
                    // switch re-fires this listener with false.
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
     * Returns (enabled flag key, minutes value key) for the current prayer. Any type not listed
     * falls back to the Fajr keys.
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
     * These strings are the stored preference keys, so renaming one leaves earlier saved values
     * unread. An unmatched type falls back to FAJR_SWITCH.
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
}
