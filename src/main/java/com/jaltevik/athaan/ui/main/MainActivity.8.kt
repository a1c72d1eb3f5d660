package com.jaltevik.athaan.ui.main

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    // Applies the saved country's auto settings, then checks the city version and either uses
    // the saved city or looks up the closest city (and mosque) to load the prayer times.
    private fun fetchTimesForCity(city: City?, activity: MainActivity, country: Country?, mosque: Mosque?, versionResult: Boolean) {
        // Nothing happens when versionResult is true or city is null.
        if (!versionResult) {
            city?.let {
                val savedCountry: Country =
                    PrefsManager["CURRENT_COUNTRY"]!!
                activity.saveCorrections(savedCountry.autoSettings?.corrections)
                activity.setCalculationMethod(savedCountry.autoSettings?.convention)

            activity.mainViewModel.getCityVersion(
                    country,
                    city,
                    {
                    // On a false result, the saved CURRENT_CITY is used instead of the city passed
                    // in.
                    if (!it) {
                        activity.handleCityPrayerTimes(
                            PrefsManager["CURRENT_CITY"],
                            mosque
                        )
                    }
                },
                    {
                        // The search point is the first location of the passed city, so an empty
                        // location list throws here.
                        activity.mainViewModel.getClosestCity(
                            savedCountry,
                            LatLng(
                                city.location[0].lat,
                                city.location[0].long
                            )
                        ){ fetchedCity ->
                            PrefsManager.set("CURRENT_CITY", fetchedCity)
                            // Only a city with a mosques link goes through the closest-mosque
                            // lookup. Otherwise the city's own coordinates are used.
                            if (fetchedCity.mosquesLink.isNullOrEmpty().not()) {
                                activity.mainViewModel.getClosestMosques(
                                    fetchedCity.mosquesLink,
                                    LatLng(city.location[0].lat, city.location[0].long)
                                ) { fetchedMosque ->
                                    PrefsManager.set("CURRENT_MOSQUE", fetchedMosque)
                                    // The mosque's first location becomes the saved position,
                                    // stored as Float.
                                    PrefsManager.set("LONGITUDE", fetchedMosque.location.get(0).long.toFloat())
                                    PrefsManager.set("LATITUDE", fetchedMosque.location.get(0).lat.toFloat())
                                    // AUTO_SETTINGS defaults to true when it has never been set.
                                    val autoSettings = PrefsManager["AUTO_SETTINGS", true]!!
                                    if (autoSettings) {
                                        activity.mainViewModel.fetchPrayerTimes(
                                            url = fetchedMosque.link
                                        )
                                        PrayerTimes.changeAddress()
                                    } else {
                                        activity.getCalculatedTimes()
                                    }
                                }
                            } else {
                                if (fetchedCity.link.isNotEmpty()) {
                                    // Clears any earlier mosque so it isn't paired with this city.
                                    PrefsManager.set("CURRENT_MOSQUE", null)
                                    PrefsManager.set("LONGITUDE", fetchedCity.location.get(0).long.toFloat())
                                    PrefsManager.set("LATITUDE", fetchedCity.location.get(0).lat.toFloat())
                                    val autoSettings = PrefsManager["AUTO_SETTINGS", true]!!
                                    if (autoSettings) {
                                        Log.v(
                                            "getMainCountriesVersion",
                                            "get times form server city link ${fetchedCity.link} "
                                        )
                                        activity.mainViewModel.fetchPrayerTimes(
                                            url = fetchedCity.link
                                        )
                                    } else {
                                        activity.getCalculatedTimes()
                                    }
                                } else {
                                    // With no city link there is nothing to fetch from the server.
                                    PrefsManager.set("CURRENT_MOSQUE", null)
                                    PrefsManager.set("LONGITUDE", fetchedCity.location.get(0).long.toFloat())
                                    PrefsManager.set("LATITUDE", fetchedCity.location.get(0).lat.toFloat())
                                    // Switching AUTO_SETTINGS off means later AUTO_SETTINGS checks
                                    // here fall back to calculated times for this city.
                                    PrefsManager["AUTO_SETTINGS"] = false
                                    activity.getCalculatedTimes()
                                }
                            }

                        }
                    })

            }
        }
    }

}
