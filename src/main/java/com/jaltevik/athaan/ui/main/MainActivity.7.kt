package com.jaltevik.athaan.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>(
    ActivityMainBinding::inflate,
    showBanner = true,
    applyNavigationInsets = false
) {

    fun fetchPrayerTimes() {
        val city: City? = PrefsManager.get("CURRENT_CITY", null)
        val country: Country? = PrefsManager.get("CURRENT_COUNTRY", null)
        val mosque: Mosque? = PrefsManager.get("CURRENT_MOSQUE", null)
        if (isNetworkAvailable()){
            if (PrefsManager.get("AUTO_SETTINGS",true)){
                val savedPrayerTimes = getMainViewModel().getSavedPrayerTimes()
                // Saved times are scheduled straight away. A fresh fetch happens only when none
                // are stored, and the version check below runs either way.
                if(!savedPrayerTimes.isNullOrEmpty()){
                    schedulePrayerTimes(savedPrayerTimes)
                }else{
                    fetchPrayerTimesBasedOnAvailability(mosque, city)
                }
                checkVersionsAndFetchPrayerTimes(country, city, mosque)
            }else{
                // With manual settings, or with no network, times are calculated locally rather
                // than fetched.
                getCalculatedTimes()
            }
        }else{
            getCalculatedTimes()
        }

        if(PrefsManager.get("AUTO_LOCATION",true) && checkInternetConnection()){
            if (isLocationEnabled()){
                if(isLocationPermissionGranted()){
                    handleAutoLocation(country, city, mosque)
                }else{
                    // Turning the flag off means later calls skip auto-location until it is
                    // re-enabled. If location services are off, the flag is left unchanged.
                    PrefsManager.set("AUTO_LOCATION", false)
                }
            }
        }
    }

    /**
     * Only fine location is checked, so granting only coarse location counts as not granted.
     */
    fun isLocationPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun checkVersionsAndFetchPrayerTimes(country: Country?, city: City?, mosque: Mosque?) {
        // Daily prayer times are requested only when both the main countries version and the
        // selected country's version report up to date.
        getMainViewModel().getMainCountriesVersion { upToDate ->
            if (upToDate && country != null) {
                getMainViewModel().getCountriesVersion(country) { isUpToDate ->
                    if (isUpToDate) {
                        getMainViewModel().getDailyPrayerTimes(
                            if (city?.mADHAN!! > 10000000 || city?.itRAK!! > -10000000) city?.mAIN_PARENT.toString()
                            else if (city?.mADHAN < 10000000 || city?.itRAK < -10000000 && city?.mADHAN > 0) mosque?.id.toString()
                            else "0"
                        ) { newPrayers ->
                            if (newPrayers == getMainViewModel().getSavedPrayerTimes()) {
                                Toast.makeText(this@MainActivity, "Updated", Toast.LENGTH_SHORT).show()
                            }
                        }

                        // A countdown needs all three selections. The NOTIFICATIONS preference,
                        // which defaults to true, picks the next-day variant.
                        if (country != null && city != null && mosque != null) {
                            if (PrefsManager.get(NOTIFICATIONS, true)) {
                                getMainViewModel().countdownToNextDayPrayerTimes(city, mosque)
                            } else {
                                getMainViewModel().countdownPrayerTimes(city, mosque)
                            }
                        }
                    }
                }
            }
        }
    }

}
