package com.jaltevik.athaan.ui.main.alarms

import android.util.Log
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Convention
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.databinding.FragmentPrayerSettingsBinding
import com.jaltevik.athaan.util.Adjusting
import com.jaltevik.athaan.util.Juristic
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayerSettingsFragment
    : BaseFragment<FragmentPrayerSettingsBinding>() {

    override fun initData() {
        // getString and requireContext throw when the fragment is detached, so every binding
        // update stays inside this guard.
        if (isAdded) {

            initPrayerSettingsView()
            val calculationMethod = PrefsManager.get<Int>("CALCULATION_METHOD", 9)
            // If no stored convention has this id, find returns null and the method label is set
            // to null.
            var convention = PrefsManager.get<List<Convention>>("CONVENTIONS").find {
                it.id == calculationMethod
            }
            if (getAlarmsViewModel().language == "en") {
                binding.calculationMethod.text = convention?.enName
            } else
                binding.calculationMethod.text = convention?.arName

            // Custom method: show the stored Fajr and Isha angles next to the method name
            if (calculationMethod == 21) {
                // A stored angle that does not parse as a float falls back to 18.0, so a bad value
                // shows as "Name (18.0,18.0)" instead of failing.
                var cm_fajr = PrefsManager.get<String>("CUSTOM_FAJR_ANGLE", "18.0").toFloatOrNull() ?: 18.0f
                var cm_isha = PrefsManager.get<String>("CUSTOM_ISHA_ANGLE", "18.0").toFloatOrNull() ?: 18.0f
                binding.calculationMethod.text = "${binding.calculationMethod.text} ($cm_fajr,$cm_isha)"
            }
            var country: Country? = PrefsManager.get<Country>("CURRENT_COUNTRY")
            var city: City? = PrefsManager.get<City>("CURRENT_CITY")
            var acc = PrefsManager.get<Boolean>(
                "AUTO_SETTINGS", true
            )
            Log.v("fetchPrayerTimes", "ddddddddddddd: " + city + acc)
            if (getAlarmsViewModel().language == "en") {
                // When the city has no name in the current language, the other language's name is
                // shown.
                binding.locationName.text =
                    (country?.enName + " - " + if (!city?.enName.isNullOrEmpty()) city?.enName else city?.arName)
            } else
                binding.locationName.text =
                    (country?.arName + " - " + if (!city?.arName.isNullOrEmpty()) city?.arName else city?.enName)
            Log.v(
                "fetchPrayerTimes",
                "initData: " + PrefsManager.get<Boolean>("AUTO_LOCATION", defaultValue = true)
            )
            // The hint only changes when auto location is off; otherwise the layout's own text
            // stays.
            if (!PrefsManager.get<Boolean>("AUTO_LOCATION", defaultValue = true)) {
                binding.hintName.setText(getString(R.string.auto_location_hint))
                binding.hintName.setTextColor(requireContext().getColor(R.color.dark_color_40))
            }

            // Any stored value other than Shafii is shown as Hanafi.
            binding.asrTimingText.text =
                if (PrefsManager.get<Int>("ASR_JURISTIC", defaultValue = Juristic.Shafii.value) == Juristic.Shafii.value) getString(
                    R.string.shafii
                ) else getString(R.string.hanafi)
            // Any stored value other than None, MidNight or OneSeventh shows the angle-based
            // label.
            binding.horizontalLatitudeText.text = if (PrefsManager.get<Int>(
                    "HIGH_LATITUDE_ADJUSTMENTS",
                    defaultValue = Adjusting.None.value
                ) == Adjusting.None.value
            ) getString(R.string.high_latitude_none) else if (PrefsManager.get<Int>(
                    "HIGH_LATITUDE_ADJUSTMENTS",
                    defaultValue = Adjusting.None.value
                ) == Adjusting.MidNight.value
            ) getString(R.string.high_latitude_midnight) else if (PrefsManager.get<Int>(
                    "HIGH_LATITUDE_ADJUSTMENTS",
                    defaultValue = Adjusting.None.value
                ) == Adjusting.OneSeventh.value
            ) getString(R.string.high_latitude_oneseventh) else getString(R.string.high_latitude_angle)

            reloadSummerWinter()

            binding.lateIshaSwitch.isChecked =
                PrefsManager.get<Boolean>("LATE_ISHA", defaultValue = false)
        }
    }

}
