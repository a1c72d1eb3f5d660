package com.jaltevik.athaan.ui.main.alarms

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.FragmentPrayerSettingsBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.uiutils.convertTo12HourFormat
import com.jaltevik.athaan.util.isNetworkAvailable
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayerSettingsFragment : BaseFragment<FragmentPrayerSettingsBinding>() {

    // Restores the saved auto-location choice and location, and reacts to the switch.
    private fun initLocationSwitch() {

        // Auto location is on when nothing has been saved yet.
        val isAutoLocationOn = PrefsManager.get("AUTO_LOCATION", true)
        // Set before the listener is attached at the bottom, so restoring the saved state does not
        // run the network check or start a location lookup.
        binding.locationSwitch.isChecked = isAutoLocationOn

        val savedCountry = PrefsManager.get<Country>("CURRENT_COUNTRY")
        val savedCity = PrefsManager.get<City>("CURRENT_CITY")
        val savedMosque = PrefsManager.get<Mosque>("CURRENT_MOSQUE")

        val isManual = !isAutoLocationOn
        binding.manualLocationLayout.isVisible = isManual
        binding.greyLine.isVisible = isManual

        // The mosque may be null; the saved location is shown only when both country and city
        // exist.
        if (savedCountry != null && savedCity != null) {
            updateUI(savedCountry, savedCity, savedMosque)
        }

        binding.locationSwitch.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                val isNetwork = isNetworkAvailable(requireContext())
                if (!isNetwork){
                    showInternetMissing()
                    // Setting the switch back to false here makes this listener run again with
                    // false, which saves AUTO_LOCATION as false and shows the manual layout.
                    binding.locationSwitch.isChecked = false
                    return@setOnCheckedChangeListener
                }
            }
            // Saved only once the network check has passed, or when switching off.
            PrefsManager.set("AUTO_LOCATION", isChecked)

            binding.manualLocationLayout.isVisible = !isChecked
            binding.greyLine.isVisible = !isChecked

            if (isChecked) {
                // The callbacks guard with isAdded because they may run after the fragment has
                // left its activity, when binding and requireContext are unusable.
                getLocationHelper().loadUserLocation(
                    onAddressGetData = { userLocation, country ->

                        if (isAdded) {
                            if (country != null) {
                                binding.locationSwitch.isChecked = true
                                getAlarmsViewModel().getCountries(userLocation, country)
                            } else {
                                // Unchecking also re-enters the listener with false, which runs
                                // the manual branch below.
                                binding.locationSwitch.isChecked = false
                                PrefsManager.set("AUTO_LOCATION", false)
                                binding.manualLocationLayout.isVisible = true
                                binding.greyLine.isVisible = true
                            }
                        }
                    },
                    onFailure = {
                        if (isAdded) {
                            binding.locationSwitch.isChecked = false
                            PrefsManager.set("AUTO_LOCATION", false)
                            binding.manualLocationLayout.isVisible = true
                            binding.greyLine.isVisible = true
                        }
                    },
                    onSettingsChangeFailure = {
                        if (isAdded) {
                            binding.locationSwitch.isChecked = false
                            PrefsManager.set("AUTO_LOCATION", false)
                            binding.manualLocationLayout.isVisible = true
                            binding.greyLine.isVisible = true
                        }
                    }
                )

                // Read right after the lookup is started, not inside its callbacks.
                val country = PrefsManager.get<Country>("CURRENT_COUNTRY")
                val city = PrefsManager.get<City>("CURRENT_CITY")
                val mosque = PrefsManager.get<Mosque>("CURRENT_MOSQUE")

                (requireActivity() as MainActivity).handleAutoLocation(country, city, mosque)
            }
            else {

                val country = PrefsManager.get<Country>("CURRENT_COUNTRY")
                val city = PrefsManager.get<City>("CURRENT_CITY")
                val mosque = PrefsManager.get<Mosque>("CURRENT_MOSQUE")

                if (country != null && city != null) {
                    updateUI(country, city, mosque)
                }
                binding.hintName.text=getString(R.string.auto_location_hint)
                binding.hintName.setTextColor(requireContext().getColor(R.color.dark_color_40))
            }

        }
    }

    /**
     * Only fine location is checked; a coarse-only grant returns false.
     */
    fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun observePrayerTimes() {
        collectFlow(PrayerTimes.prayerTimes) { list ->
            Log.v("RANIA", "observePrayerTimes:rrrrrrrr "+list)
            // Only an empty list is skipped; a non-empty list must hold at least six times, in the
            // order Fajr, Shorouq, Duhur, Asr, Maghrib, Isha.
            if (list.isNotEmpty()) {
                binding.fajrTimeText.text = list[0].convertTo12HourFormat()
                binding.shorouqTimeText.text = list[1].convertTo12HourFormat()
                binding.duhurTimeText.text = list[2].convertTo12HourFormat()
                binding.asrTimeText.text = list[3].convertTo12HourFormat()
                binding.maghribTimeText.text = list[4].convertTo12HourFormat()
                binding.ishaTimeText.text = list[5].convertTo12HourFormat()
            }
        }
    }

}
