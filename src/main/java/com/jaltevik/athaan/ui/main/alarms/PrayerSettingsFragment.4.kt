package com.jaltevik.athaan.ui.main.alarms

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.FragmentPrayerSettingsBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrayerSettingsFragment : BaseBindingFragment<FragmentPrayerSettingsBinding>(
    FragmentPrayerSettingsBinding::inflate
) {
    // Preference keys for the per-prayer time corrections, in the order the server sends them
    private val correctionKeys: List<String>

    private fun observeViewModel() {
        val viewModel = getAlarmsViewModel()

        collectFlow(viewModel.countryCity) {
            updateLocation(it.first, it.second)
        }

        collectFlow(viewModel.mosque) { data ->
            data?.let { updateMosque(it.first, it.second, it.third) }
        }

        collectFlow(viewModel.error) {
            if (it.isNotEmpty())
                toast(it)
        }
    }

    private fun updateLocation(country: Country?, city: City?) {
        if (country == null || city == null) return

        saveLocationData(country, city)
        updateUI(country, city)
        refreshData()
    }

    private fun updateMosque(mosque: Mosque?, city: City?, country: Country?) {
        if (mosque == null || city == null || country == null) return

        saveLocationData(country, city, mosque)
        updateUI(country, city, mosque)
        refreshData()
    }

    private fun saveLocationData(country: Country, city: City, mosque: Mosque? = null) {
        PrefsManager["AUTO_LOCATION"] = true
        PrefsManager["CURRENT_COUNTRY"] = country
        PrefsManager["CURRENT_CITY"] = city
        // A null mosque is written too, clearing any mosque stored earlier when only a country and
        // city arrive.
        PrefsManager["CURRENT_MOSQUE"] = mosque

        // A mosque's coordinates take precedence over the city's
        if (mosque != null) {
            PrefsManager["LONGITUDE"] = mosque.location?.get(0)?.long?.toFloat()
            PrefsManager["LATITUDE"] = mosque.location?.get(0)?.lat?.toFloat()
        } else {
            PrefsManager["LONGITUDE"] = city.location?.get(0)?.long?.toFloat()
            PrefsManager["LATITUDE"] = city.location?.get(0)?.lat?.toFloat()
        }

        // Each correction is stored under the key at the same index, so the server must not send
        // more corrections than correctionKeys holds, or the lookup throws.
        country.autoSettings?.corrections?.forEachIndexed { index, i ->
            PrefsManager[correctionKeys[index]] = i.toFloat()
        }

        if (country.autoSettings != null) {
            country.autoSettings?.let { setCalcMethod(it.convention) }
            PrefsManager["AUTO_SETTINGS"] = true
        } else {
            Log.v("fetchPrayerTimes", "saveLocationData: no auto settings")
            // Without country auto settings, method 9 is used and AUTO_SETTINGS is cleared.
            setCalcMethod(9)
            PrefsManager["AUTO_SETTINGS"] = false
        }
    }

    private fun updateUI(country: Country, city: City, mosque: Mosque? = null) {
        // Any language other than "en" shows Arabic names; a null name is dropped, leaving no
        // separator.
        val locationStr = if (getAlarmsViewModel().getLanguage() == "en")
            listOfNotNull(country.enName, city.enName).joinToString(" - ")
        else
            listOfNotNull(country.arName, city.arName).joinToString(" - ")

        Log.v("eeeeeeeeeee", "updateUI: $locationStr")

        binding.locationName.text = locationStr
        binding.hintName.text = locationStr
        binding.hintName.setTextColor(
            requireContext().getColor(R.color.alarms_purple)
        )
    }

    private fun refreshData() {
        // Tied to lifecycleScope, so the pending fetch is cancelled if the fragment is destroyed
        // during the one-second wait.
        lifecycleScope.launch {
            delay(1000)
            (requireActivity() as MainActivity).fetchPrayerTimes()

            // The delay and fetch may outlast this screen, so initData runs only if this fragment
            // is still the current destination.
            if (findNavController().currentDestination?.id == R.id.prayerSettingsFragment) {
                initData()
            }
        }
    }

}
