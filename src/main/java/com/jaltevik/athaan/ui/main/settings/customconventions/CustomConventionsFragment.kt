/*
 * Shows the six daily prayer times and lets the user set a minute correction for each prayer.
 * Times arrive from the PrayerTimes.prayerTimes flow and are cached in times. Tapping a prayer row
 * opens a CorrectionNumberBottomSheet seeded with that prayer's time; its callback stores the
 * chosen minutes as a Float in PrefsManager, refreshes that row's label and asks MainActivity to
 * fetch prayer times again. Every label is rebuilt from the stored preferences on each resume. The
 * list is read by index in the order Fajr, sunrise, Dhuhr, Asr, Maghrib, Isha.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.databinding.FragmentCustomConventionsBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.uiutils.convertTo12HourFormat
import com.jaltevik.athaan.util.PrayerType
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomConventionsFragment : Hilt_CustomConventionsFragment<FragmentCustomConventionsBinding>() {

    override val layoutId: Int = R.layout.fragment_custom_conventions
    override val bindingVariable: Int = 0

    private val customConventionsViewModel: CustomConventionsViewModel by viewModels<CustomConventionsViewModel>()
    override val viewModel: CustomConventionsViewModel
        get() = customConventionsViewModel

    /**
     * Holds the last non-empty list from the flow and stays empty until one arrives. Each
     * prayer-row click handler checks it before indexing, so taps before the first emission do
     * nothing.
     */
    var times: List<String> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs this analytics event each time the view is created, not just the first time the
        // screen is opened.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_custom_corrections", null)
        // The click handlers read times when tapped, not when registered, so registering them
        // before any times have arrived is fine.
        initClicks()
        observePrayerTimes()
    }

    private fun observePrayerTimes() {
        collectFlow(PrayerTimes.prayerTimes) {
            Log.v("DEVTAG", "observePrayerTimes:custom convention ggggggg $it")
            // Empty emissions are skipped, so the previous times and labels stay on screen. A
            // non-empty list is indexed up to 5, so it must hold at least six entries.
            if (it.isNotEmpty()) {
                times = it

                // Labels show the 12-hour form, but times keeps the raw strings, and those raw
                // strings are what the bottom sheets receive.
                binding.fajrTime.text = it[0].convertTo12HourFormat()
                binding.shorouqTime.text = it[1].convertTo12HourFormat()
                binding.duhurTime.text = it[2].convertTo12HourFormat()
                binding.asrTime.text = it[3].convertTo12HourFormat()
                binding.maghribTime.text = it[4].convertTo12HourFormat()
                binding.ishaTime.text = it[5].convertTo12HourFormat()
            }
        }
    }

    /**
     * Picks the unit word from the value truncated toward zero by toInt. Only 1 gives the
     * singular. Values 2 to 10 give the few form. Everything else, including 0, negatives and 11
     * or more, gives the many form. For example, 2.9f becomes 2 and gives the few form, while 0.5f
     * becomes 0 and gives the many form.
     */
    private fun getMinuteString(minutes: Float): String {
        return when (minutes.toInt()) {
            1 -> getString(R.string.minute_singular)
            in 2..10 -> getString(R.string.minute_plural_few)
            else -> getString(R.string.minute_plural_many)
        }
    }

    private fun initClicks() {
        with(binding) {
            // Each row passes its PrayerType value and the matching raw time from times. The
            // callback's value goes through toInt and is stored as a Float, so the saved
            // correction is always a whole number. After saving, the callback calls
            // fetchPrayerTimes, and the cast means the host activity must be MainActivity.
            click(fajrLayout) {
                if (times.isNotEmpty()) {
                    CorrectionNumberBottomSheet(PrayerType.Fajr.value, times[0]) {
                        val minutes = it.toInt()
                        PrefsManager["FAJER_CORRECTION"] = minutes.toFloat()
                        // The label is read back from PrefsManager rather than built from minutes,
                        // so it shows the stored Float. For example, choosing 5 displays "5.0"
                        // followed by the few-plural word.
                        binding.fajrCorrectionText.text =
                            "${PrefsManager.get<Float>("FAJER_CORRECTION", 0f)} ${
                                getMinuteString(
                                    PrefsManager.get("FAJER_CORRECTION", 0f)
                                )
                            }"
                        (requireActivity() as MainActivity).fetchPrayerTimes()
                    }.showDialog(parentFragmentManager)
                }
            }
            // Same flow as Fajr, but with index 1 and the SHOROUQ_CORRECTION key. Each key here
            // must match the one initView reads exactly, or the label shown on resume will differ
            // from the one set here.
            click(shorouqLayout) {
                if (times.isNotEmpty()) {
                    CorrectionNumberBottomSheet(PrayerType.Sunrise.value, times[1]) {
                        val minutes = it.toInt()
                        PrefsManager["SHOROUQ_CORRECTION"] = minutes.toFloat()
                        binding.shorouqCorrectionText.text =
                            "${PrefsManager.get<Float>("SHOROUQ_CORRECTION", 0f)} ${
                                getMinuteString(
                                    PrefsManager.get("SHOROUQ_CORRECTION", 0f)
                                )
                            }"
                        (requireActivity() as MainActivity).fetchPrayerTimes()
                    }.showDialog(parentFragmentManager)
                }
            }
            // Dhuhr uses index 2 and the DUHUR_CORRECTION key. Its label view is
            // duhurCorrectionsText, not duhurCorrectionText.
            click(duhurLayout) {
                if (times.isNotEmpty()) {
                    CorrectionNumberBottomSheet(PrayerType.Dhuhr.value, times[2]) {
                        val minutes = it.toInt()
                        PrefsManager["DUHUR_CORRECTION"] = minutes.toFloat()
                        binding.duhurCorrectionsText.text =
                            "${PrefsManager.get<Float>("DUHUR_CORRECTION", 0f)} ${
                                getMinuteString(
                                    PrefsManager.get("DUHUR_CORRECTION", 0f)
                                )
                            }"
                        (requireActivity() as MainActivity).fetchPrayerTimes()
                    }.showDialog(parentFragmentManager)
                }
            }
            // Asr uses index 3 and the ASR_CORRECTION key.
            click(asrLayout) {
                if (times.isNotEmpty()) {
                    CorrectionNumberBottomSheet(PrayerType.Asr.value, times[3]) {
                        val minutes = it.toInt()
                        PrefsManager["ASR_CORRECTION"] = minutes.toFloat()
                        binding.asrCorrectionText.text =
                            "${PrefsManager.get<Float>("ASR_CORRECTION", 0f)} ${
                                getMinuteString(
                                    PrefsManager.get("ASR_CORRECTION", 0f)
                                )
                            }"
                        (requireActivity() as MainActivity).fetchPrayerTimes()
                    }.showDialog(parentFragmentManager)
                }
            }
            // Maghrib uses index 4 and the MAGHRIB_CORRECTION key.
            click(maghribLayout) {
                if (times.isNotEmpty()) {
                    CorrectionNumberBottomSheet(PrayerType.Maghrib.value, times[4]) {
                        val minutes = it.toInt()
                        PrefsManager["MAGHRIB_CORRECTION"] = minutes.toFloat()
                        binding.maghribCorrectionText.text =
                            "${PrefsManager.get<Float>("MAGHRIB_CORRECTION", 0f)} ${
                                getMinuteString(
                                    PrefsManager.get("MAGHRIB_CORRECTION", 0f)
                                )
                            }"
                        (requireActivity() as MainActivity).fetchPrayerTimes()
                    }.showDialog(parentFragmentManager)
                }
            }
            // Isha uses index 5, the last entry the list must contain.
            click(ishaLayout) {
                if (times.isNotEmpty()) {
                    CorrectionNumberBottomSheet(PrayerType.Isha.value, times[5]) {
                        val minutes = it.toInt()
                        PrefsManager["ISHA_CORRECTION"] = minutes.toFloat()
                        binding.ishaCorrectionText.text =
                            "${PrefsManager.get<Float>("ISHA_CORRECTION", 0f)} ${
                                getMinuteString(
                                    PrefsManager.get("ISHA_CORRECTION", 0f)
                                )
                            }"
                        (requireActivity() as MainActivity).fetchPrayerTimes()
                    }.showDialog(parentFragmentManager)
                }
            }
            // Back leaves the screen by navigating up. It does not depend on times, so it works
            // before any times have arrived.
            click(backBtn) {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Rebuilds all six correction labels from stored preferences. When a key has never been set,
     * it falls back to 0f, which displays as "0.0" with the many-plural word.
     */
    private fun initView() {
        with(binding)
        {

            fajrCorrectionText.text =
                "${PrefsManager.get<Float>("FAJER_CORRECTION", 0f)} ${
                    getMinuteString(
                        PrefsManager.get(
                            "FAJER_CORRECTION", 0f
                        )
                    )
                }"
            shorouqCorrectionText.text =
                "${PrefsManager.get<Float>("SHOROUQ_CORRECTION", 0f)} ${
                    getMinuteString(
                        PrefsManager.get(
                            "SHOROUQ_CORRECTION", 0f
                        )
                    )
                }"
            duhurCorrectionsText.text =
                "${PrefsManager.get<Float>("DUHUR_CORRECTION", 0f)} ${
                    getMinuteString(
                        PrefsManager.get(
                            "DUHUR_CORRECTION", 0f
                        )
                    )
                }"
            asrCorrectionText.text =
                "${PrefsManager.get<Float>("ASR_CORRECTION", 0f)} ${
                    getMinuteString(
                        PrefsManager.get(
                            "ASR_CORRECTION", 0f
                        )
                    )
                }"
            maghribCorrectionText.text =
                "${PrefsManager.get<Float>("MAGHRIB_CORRECTION", 0f)} ${
                    getMinuteString(
                        PrefsManager.get(
                            "MAGHRIB_CORRECTION", 0f
                        )
                    )
                }"
            ishaCorrectionText.text =
                "${PrefsManager.get<Float>("ISHA_CORRECTION", 0f)} ${
                    getMinuteString(
                        PrefsManager.get(
                            "ISHA_CORRECTION", 0f
                        )
                    )
                }"


        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the labels show the stored corrections each time the fragment
        // returns to the foreground. This also covers values saved while the fragment was away.
        initView()
    }
}
