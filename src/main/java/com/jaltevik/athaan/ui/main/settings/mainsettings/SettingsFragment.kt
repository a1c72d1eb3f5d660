/*
 * Builds the settings screen from its binding. onViewCreated logs an analytics event, then fills
 * the section grid, shows the stored states, wires the clicks and sets up the five reminders, in
 * that order. Every setting is read from and written straight to PrefsManager, and the view model
 * only supplies the language code. Navigation goes through the generated
 * SettingsFragmentDirections, while the language, subscription, time picker, rate and report
 * screens open as dialogs on the parent fragment manager. Callbacks from those dialogs either
 * recreate the activity or rerun initView, so the rows follow the new stored values.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.FragmentSettingsBinding
import com.jaltevik.athaan.domain.model.MainSection
import com.jaltevik.athaan.ui.lookups.rate.RateDialog
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet
import com.jaltevik.athaan.ui.main.settings.languagedialog.LanguageBottomSheet
import com.jaltevik.athaan.ui.main.settings.mainsettings.subscription.SubscriptionBottomSheet
import com.jaltevik.athaan.ui.main.settings.mainsettings.timepicker.TimePickerBottomSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.uiutils.convertTo12HourFormat
import com.jaltevik.athaan.util.Constants
import com.jaltevik.athaan.util.PrayerType
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.managers.midnightDefault
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The App version's settings: the other screens (main sections), the prayer times and athan
 * settings, the reminders the prayer notifications manager schedules (athkar, khatmah, Kahf,
 * night prayer) with their times, the language, dark mode, the subscription and the app's links.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>() {

    /**
     * Created through Hilt's default view model factory from the generated base class and scoped
     * to this fragment; the override below hands the same instance to the base class.
     */
    private val mainSettingsViewModel: MainSettingsViewModel by viewModels()
    override val viewModel: MainSettingsViewModel
        get() = mainSettingsViewModel
    override val layoutId = R.layout.fragment_settings
    override val bindingVariable = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation of this fragment, with no extra parameters.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_settings", null)
        initSections()
        // The stored states are shown before the listeners are set, so showing them changes none.
        initView()
        initClicks()
        initReminders()
    }

    /**
     * The adapter reports a tap by position, so this list's order and the branches below must
     * match: position 3 is the zakah entry and opens the zakah screen.
     */
    private fun initSections() {
        val sections = listOf(
            MainSection(getString(R.string.settings_athkar), R.drawable.btn_du3a),
            MainSection(getString(R.string.settings_sunah_books), R.drawable.btn_sunan),
            MainSection(getString(R.string.mosques_title), R.drawable.btn_mosques),
            MainSection(getString(R.string.zakah_title), R.drawable.btn_zaka),
            MainSection(getString(R.string.settings_allah_names), R.drawable.btn_allah_names),
            MainSection(getString(R.string.settings_islamics), R.drawable.btn_islamics),
            MainSection(getString(R.string.settings_tracker), R.drawable.btn_tracking)
        )
        // Any position past 5 falls to the tracker screen, the seventh entry; a new section needs
        // both a list item and a branch before the else.
        binding.mainSectionsRecycler.adapter = MainSectionsAdapter { position ->
            findNavController().navigate(
                when (position) {
                    0 -> SettingsFragmentDirections.actionSettingsFragmentToMainAthkarFragment()
                    1 -> SettingsFragmentDirections.actionSettingsFragmentToMainSunahBooksFragment()
                    2 -> SettingsFragmentDirections.actionSettingsFragmentToMosquesFragment()
                    3 -> SettingsFragmentDirections.actionSettingsFragmentToZakahFragment()
                    4 -> SettingsFragmentDirections.actionSettingsFragmentToAllahNamesFragment()
                    5 -> SettingsFragmentDirections.actionSettingsFragmentToIslamicsFragment()
                    else -> SettingsFragmentDirections.actionSettingsFragmentToTrackerFragment()
                }
            )
        }.also { it.addItems(sections) }
    }

    /**
     * Dialogs are shown on parentFragmentManager, so they belong to this fragment's host rather
     * than to its child manager.
     */
    private fun initClicks() = with(binding) {
        backBtn.click { findNavController().navigateUp() }
        prayerTimesSettings.click {
            findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToPrayerSettingsFragment())
        }
        prayerAlarms.click {
            // isHome 0: the notifications screen's back button returns here.
            findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToPrayerNotificationsFragment(PrayerType.Fajr.value, 0)
            )
        }
        languageLayout.click {
            // When the sheet calls back, the whole activity is recreated, so every screen is
            // inflated again from resources.
            LanguageBottomSheet.newInstance { requireActivity().recreate() }.showDialog(parentFragmentManager)
        }
        premiumLayout.click {
            // On callback initView runs again, which hides the premium row once SUBSCRIBED is
            // stored as true.
            SubscriptionBottomSheet.newInstance { initView() }.showDialog(parentFragmentManager)
        }
        // Each toggle stores the choice, sets DARK_MODE_CHANGED and switches AppCompat's night
        // mode for the whole app. A later initView from the subscription sheet sets isChecked from
        // this same stored value, which leaves the listener silent, since a switch only notifies
        // on an actual change.
        darkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrefsManager[Constants.DARK_MODE] = isChecked
            PrefsManager[Constants.DARK_MODE_CHANGED] = true
            darkModeActiveInactive.text = getString(if (isChecked) R.string.active else R.string.not_active)
            AppCompatDelegate.setDefaultNightMode(
                if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
        rateLayout.click {
            // feedback opens the same report sheet as the report row; rateClick opens this
            // package's store page through the market scheme.
            RateDialog(feedback = { showReport() }, rateClick = { openLink("market://details?id=${requireContext().packageName}") })
                .showDialog(parentFragmentManager)
        }
        reportLayout.click { showReport() }
        shareLayout.click {
            // The chooser offers every app that accepts plain text; the download link follows the
            // message after a blank line.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, "${getString(R.string.shareAppMsg)}\n\nhttps://app.example/download")
            }, getString(R.string.share)))
        }
        // Opens a store search for the publisher's other apps; as with the rate link, a device
        // without a store app only prints the error.
        ourAppsLayout.click { openLink("market://search?q=pub:Jaltevik") }
    }

    /**
     * Each reminder's switch and its time, under the keys the prayer notifications manager reads,
     * with the time it uses when none is chosen.
     */
    private fun initReminders() = with(binding) {
        // All reminders share one flow in initReminder and differ only in views, title, keys and
        // fallback; the fallback is a 24-hour "HH:mm" string, used until the user picks a time.
        initReminder(morningAthkarSwitch, morningAthkarTimeText, morningAthkarLayout, R.string.morning_athkar,
            Constants.MORNING_ATHKAR_SWITCH, Constants.MORNING_ATHKAR_VALUE, "07:00")
        initReminder(eveningAthkarSwitch, eveningAthkarTimeText, eveningAthkarLayout, R.string.evening_athkar,
            Constants.EVENING_ATHKAR_SWITCH, Constants.EVENING_ATHKAR_VALUE, "18:00")
        initReminder(khetmehSwitch, khetmehTimeText, khetmehLayout, R.string.khetmeh_noti_title,
            Constants.KHETMEH_SWITCH, Constants.KHETMEH_VALUE, "16:00")
        initReminder(kahfSwitch, kahfTimeText, kahfLayout, R.string.kahf_noti_title,
            Constants.KAHF_SWITCH, Constants.KAHF_VALUE, "11:00")
        // The night prayer's time defaults to the last third of the night, from Fajr and Maghrib.
        val times = PrayerTimes.prayerTimes.value
        // With fewer than five prayer times the fallback is empty; until a time is stored, the
        // picker then opens on "00:00", shown as "12:00 AM".
        val midnight = if (times.size > 4) midnightDefault(times[0], times[4]) else ""
        // midnightDefault's text is read as "hh:mm a" and kept as "HH:mm", e.g. "02:30 AM" becomes
        // "02:30"; text in another shape makes parse throw.
        initReminder(midnightSwitch, midnightTimeText, midnightLayout, R.string.midnight_noti_title,
            Constants.MIDNIGHT_SWITCH, Constants.MIDNIGHT_VALUE,
            if (midnight.isEmpty()) "" else SimpleDateFormat("HH:mm", Locale("en")).format(
                SimpleDateFormat("hh:mm a", Locale("en")).parse(midnight)!!
            ))
    }

    /**
     * Binds one reminder row; the switch and the picked time both write back under the keys passed
     * in, so each row's keys must be distinct.
     */
    private fun initReminder(
        switch: SwitchCompat, timeText: TextView, layout: View, title: Int,
        switchKey: String, valueKey: String, defaultTime: String
    ) {
        // An unset switch key reads as true, so every reminder is on until the user turns it off.
        switch.isChecked = PrefsManager.get(switchKey, true)
        switch.setOnCheckedChangeListener { _, isChecked -> PrefsManager[switchKey] = isChecked }
        // The stored value or the fallback is 24-hour; convertTo12HourFormat turns it into the
        // 12-hour form shown.
        timeText.text = PrefsManager.get(valueKey, defaultTime).convertTo12HourFormat()
        layout.click {
            // The picker opens on the shown time as "hh:mm AM" and gives the hour from 0 to 23.
            val current = PrefsManager.get(valueKey, defaultTime).ifEmpty { "00:00" }
            // The time is read again from PrefsManager on each tap, not from the text, so the
            // picker starts on the last stored time; e.g. "18:00" becomes "06:00 PM".
            val shown = SimpleDateFormat("hh:mm a", Locale("en"))
                .format(SimpleDateFormat("HH:mm", Locale("en")).parse(current)!!)
            // The last lambda receives the picked hour and minute; the empty lambda passed third
            // does nothing here.
            TimePickerBottomSheet(getString(title), shown, {}) { hour, minute ->
                val time = String.format(Locale("en"), "%02d:%02d", hour, minute)
                // Zero padding keeps the stored "HH:mm" form that the parse above and
                // convertTo12HourFormat expect, e.g. hour 7 and minute 5 become "07:05"; the
                // English locale keeps the digits Latin.
                PrefsManager[valueKey] = time
                timeText.text = time.convertTo12HourFormat()
            }.showDialog(parentFragmentManager)
        }
    }

    /** The language's name, dark mode's state and, while unpaid, the subscription row. */
    private fun initView() = with(binding) {
        // Any code other than "en" is shown as the Arabic name.
        selectedLangTxt.text = if (mainSettingsViewModel.language == "en") "English" else "العربية"
        // An unset key reads as false, so dark mode shows as off until chosen.
        darkModeSwitch.isChecked = PrefsManager.get(Constants.DARK_MODE, false)
        darkModeActiveInactive.text =
            getString(if (darkModeSwitch.isChecked) R.string.active else R.string.not_active)
        // Hidden only when SUBSCRIBED is stored as true; an unset key shows the row.
        premiumLayout.visibility =
            if (PrefsManager.get(Constants.SUBSCRIBED, false)) View.GONE else View.VISIBLE
    }

    /**
     * Shared by the report row and the rate dialog's feedback callback.
     */
    private fun showReport() = ReportBottomSheet().showDialog(parentFragmentManager)

    private fun openLink(link: String) {
        // startActivity throws when no installed app handles the link, e.g. a market link on a
        // device without a store; the catch keeps the screen running and only prints the trace.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
