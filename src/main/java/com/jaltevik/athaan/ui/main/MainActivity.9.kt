package com.jaltevik.athaan.ui.main

import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    private lateinit var navController: NavController

    private fun handleCityPrayerTimes(city: City?, mosque: Mosque?) {
        // A city counts as having mosques only when mosquesLink is non-null and non-empty;
        // otherwise the city link or local calculation is used.
        if (city?.mosquesLink != null && city.mosquesLink.isNotEmpty()) {
            if (mosque != null) {
                mainViewModel.getMosqueVersion(
                    city = city,
                    mosque = mosque,
                    onVersionChecked = { versionsSame ->
                        if (!versionsSame) {
                            // This reads the stored mosque, not the mosque argument, and fetches
                            // times only when the versions differ.
                            PrefsManager.get<Mosque?>("CURRENT_MOSQUE")
                                ?.let { updatedMosque ->
                                    mainViewModel.fetchPrayerTimes(updatedMosque.link)
                                }
                        }
                    },
                    onMosqueNotFound = {
                        mainViewModel.getClosestMosques(
                            link = city.mosquesLink,
                            userLatLng = LatLng(mosque.location[0].lat, mosque.location[0].long)
                        ) { closestMosque ->
                            PrefsManager.set("CURRENT_MOSQUE", closestMosque)
                            // These coordinates come from the closest mosque's first location,
                            // which must exist, so later calculated times match it.
                            PrefsManager.set("LONGITUDE", closestMosque.location[0].long.toFloat())
                            PrefsManager.set("LATITUDE", closestMosque.location[0].lat.toFloat())

                            // AUTO_SETTINGS defaults to true when never stored, so fetched times
                            // are preferred.
                            val autoSettings = PrefsManager.get("AUTO_SETTINGS", true)
                            if (autoSettings) {
                                mainViewModel.fetchPrayerTimes(closestMosque.link)
                                PrayerTimes.changeAddress()
                            } else {
                                getCalculatedTimes()
                            }
                        }
                    }
                )
            } else {
                locationHelper.loadUserLocation(
                    onSuccess = { latLng, cc ->
                        if (cc != null) {
                            mainViewModel.getClosestMosques(
                                link = city.mosquesLink,
                                userLatLng = latLng
                            ) { closestMosque ->
                                PrefsManager.set("CURRENT_MOSQUE", closestMosque)
                                mainViewModel.fetchPrayerTimes(closestMosque.link)
                            }
                        } else {
                            getCalculatedTimes()
                        }
                    },
                    onLocationCallback = {
                        getCalculatedTimes()
                    },
                    onUnsuccessfulLocation = {
                        getCalculatedTimes()
                    }
                )
            }
        } else {
            // The stored mosque is cleared so one from an earlier city is not kept for a city
            // without mosques.
            PrefsManager.set("CURRENT_MOSQUE", null)
            val timesLink = city?.link?.takeIf { it.isNotEmpty() }

            if (timesLink != null) {
                mainViewModel.fetchPrayerTimes(timesLink)
            } else {
                getCalculatedTimes()
            }
        }
    }

    fun fetchPrayerTimesBasedOnAvailability(mosque: Mosque?, city: City?) {
        if (isNetworkAvailable()) {
            // Mosque link wins over city link; offline always falls back to calculation.
            if (mosque != null && mosque.link.isNotEmpty()) {
                mainViewModel.fetchPrayerTimes(mosque.link)
            } else if (city != null && city.link.isNotEmpty()) {
                mainViewModel.fetchPrayerTimes(city.link)
            } else {
                // With no link, auto settings are switched off and method 9 is stored; both
                // coordinates become null when city is null.
                PrefsManager.set("AUTO_SETTINGS", false)
                PrefsManager.set("CALCULATION_METHOD", 9)
                PrefsManager.set("LONGITUDE", city?.location?.get(0)?.long?.toFloat())
                PrefsManager.set("LATITUDE", city?.location?.get(0)?.lat?.toFloat())
                getCalculatedTimes()
            }
        } else {
            getCalculatedTimes()
        }
    }

    fun handleAutoLocation(country: Country?, city: City?, mosque: Mosque?) {
        locationHelper.loadUserLocation(
            onSuccess = { lngLat, cc ->
                if (cc != null) {
                    // Countries are matched only by country code.
                    if (country != null && country.cc == cc) {
                        handleSameCountryLocation(country, city, mosque, lngLat)
                    } else {
                        handleDifferentCountryLocation(cc, lngLat)
                    }
                } else {
                    // A missing country code turns auto location off and opens manual selection.
                    PrefsManager.set("AUTO_LOCATION", false)
                    navController.navigate(R.id.manualLocationFragment2)
                }
            },
            onLocationCallback = {
                PrefsManager.set("AUTO_LOCATION", false)
                navController.navigate(R.id.manualLocationFragment2)
            },
            onUnsuccessfulLocation = {
                PrefsManager.set("AUTO_LOCATION", false)
                navController.navigate(R.id.manualLocationFragment2)
            }
        )

    }

    private fun handleSameCountryLocation(
        country: Country,
        city: City?,
        mosque: Mosque?,
        lngLat: LatLng
    ) {
        mainViewModel.getClosestCity(country, lngLat) { closestCity ->
            if (closestCity.enName == city?.enName) {
                if (closestCity.mosquesLink?.isNotEmpty() == true) {
                    mainViewModel.getClosestMosques(closestCity.mosquesLink, lngLat) { closestMosque ->
                        handleSameCountryLocationMosque(mosque, this, closestMosque)
                    }
                }
            } else {
                handleNewCityLocation(country, closestCity, lngLat)
            }
        }
    }

}
