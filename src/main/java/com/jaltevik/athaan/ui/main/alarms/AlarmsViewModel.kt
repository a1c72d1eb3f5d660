/*
 * Resolves a map position to a country, its nearest city and that city's nearest mosque through
 * chained use-case callbacks, and checks stored selections against freshly fetched versions.
 * getCountries finds the country by code and starts fetchConventions, then getCities. getCities
 * ranks cities by haversine distance and either calls getMosques or publishes the country and city
 * pair. Results, errors and loading flags go to StateFlows the UI collects, while conventions and
 * refreshed country, city or mosque records are written to PrefsManager.
 */
package com.jaltevik.athaan.ui.main.alarms

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.domain.model.Resource
import com.jaltevik.athaan.domain.usecases.GeneralUseCases
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every public method reports through the same loading and error flows, so overlapping requests
 * overwrite each other's loading and error values.
 */
@HiltViewModel
class AlarmsViewModel @Inject constructor(
    private val generalUseCases: GeneralUseCases
) : BaseViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Starts as (null, null) and is set only when the nearest city has no usable mosques link;
     * otherwise the outcome arrives through mosque instead.
     */
    private val _countryCity = MutableStateFlow<Pair<Country?, City?>> ( Pair(null,null) )
    val countryCity: StateFlow<Pair<Country?, City?>> = _countryCity.asStateFlow()

    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error.asStateFlow()

    /**
     * Stays null until getMosques succeeds; the triple holds the nearest mosque, the city it was
     * searched in and the country.
     */
    private val _mosque = MutableStateFlow<Triple<Mosque?, City?, Country?>?> (null)
    val mosque: StateFlow<Triple<Mosque?, City?, Country?>?> = _mosque.asStateFlow()

    /**
     * Called only from the success branch of getCountries, so conventions are re-fetched each time
     * a country list arrives.
     */
    private fun fetchConventions () {
        generalUseCases.getConventions (viewModelScope) { response ->
            when (response) {
                is Resource.Error -> {
                    // Emptied first and set last, so collectors see the message.
                    _error.value = ""
                    _error.value = response.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = response.loading
                }

                is Resource.Success -> {
                    (response.data as List<*>?)?.let {
                        // Only a non-null list is stored, and its elements are saved under
                        // "CONVENTIONS" without any type check.
                        PrefsManager["CONVENTIONS"] = it
                    }
                }
            }
        }
    }
    /**
     * cc is matched against Country.cc; if no country has that code, the chain stops and neither
     * result flow changes.
     */
    fun getCountries  (latlng: LatLng, cc: String) {

        generalUseCases.getCountries (viewModelScope) { response ->

            when (response) {
                is Resource.Error -> {
                    _error.value = response.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = response.loading

                }

                is Resource.Success -> {
                    // Runs before the country lookup, so conventions are fetched even when cc
                    // matches no country.
                    fetchConventions()
                    (response.data as List<Country>?)?.let {
                        val country = it.firstOrNull { it.cc == cc }
                        country?.let {
                            getCities(it, latlng)
                        }
                    }
                }
            }
        }
    }
    fun getCities (country: Country, latlng: LatLng) {

        generalUseCases.getCities (viewModelScope, country.link) { response ->

            when (response) {

                is Resource.Error -> {
                    _error.value = response.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = response.loading
                }

                is Resource.Success -> {

                    (response.data as List<City>?)?.let { cities ->

                        viewModelScope.launch {
                            val closestCity = findClosestLocation(latlng.latitude, latlng.longitude, cities)
                            Log.v("MosquesTest", "closestCity: $closestCity")
                            // A null closest city (empty list) or a null or empty mosques link
                            // falls through to run, which publishes the pair with closestCity
                            // possibly null.
                            closestCity?.mosquesLink
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { mosquesLink ->
                                    Log.v("MosquesTest", "mosquesLink: ${closestCity?.mosquesLink}")
                                    // Reached only when closestCity and its link are present;
                                    // latlng is passed on so the mosque search uses the same
                                    // position.
                                    getMosques(mosquesLink, latlng, country, closestCity)
                                } ?: run {
                                    Log.v("MosquesTest", "mosquesLink: no mosques link")
                                    // Reset to (null, null) first and set last, so collectors
                                    // see the pair.
                                    _countryCity.value = Pair(null, null)
                                    _countryCity.value = Pair(country, closestCity)

                                }
                        }
                    }
                }
            }
        }
    }
    /**
     * Unlike getCities, this publishes a result even for an empty mosque list, leaving the
     * triple's first element null.
     */
    fun getMosques (link: String, latlng: LatLng, country: Country, closestCity: City) {

        generalUseCases.getMosques (viewModelScope, link = link) { response ->

            when (response) {

                is Resource.Error -> {
                    _error.value = response.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = response.loading
                }

                is Resource.Success -> {

                    (response.data as List<Mosque>?)?.let { mosques ->
                        viewModelScope.launch {
                            val closestMosque = findClosestMosqueLocation(latlng.latitude, latlng.longitude, mosques)
                            Log.v("MosquesTest", "closestMosque: $closestMosque")
                            // Reset first and set last, the same way as the country and city
                            // pair.
                            _mosque.value = Triple(null, null, null)
                            _mosque.value = Triple(closestMosque, closestCity, country)

                        }
                    }
                }
            }
        }
    }
    /**
     * isSame receives false whenever a matching country is found, whether or not the versions
     * differ. It is not called if the list is null or no cc matches.
     */
    fun getCountriesVersion  (country: Country, isSame: (Boolean) -> Unit) {

        generalUseCases.getCountries (viewModelScope) { response ->

            when (response) {
                is Resource.Error -> {
                    _error.value = response.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = response.loading

                }

                is Resource.Success -> {
                    (response.data as List<Country>?)?.let {
                        val allCountry = it.firstOrNull { it.cc == country.cc }
                        allCountry?.let {
                            Log.v("fetchPrayerTimes", "getCountriesVersion: ${country.version}  ${it.version}")
                            // Update country preference if necessary
                            if (country.version != it.version ) {
                                // Only a differing version overwrites CURRENT_COUNTRY; equal
                                // versions leave the preference untouched.
                                PrefsManager.set("CURRENT_COUNTRY", it)
                            }

                            isSame(false)
                        }
                    }

                }
            }
        }
    }
    /**
     * Cities are matched by enName, not by link, and isSame(false) is called for any non-null
     * list.
     */
    fun getCityVersion (country: Country, city: City, isSame: (Boolean) -> Unit) {

        generalUseCases.getCities (viewModelScope, country.link) { response ->

            when (response) {

                is Resource.Error -> {
                    _error.value = response.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = response.loading
                }

                is Resource.Success -> {

                    (response.data as List<City>?)?.let { cities ->
                        val allCity = cities.firstOrNull { it.enName == city.enName }
                        // With no enName match, allCity is null, so null is compared with
                        // city.version. Example: city.version = 3 gives null != 3, and
                        // CURRENT_CITY is set to null.
                        if (allCity?.version != city.version ){
                            PrefsManager["CURRENT_CITY"] = allCity
                        }
                        isSame(false)
                        }
                    }
                }
            }
        }

    /**
     * Requires city.mosquesLink to be non-null, because the !! throws before any request is made.
     */
    fun getMosqueVersion (city: City, mosque: Mosque, isSame: (Boolean) -> Unit) {

        generalUseCases.getMosques (viewModelScope, link = city.mosquesLink!!) { response ->

            when (response) {

                is Resource.Error -> {
                    _error.value = response.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = response.loading
                }

                is Resource.Success -> {
                    (response.data as List<Mosque>?)?.let { mosques ->
                        val allMosque = mosques.firstOrNull { it.link == mosque.link}
                        // Mosques are matched by link. As with cities, a missing match makes
                        // allMosque null, and when mosque.version is non-null that null is stored
                        // under CURRENT_MOSQUE.
                        if (allMosque?.version != mosque.version ){
                            Log.v("fetchPrayerTimes", "getMosqueVersion: PrefsManager[CURRENT_MOSQUE] $allMosque")
                            PrefsManager["CURRENT_MOSQUE"] = allMosque
                        }
                        isSame(false)
                    }

                }
            }
        }
    }

    /**
     * Linear scan over every city using only its first location entry, which must exist or
     * indexing throws. An empty list returns null, and a tie keeps the earlier city because the
     * comparison is strict.
     */
    private suspend fun findClosestLocation(
        currentLat: Double,
        currentLon: Double,
        cities: List<City>
    ): City? = withContext(Dispatchers.IO) {
        var closestCity: City? = null
        // Starting at MAX_VALUE lets the first city's finite distance replace it.
        var smallestDistance = Double.MAX_VALUE

        for (city in cities) {
            val distance =
                haversine(currentLat, currentLon, city.location[0].lat, city.location[0].long)
            if (distance < smallestDistance) {
                smallestDistance = distance
                closestCity = city
            }
        }

        return@withContext closestCity
    }

    /**
     * Same scan as findClosestLocation applied to mosques; the loop variables keep the city names.
     */
    private suspend fun findClosestMosqueLocation(
        currentLat: Double,
        currentLon: Double,
        cities: List<Mosque>
    ): Mosque? = withContext(Dispatchers.IO) {
        var closestCity: Mosque? = null
        var smallestDistance = Double.MAX_VALUE

        for (city in cities) {
            val distance =
                haversine(currentLat, currentLon, city.location[0].lat, city.location[0].long)
            if (distance < smallestDistance) {
                smallestDistance = distance
                closestCity = city
            }
        }

        return@withContext closestCity
    }

    // Great-circle distance in kilometres
    private fun haversine (
            lat1: Double,
            lon1: Double,
            lat2: Double,
            lon2: Double
        ): Double {

            // Mean Earth radius in kilometres, which fixes the unit of the result.
            val radius = 6371.0

            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)

            val sinDLat = sin(dLat / 2)
            val sinDLon = sin(dLon / 2)

            // Example from (0, 0) to (0, 1): dLat is 0 and dLon is 0.017453 rad, so a = 1 × 1 ×
            // sin²(0.0087266) ≈ 7.615e-5.
            val a = sinDLat * sinDLat + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sinDLon * sinDLon
            // Continuing the example, c ≈ 0.017453, so the result is 6371 × 0.017453 ≈ 111.19 km;
            // the atan2 form keeps c between 0 and π.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))

            return radius * c
        }
}
