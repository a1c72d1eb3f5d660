/*
 * Finds the user's nearest city, and the nearest mosque when the city offers one, from a
 * coordinate and a country code. getCountries loads the country list, picks the one whose cc
 * matches and passes it to getCities, which picks the closest city by haversine distance. If that
 * city has a mosques link, getMosques loads the mosques and publishes the closest one with the
 * city and country on the mosque flow; otherwise country and city go to countryCity. Every
 * use-case callback writes to the same loading and error flows.
 */
package com.jaltevik.athaan.ui.main.home.location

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
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationViewModel @Inject constructor(
    private val generalUseCases: GeneralUseCases
) : BaseViewModel() {
    /**
     * Shared by all four use-case callbacks, so it reflects whichever call last reported a Loading
     * state.
     */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Starts as (null, null) and is set only by getCities when the closest city has no mosques
     * link; the city half is null when the cities list is empty.
     */
    private val _countryCity = MutableStateFlow<Pair<Country?, City?>>(
        Pair(
            null,
            null
        )
    )
    private val countryCity = _countryCity.asStateFlow()

    /**
     * error flow
     */
    private val _error = MutableStateFlow("")
    val error = _error.asStateFlow()

    /**
     * Null until getMosques succeeds; note the Triple order is mosque, city, country, unlike
     * countryCity's country-then-city pair.
     */
    private val _mosque = MutableStateFlow<Triple<Mosque?, City?, Country?>?>(null)
    private val mosque = _mosque.asStateFlow()
    fun getCountryCity(): StateFlow<Pair<Country?, City?>> = countryCity
    fun getMosque(): StateFlow<Triple<Mosque?, City?, Country?>?> = mosque

    /**
     * Stores conventions in PrefsManager under "CONVENTIONS" and publishes nothing; it runs on
     * every successful country load.
     */
    private fun fetchConventions() {
        generalUseCases.getConventions(viewModelScope) {
            when (it) {
                is Resource.Error -> {
                    // Emptied first and set last, so collectors see the message
                    _error.value = ""
                    _error.value = it.error.toString()
                }

                is Resource.Loading -> _loading.value = it.loading
                is Resource.Success -> it.data?.let { conventions ->
                    PrefsManager.set("CONVENTIONS", conventions)
                }
            }
        }
    }

    /**
     * cc is compared with plain equality, so a differing case or unknown code finds no country and
     * the chain stops without emitting an error.
     */
    fun getCountries(latlng: LatLng, cc: String) {
        generalUseCases.getCountries(viewModelScope) {
            when (it) {
                is Resource.Error -> _error.value = it.error.toString()
                is Resource.Loading -> _loading.value = it.loading
                is Resource.Success -> {
                    // Runs before the country lookup, so conventions are fetched even when no
                    // country matches cc.
                    fetchConventions()
                    it.data?.let { countries ->
                        val c = countries.find { country ->
                            country.cc == cc
                        }
                        c?.let { country ->
                            getCities(country, latlng)
                        }
                    }
                }
            }
        }
    }

    fun getCities(country: Country, latlng: LatLng) {
        generalUseCases.getCities(viewModelScope, country.link) {
            when (it) {
                is Resource.Error -> _error.value = it.error.toString()
                is Resource.Loading -> _loading.value = it.loading
                is Resource.Success -> {
                    it.data?.let { cities ->
                        viewModelScope.launch {
                            // Launched in viewModelScope because findClosestLocation suspends, so
                            // the search is cancelled when the view model is cleared.
                            findClosestLocation(
                                latlng.latitude,
                                latlng.longitude,
                                cities
                            ).let {
                                Log.v("MosquesTest", "closestCity: $it")
                                // it?.mosquesLink is null when no city was found, so an empty
                                // cities list takes the else branch and publishes (country, null).
                                if (!it?.mosquesLink.isNullOrEmpty()) {
                                    Log.v(
                                        "MosquesTest",
                                        "mosquesLink: ${it?.mosquesLink}"
                                    )
                                    if (it != null) {
                                        it.mosquesLink?.let { mosquesLink ->
                                            getMosques(mosquesLink, latlng, country, it)
                                        }
                                    }
                                } else {
                                    Log.v(
                                        "MosquesTest",
                                        "mosquesLink: no mosques link"
                                    )
                                    _countryCity.value = Pair(country, it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * closestCity and country are only carried through so the published Triple keeps them
     * alongside the mosque.
     */
    fun getMosques(link: String, latlng: LatLng, country: Country, closestCity: City) {
        generalUseCases.getMosques(viewModelScope, link) {
            when (it) {
                is Resource.Error -> _error.value = it.error.toString()
                is Resource.Loading -> _loading.value = it.loading
                is Resource.Success -> {
                    it.data?.let { mosques ->
                        viewModelScope.launch {
                            findClosestMosqueLocation(
                                latlng.latitude, latlng.longitude,
                                mosques
                            ).let { closestMosque ->
                                Log.v("MosquesTest", "closestMosque: $closestMosque")
                                // Published even when closestMosque is null, which happens when
                                // the mosque list is empty.
                                _mosque.value = Triple(closestMosque, closestCity, country)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Finds the city closest to the given coordinates.
     */
    suspend fun findClosestLocation(
        currentLat: Double,
        currentLon: Double,
        locations: List<City>
    ): City? =
        withContext(Dispatchers.IO) {
            var closestLocation: City? = null
            // MAX_VALUE makes the first element always win; the strict < keeps the earliest
            // element on ties, and an empty list returns null. Only location[0] is read, so each
            // City must hold at least one location.
            var minDistance = Double.MAX_VALUE
            locations.forEach {
                val distance = haversine(
                    currentLat, currentLon,
                    it.location[0].lat, it.location[0].long
                )
                if (distance < minDistance) {
                    minDistance = distance
                    closestLocation = it
                }
            }
            closestLocation
        }

    /**
     * Finds the mosque closest to the given coordinates.
     */
    suspend fun findClosestMosqueLocation(
        currentLat: Double,
        currentLon: Double,
        locations: List<Mosque>
    ): Mosque? =
        withContext(Dispatchers.IO) {
            // Same scan as findClosestLocation, applied to mosques; each Mosque also needs at
            // least one location entry.
            var closestLocation: Mosque? = null
            var minDistance = Double.MAX_VALUE
            locations.forEach {
                val distance = haversine(
                    currentLat, currentLon,
                    it.location[0].lat, it.location[0].long
                )
                if (distance < minDistance) {
                    minDistance = distance
                    closestLocation = it
                }
            }
            closestLocation
        }

    /**
     * Great-circle distance in kilometres between two degree coordinates. Example: (0, 0) to (0,
     * 1) gives dLon 0.017453 rad, a 7.615e-5, c 0.017453 and about 111.19 km.
     */
    fun haversine(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        // a is the squared half-chord between the points, so it stays in 0..1 for valid input.
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)
        // c is the central angle in radians; atan2 keeps it stable for nearby points, where a is
        // tiny.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return 6371.0 * c // Earth's radius in kilometers
    }
}
