package com.jaltevik.athaan.ui.main.alarms

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.databinding.FragmentPrayerSettingsBinding
import com.jaltevik.athaan.ui.main.settings.asrtiming.AsrTimingBottomSheet
import com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsBottomSheet
import com.jaltevik.athaan.ui.main.settings.horizontallatitude.HorizontalLatitudeBottomSheet
import com.jaltevik.athaan.ui.main.settings.mainsettings.summerwinter.SummerWinterTimingBottomSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.Adjusting
import com.jaltevik.athaan.util.Juristic
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Screen for choosing between automatic, country-driven prayer settings and manual ones
 * (calculation method, Asr timing, high-latitude adjustment, summer/winter, late Isha).
 */
@AndroidEntryPoint
class PrayerSettingsFragment :
    BaseFragment<FragmentPrayerSettingsBinding>(
        FragmentPrayerSettingsBinding::inflate
    ) {

    /**
     * Wires every control on the screen. The auto and manual tabs each swap the visible layout,
     * restyle both tabs and persist AUTO_SETTINGS.
     */
    private fun initClicks() = with(binding) {
        backBtn.click {
            findNavController().navigateUp()
        }

        manualLocationLayout.click {
            // Exits the click while offline, so no analytics event is logged and no navigation
            // happens.
            if (!isNetworkAvailable()) return@click showInternetMissing()
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_settings_manual_location", null)
            findNavController().navigate(PrayerSettingsFragmentDirections.actionPrayerSettingsFragmentToManualLocationFragment2())
        }

        autoSettings.click {
            val currentCountry: Country? = PrefsManager.get("CURRENT_COUNTRY")
            val currentCity: City? = PrefsManager.get("CURRENT_CITY")
            // The auto tab only switches when the stored country carries autoSettings. Otherwise
            // the country is logged and the click ends with nothing changed.
            if (currentCountry?.autoSettings == null) Log.v("fetchPrayerTimes", "Country: $currentCountry").also { return@click }
            // The stored city also needs a non-empty mosquesLink or link, or the click ends the
            // same way.
            if (currentCity?.mosquesLink.isNullOrEmpty() && currentCity?.link.isNullOrEmpty()) Log.v("fetchPrayerTimes", "City: $currentCity").also { return@click }
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_auto_settings", null)

            autoSettingsLayout.visibility = View.VISIBLE
            manualSettingsLayout.visibility = View.GONE

            binding.autoSettings.setBackgroundResource(R.drawable.bg_tab_selcted)
            binding.autoSettings.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))

            binding.manualSettings.setBackgroundResource(0)
            binding.manualSettings.setTextColor(requireContext().getColor(R.color.dark_color_40))
            binding.autoSettings.setTextColor(requireContext().getColor(R.color.alarms_purple))

            // Every preference is written before autoSettingsUpdated is launched, so the coroutine
            // reads the full auto set rather than a mix with earlier manual values.
            PrefsManager.set("AUTO_SETTINGS", true)
            val country: Country? = PrefsManager.get("CURRENT_COUNTRY")
            PrefsManager.set("LATE_ISHA", false)
            // Falls back to convention 9 when the country has no convention.
            val convention = country?.autoSettings?.convention ?: 9
            setCalcMethod(convention)
            // Auto mode always resets Asr to Shafii, high latitude to None and summer/winter to 0,
            // whatever was chosen manually.
            PrefsManager.set("ASR_JURISTIC", Juristic.Shafii.value)
            PrefsManager.set("HIGH_LATITUDE_ADJUSTMENTS", Adjusting.None.value)
            PrefsManager.set("SUMMER_WINTER", 0)
            // Corrections are read by position: 0 Fajer, 1 Shorouq, 2 Duhur, 3 Asr, 4 Maghrib, 5
            // Isha. A missing list stores null for every prayer.
            PrefsManager.set("FAJER_CORRECTION", country?.autoSettings?.corrections?.get(0)?.toFloat())
            PrefsManager.set("SHOROUQ_CORRECTION", country?.autoSettings?.corrections?.get(1)?.toFloat())
            PrefsManager.set("DUHUR_CORRECTION", country?.autoSettings?.corrections?.get(2)?.toFloat())
            PrefsManager.set("ASR_CORRECTION", country?.autoSettings?.corrections?.get(3)?.toFloat())
            PrefsManager.set("MAGHRIB_CORRECTION", country?.autoSettings?.corrections?.get(4)?.toFloat())
            PrefsManager.set("ISHA_CORRECTION", country?.autoSettings?.corrections?.get(5)?.toFloat())
            PrefsManager.set("LATE_ISHA", false)

            lifecycleScope.launch {
                autoSettingsUpdated()
            }
        }
        manualSettings.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_manual_settings", null)
            PrefsManager.set("AUTO_SETTINGS", false)
            autoSettingsLayout.visibility = View.GONE
            manualSettingsLayout.visibility = View.VISIBLE

            binding.manualSettings.setBackgroundResource(R.drawable.bg_tab_selcted)
            binding.manualSettings.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))

            binding.autoSettings.setBackgroundResource(0)
            binding.manualSettings.setTextColor(requireContext().getColor(R.color.alarms_purple))
            binding.autoSettings.setTextColor(requireContext().getColor(R.color.dark_color_40))

            lifecycleScope.launch {
                manualSettingsSelected()
            }
        }
        calculationMethodLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_calculation_method", null)
            // calculationMethodSelected is launched only from the sheet's callback, not when the
            // sheet opens.
            CalculationMethodsBottomSheet {
                lifecycleScope.launch {
                    calculationMethodSelected()
                }
            }.showDialog(parentFragmentManager)
        }
        asrTimingLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_asr_timing", null)
            showAsrTimingDialog()
        }
        horizontalLatitudeLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_horizontal_latitude", null)
            showHorizontalLatitudeDialog()
            lifecycleScope.launch {
                horizontalLatitudeSelected()
            }
        }
        conventionsLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_conventions", null)
            navigateToCustomConventionsFragment()
        }
        summerWinterLayout.click {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_settings_summer_winter", null)
            // initData runs before summerWinterSelected is launched.
            SummerWinterTimingBottomSheet() {
                initData()
                lifecycleScope.launch {
                    summerWinterSelected()
                }
            }.showDialog(parentFragmentManager)
        }
        
        // CompoundButton fires this listener on every checked-state change, including programmatic
        // setChecked calls, so LATE_ISHA and the label follow any state change.
        lateIshaSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrefsManager.set("LATE_ISHA", isChecked)
            if (isChecked) {
                binding.lateIshaActivation.text = getString(R.string.active)
                binding.lateIshaActivation.setTextColor(requireContext().getColor(R.color.alarms_purple))
            } else {
                binding.lateIshaActivation.text = getString(R.string.not_active)
                binding.lateIshaActivation.setTextColor(requireContext().getColor(R.color.dark_color_40))
            }
            lifecycleScope.launch {
                lateIshaChanged()
            }
        }
    }

    private fun showAsrTimingDialog() {
        AsrTimingBottomSheet.newInstance {
            lifecycleScope.launch {
                asrTimingSelected()
            }
        }.showDialog(parentFragmentManager)
    }

    private fun showHorizontalLatitudeDialog() {
        HorizontalLatitudeBottomSheet.newInstance {
            lifecycleScope.launch {
                horizontalLatitudeDialogSelected()
            }
        }.showDialog(parentFragmentManager)
    }

    private fun navigateToCustomConventionsFragment() {
        findNavController().navigate(PrayerSettingsFragmentDirections.actionPrayerSettingsFragmentToCustomConventionsFragment2())
    }

    /**
     * Stores the value unchanged under CALCULATION_METHOD. Auto mode passes a country convention
     * number here.
     */
    private fun setCalcMethod(position: Int) {
        PrefsManager.set("CALCULATION_METHOD", position)
    }
}
