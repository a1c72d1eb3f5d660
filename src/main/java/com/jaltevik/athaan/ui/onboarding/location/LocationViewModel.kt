/*
 * Resolves a map position into a nearby country, city and mosque, exposing progress, errors and
 * results as state flows for the onboarding screen. Calling getCountries starts a chain: on
 * success it fetches conventions and looks up the country whose cc matches, then getCities picks
 * the nearest city and, if that city has a mosques link, getMosques picks the nearest mosque. The
 * chain ends by setting either countryCity (no mosques link) or mosque (mosques found). Every
 * request writes its Loading and Error events into the same loading and error flows, so each flow
 * shows only the latest request's event.
 */
package com.jaltevik.athaan.ui.onboarding.location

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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LocationViewModel @Inject constructor(
    private val generalUseCases: GeneralUseCases,
) : BaseViewModel() {
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    /**
     * Set only when the nearest city has no mosques link; the city half is null when the city list
     * was empty.
     */
    private val _countryCity = MutableStateFlow<Pair<Country?, City?>>(null to null)
    val countryCity: StateFlow<Pair<Country?, City?>> = _countryCity.asStateFlow()
    /**
     * The mosque slot is null when the mosque list was empty, while city and country are always
     * present.
     */
    private val _mosque = MutableStateFlow<Triple<Mosque?, City, Country>?>(null)
    val mosque: StateFlow<Triple<Mosque?, City, Country>?> = _mosque.asStateFlow()
    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error.asStateFlow()
    private fun fetchConventions() {
        generalUseCases.getConventions(viewModelScope)
        { when(it) {
            is Resource.Error ->{
                _error.value = "${it.error}"
            }
            is Resource.Loading->{
                _loading.value = it.loading
            }
            is Resource.Success->{
                // Conventions are cached in PrefsManager under the CONVENTIONS key; a success
                // carrying null data stores nothing.
                it.data?.let { PrefsManager["CONVENTIONS"] = it }
            }
        } }
    }
    fun getCountries(latlng: LatLng, cc: String) {
        generalUseCases.getCountries(viewModelScope) {
            when (it) {
                is Resource.Error -> {
                    _error.value = "${it.error}"
                }

                is Resource.Loading -> {
                    _loading.value = it.loading
                }

                is Resource.Success -> {
                    // Runs on every countries success, before the country match, so conventions
                    // are fetched even when no country matches.
                    fetchConventions()
                    it.data?.let {
                        // If no country has the given cc, the chain stops here and neither
                        // countryCity nor mosque is ever set.
                        val country = it.firstOrNull { c -> c.cc == cc }
                        country?.let { getCities(it, latlng) }
                    }
                }
            }
        }
    }
    fun getCities(country: Country, latlng: LatLng) {
        generalUseCases.getCities(viewModelScope, country.link) {
            when (it) {
                is Resource.Error -> {
                    _error.value = "${it.error}"
                }

                is Resource.Loading -> {
                    _loading.value = it.loading
                }

                is Resource.Success -> {
                    it.data?.let {
                        // findClosestLocation is a suspend function, so a coroutine in
                        // viewModelScope is started to call it.
                        viewModelScope.launch {
                            Log.v("pppppppppp", "getCities: " + it)
                            val closestCity = findClosestLocation(latlng.latitude, latlng.longitude, it)
                            Log.v("MosquesTest", "closestCity: " + closestCity)
                            // An empty city list yields a null closestCity, which counts as
                            // null-or-empty and falls to the else branch, emitting country paired
                            // with null.
                            if (!closestCity?.mosquesLink.isNullOrEmpty()) {
                                Log.v("MosquesTest", "mosquesLink: " + closestCity?.mosquesLink)
                                closestCity?.mosquesLink?.let { getMosques(it, latlng, country, closestCity) }
                            } else {
                                Log.v("MosquesTest", "mosquesLink: no mosques link")
                                _countryCity.value = country to closestCity
                            }
                        }
                    }
                }
            }
        }
    }
    fun getMosques(link: String, latlng: LatLng, country: Country, closestCity: City) {
        generalUseCases.getMosques(viewModelScope, link) {
            when (it) {
                is Resource.Error -> {
                    _error.value = "${it.error}"
                }

                is Resource.Loading -> {
                    _loading.value = it.loading
                }

                is Resource.Success -> {
                    it.data?.let {
                        viewModelScope.launch {
                            val closestMosque = findClosestMosqueLocation(latlng.latitude, latlng.longitude, it)
                            Log.v("MosquesTest", "closestMosque: " + closestMosque)
                            _mosque.value = Triple(closestMosque, closestCity, country)
                        }
                    }
                }
            }
        }
    }
    private suspend fun findClosestLocation(
        currentLat: Double, currentLon: Double, locations: List<City>
    ): City? = withContext(Dispatchers.IO) {
        var closestLocation: City? = null
        // Starting at MAX_VALUE lets the first entry always win; the strict comparison keeps the
        // earlier entry on ties.
        var minDistance = Double.MAX_VALUE

        for (city in locations) {
            // Only the first location entry of each city is measured, so every city must have at
            // least one.
            val distance = haversine(currentLat, currentLon, city.location[0].lat, city.location[0].long)
            if (distance < minDistance) {
                minDistance = distance
                closestLocation = city
            }
        }

        closestLocation
    }
    private suspend fun findClosestMosqueLocation(
        currentLat: Double, currentLon: Double, locations: List<Mosque>
    ): Mosque? = withContext(Dispatchers.IO) {
        var closestLocation: Mosque? = null
        var minDistance = Double.MAX_VALUE

        for (mosque in locations) {
            val distance = haversine(currentLat, currentLon, mosque.location[0].lat, mosque.location[0].long)
            if (distance < minDistance) {
                minDistance = distance
                closestLocation = mosque
            }
        }

        closestLocation
    }
    // Great-circle distance between two coordinates, in kilometers
    private fun haversine(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371.0 // Radius of the Earth in kilometers
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        // For two points one degree of latitude apart on the same meridian, dLat is about 0.01745
        // rad, a is about 7.6e-5, c is about 0.01745, giving roughly 111.2 km.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return R * c
    }
}
