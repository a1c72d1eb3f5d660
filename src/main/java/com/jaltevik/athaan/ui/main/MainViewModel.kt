/*
 * Wraps the GeneralUseCases calls, each of which gets viewModelScope and a callback that receives
 * a Resource of Success, Error or Loading. Loading results go to one shared loading flag, and
 * errors go to the general error flow or the prayer-times error flow. Success data is either saved
 * through PrefsManager, published on the prayer-times flow, or handed to a callback the caller
 * supplies. The nearest city or mosque is chosen by a haversine scan that runs on Dispatchers.IO.
 * Prayer times are stored as JSON under PRAYER_TIMES and read back by getSavedPrayerTimes.
 */
package com.jaltevik.athaan.ui.main

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.datasource.remote.responsemodel.CountriesVersionsResponse
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.domain.model.Resource
import com.jaltevik.athaan.domain.usecases.GeneralUseCases
import com.jaltevik.athaan.util.managers.PrefsManager
import org.json.JSONObject
import java.lang.reflect.Type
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

/**
 * Every request shares the flows below, so when requests overlap, the last result of each kind
 * overwrites what earlier requests wrote.
 */
class MainViewModel @Inject constructor(
    private val generalUseCases: GeneralUseCases
) : BaseViewModel() {

    /**
     * Every callback except the one in getDailyPrayerTimes writes Loading results here, so the
     * flag shows only the latest request's state.
     */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Stays null until fetchPrayerTimes gets its first successful result.
     */
    private val _prayersDateTimesMap = MutableStateFlow<Map<String, List<String>>?>(null)
    val prayersDateTimesMap: StateFlow<Map<String, List<String>>?> =
        _prayersDateTimesMap.asStateFlow()

    /**
     * Written by most failing requests and never cleared, so a repeated identical message is not
     * emitted again, because StateFlow skips equal values.
     */
    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error.asStateFlow()

    /**
     * Written only by getMainCountriesVersion and fetchPrayerTimes, each of which empties it
     * before setting it.
     */
    private val _prayerTimesError = MutableStateFlow("")
    val prayerTimesError: StateFlow<String> = _prayerTimesError.asStateFlow()

    /**
     * Passes true to isOlderVersion when the stored COUNTRIES_VERSION, which defaults to 0.0f, is
     * below the server's value. The callback runs before the stored value is updated. For example,
     * stored 1.0 and server 1.5 give true and then save 1.5; a second call then gives false.
     */
    fun getMainCountriesVersion(isOlderVersion: (Boolean) -> Unit) {

        generalUseCases.getCountriesVersions(viewModelScope) { result ->
            when (result) {
                is Resource.Success -> {
                    // When data is null nothing happens, and isOlderVersion is not called.
                    result.data?.let { countriesVersions ->

                        isOlderVersion(
                            isCurrentVersionOlder(
                                PrefsManager.get(
                                    "COUNTRIES_VERSION",
                                    0.0f
                                ).toFloat(),
                                countriesVersions.countriesVersion.toFloat()
                            )
                        )
                        // The stored value is raised only when the server's is higher. With stored
                        // 2.0 and server 1.0 nothing is written, so the stored version never goes
                        // down.
                        if (isCurrentVersionOlder(
                                PrefsManager.get(
                                    "COUNTRIES_VERSION",
                                    0.0f
                                ).toFloat(),
                                countriesVersions.countriesVersion.toFloat()
                            )
                        ) {
                            PrefsManager.set(
                                "COUNTRIES_VERSION",
                                countriesVersions.countriesVersion.toFloat()
                            )
                        }
                        // The conventions version is checked and stored on its own, and it has no
                        // effect on what isOlderVersion received.
                        if (isCurrentVersionOlder(
                                PrefsManager.get(
                                    "CONVENTIONS_VERSION",
                                    0.0f
                                ).toFloat(),
                                countriesVersions.conventionsVersion.toFloat()
                            )
                        ) {
                            PrefsManager.set(
                                "CONVENTIONS_VERSION",
                                countriesVersions.conventionsVersion.toFloat()
                            )

                        }
                    }
                }

                is Resource.Error -> {
                    // Emptied first and set last, so collectors see the message; StateFlow
                    // ignores a value equal to the current one.
                    _prayerTimesError.value = ""
                    _prayerTimesError.value = result.error.toString()
                }

                is Resource.Loading -> {
                    // Loading results from this call share the one loading flag with every other
                    // request.
                    _loading.value = result.loading
                }
            }
        }
    }

    /**
     * Looks up the country with the same cc in a fresh country list and saves it as
     * CURRENT_COUNTRY when its version differs. isSame receives false whenever a match is found,
     * whether or not the version changed. It is not called when there is no match or the data is
     * null.
     */
    fun getCountriesVersion(country: Country, isSame: (Boolean) -> Unit) {
        generalUseCases.getCountries(viewModelScope) { result ->
            when (result) {
                is Resource.Success -> {
                    val countries: List<Country>? = result.data
                    countries?.let { notNullCountries ->
                        val newCountry =
                            notNullCountries.firstOrNull { it.cc == country.cc }
                        newCountry?.let {
                            Log.v(
                                "fetchPrayerTimes",
                                "getCountriesVersion: ${country.version}  ${newCountry.version}"
                            )
                            // The new country is saved only when the versions differ, so an
                            // unchanged country is not rewritten.
                            if (country.version != newCountry.version) {
                                PrefsManager["CURRENT_COUNTRY"] = newCountry
                            }
                            isSame(false)
                        }
                    }
                }

                is Resource.Error -> {
                    // Failures here only set the general error, and isSame is not called.
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }
            }
        }
    }

    /**
     * Fetches the cities from country.link and matches the current city by enName. A changed
     * version is saved as CURRENT_CITY and isSame gets false. When no city matches, only
     * deletedCity runs. When the data is null, neither callback runs.
     */
    fun getCityVersion(
        country: Country,
        city: City,
        isSame: (Boolean) -> Unit,
        deletedCity: () -> Unit
    ) {
        generalUseCases.getCities(viewModelScope, country.link) { result ->
            when (result) {
                is Resource.Success -> {
                    val cities: List<City>? = result.data
                    cities?.let { notNullCities ->
                        val newCity = notNullCities.firstOrNull { it.enName == city.enName }
                        // The let block always yields Unit, which is not null, so the elvis branch
                        // runs only when newCity is null.
                        newCity?.let {
                            if (newCity.version != city.version) {
                                PrefsManager["CURRENT_CITY"] = newCity
                            }
                            isSame(false)
                        } ?: deletedCity()
                    }
                }

                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }
            }
        }
    }

    /**
     * Fetches the mosques from city.mosquesLink and matches the current mosque by link. A changed
     * version is saved as CURRENT_MOSQUE. A missing mosque triggers deletedMosque.
     */
    fun getMosqueVersion(
        city: City,
        mosque: Mosque,
        isSame: (Boolean) -> Unit,
        deletedMosque: () -> Unit
    ) {
        generalUseCases.getMosques(viewModelScope, city.mosquesLink!!) { result ->
            when (result) {
                is Resource.Success -> {
                    val mosques: List<Mosque>? = result.data
                    mosques?.let { notNullMosques ->
                        val newMosque = notNullMosques.firstOrNull { it.link == mosque.link }
                        newMosque?.let {
                            if (newMosque.version != mosque.version) {
                                Log.v(
                                    "fetchPrayerTimes",
                                    "getMosqueVersion: PrefsManager[CURRENT_MOSQUE] $newMosque"
                                )
                                PrefsManager["CURRENT_MOSQUE"] = newMosque
                            }
                        } ?: deletedMosque()
                        // Sits outside the let and elvis, so unlike getCityVersion it runs after
                        // deletedMosque as well.
                        isSame(false)
                    }
                }

                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }
            }
        }
    }

    /**
     * On success, publishes the prayer-times map on prayersDateTimesMap and saves it as JSON. On
     * failure, sets prayerTimesError.
     */
    fun fetchPrayerTimes(link: String) {
        generalUseCases.getPrayerTimes(viewModelScope, link) { result ->
            when (result) {
                is Resource.Error -> {
                    // Emptied first and set last, so collectors see the message.
                    _prayerTimesError.value = ""
                    _prayerTimesError.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }

                is Resource.Success -> {
                    result.data?.let { data ->
                        Log.v("fetchPrayerTimes", "fetchPrayerTimes: new data $data")
                        // Null first, so collectors get the value even when the new map has the
                        // same contents as the current one, since StateFlow compares values by
                        // equality.
                        _prayersDateTimesMap.value = null
                        _prayersDateTimesMap.value = data

                        // Save to PrefsManager
                        savePrayerTimesLocally(data)
                    }
                }
            }
        }
    }

    /**
     * Fetches the times at link and hands the new map to newPrayers, storing nothing.
     */
    fun getDailyPrayerTimes(link: String, newPrayers: (Map<String, List<String>>) -> Unit) {
        // Error and Loading results are ignored here, so this call touches neither the loading
        // flag nor either error flow.
        generalUseCases.getPrayerTimes(viewModelScope, link) { result ->
            if (result is Resource.Success) result.data?.let(newPrayers)
        }
    }

    /**
     * Serializes the map with Gson into a JSON string, because PRAYER_TIMES holds text that
     * getSavedPrayerTimes parses back.
     */
    private fun savePrayerTimesLocally(prayerTimes: Map<String, List<String>>) {
        val gson = Gson()
        val json = gson.toJson(prayerTimes)
        PrefsManager["PRAYER_TIMES"] = json
    }

    /**
     * Reads back the last map saved by fetchPrayerTimes.
     */
    fun getSavedPrayerTimes(): Map<String, List<String>>? {
        val savedPrayerTimes = PrefsManager.get("PRAYER_TIMES", "")
        val gson = Gson()
        // The TypeToken keeps the generic arguments, so Gson builds Map<String, List<String>>
        // instead of untyped maps and lists.
        val type: Type = object : TypeToken<Map<String, List<String>>>() {}.type
        return gson.fromJson(savedPrayerTimes, type)
    }


    /**
     * Saves the fetched conventions under CONVENTIONS.
     */
    fun fetchConventions() {
        generalUseCases.getConventions(viewModelScope) { result ->
            when (result) {
                is Resource.Success -> {
                    val conventions = result.data
                    conventions?.let { notNullConventions ->
                        if (notNullConventions.isNotEmpty()) {
                            PrefsManager["CONVENTIONS"] = notNullConventions
                        }
                    }
                }

                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }
            }
        }

    }

    /**
     * Calls country only for the first entry whose cc matches. With no match, or null data, the
     * callback never runs.
     */
    fun getCountries(cc: String, country: (Country) -> Unit) {
        generalUseCases.getCountries(viewModelScope) { result ->
            when (result) {
                is Resource.Success -> {
                    val countries: List<Country>? = result.data
                    countries?.let { notNullCountries ->
                        notNullCountries.firstOrNull { it.cc == cc }?.let(country)
                    }
                }

                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }
            }
        }
    }

    /**
     * Fetches the cities of the country and passes the one nearest to latlng to city.
     */
    fun getClosestCity(country: Country, latlng: LatLng, city: (City) -> Unit) {
        generalUseCases.getCities(viewModelScope, country.link) { result ->
            when (result) {
                is Resource.Success -> {
                    val cities: List<City>? = result.data
                    cities?.let { notNullCountries ->
                        viewModelScope.launch {
                            findClosestLocation(
                                latlng.latitude,
                                latlng.longitude,
                                notNullCountries,
                            )?.let(city)
                        }
                    }
                }

                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }
            }
        }
    }


    /**
     * Fetches the mosques at link and passes the one nearest to latlng to mosque. Nothing is
     * passed when the list is empty or the data is null.
     */
    fun getClosestMosques(link: String, latlng: LatLng, mosque: (Mosque) -> Unit) {
        generalUseCases.getMosques(viewModelScope, link) { result ->
            when (result) {
                is Resource.Success -> {
                    val mosques: List<Mosque>? = result.data
                    mosques?.let { notNullCountries ->
                        viewModelScope.launch {
                            val closestMosque = findClosestMosqueLocation(
                                latlng.latitude,
                                latlng.longitude,
                                notNullCountries,
                            )
                            // Logs the coordinates and the chosen mosque, or null when the list
                            // was empty.
                            Log.v(
                                "fetchPrayerTimes",
                                "getClosestMosques: ${latlng.latitude} ${latlng.longitude} ${closestMosque}"
                            )
                            closestMosque?.let(mosque)
                        }
                    }
                }

                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }
            }
        }
    }

    /**
     * Follows the same steps as getClosestCity: it fetches from country.link, picks the nearest
     * city and invokes city only when one was found.
     */
    fun getCities(country: Country, latlng: LatLng, city: (City) -> Unit) {
        generalUseCases.getCities(viewModelScope, country.link) { result ->
            when (result) {
                is Resource.Success -> {
                    val cities: List<City>? = result.data
                    cities?.let { notNullCountries ->
                        viewModelScope.launch {
                            findClosestLocation(
                                latlng.latitude,
                                latlng.longitude,
                                notNullCountries
                            )?.let {
                                city(it)

                            }
                        }
                    }
                }

                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }
            }
        }
    }


    /**
     * Scans the list linearly and measures the distance to each city's first location entry. The
     * strict less-than keeps the earliest city on ties. An empty list returns null. For example,
     * from (0,0), cities at (0,2) and (0,1) give about 222 km and 111 km, so the second city is
     * returned.
     */
    private suspend fun findClosestLocation(
        currentLat: Double,
        currentLon: Double,
        locations: List<City>
    ): City? = withContext(Dispatchers.IO) {
        var closestLocation: City? = null
        var minDistance = Double.MAX_VALUE

        for (location in locations) {
            val distance =
                haversine(
                    currentLat,
                    currentLon,
                    location.location[0].lat,
                    location.location[0].long
                )
            if (distance < minDistance) {
                minDistance = distance
                closestLocation = location
            }
        }

        closestLocation
    }

    /**
     * Same scan as findClosestLocation, but for mosques, logging each distance it computes.
     */
    private suspend fun findClosestMosqueLocation(
        currentLat: Double,
        currentLon: Double,
        locations: List<Mosque>
    ): Mosque? = withContext(Dispatchers.IO) {
        var closestLocation: Mosque? = null
        var minDistance = Double.MAX_VALUE

        for (location in locations) {
            val distance =
                haversine(
                    currentLat,
                    currentLon,
                    location.location[0].lat,
                    location.location[0].long
                )
            Log.v("fetchPrayerTimes", "findClosestMosqueLocation: $distance $location")
            if (distance < minDistance) {
                minDistance = distance
                closestLocation = location
            }
        }

        closestLocation
    }

    /**
     * Great-circle distance in kilometres between two points given in degrees, using 6371 km as
     * the mean Earth radius.
     */
    private fun haversine(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371.0 // kilometers

        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)

        // a is the squared half-chord between the points and lies between 0 and 1. For (0,0) to
        // (0,1), dLon is 0.017453 rad and a is sin²(0.0087266), about 7.615e-5.
        val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(dLon / 2) * sin(dLon / 2)

        // c is the central angle in radians. For the example above, c = 2·atan2(0.0087266, ~1) ≈
        // 0.017453, giving about 111.19 km.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return R * c
    }

    /**
     * Passes every field unchanged to the crash-report use case. Success is only logged, and
     * failures set the general error.
     */
    fun reportCrash(
        info: JSONObject,
        appName: String,
        appVersion: String,
        deviceType: String,
        osVersion: String,
        country: String,
        pnToken: String,
        message: String,
        userId: String
    ) {
        generalUseCases.reportCrash(
            viewModelScope,
            info,
            appName,
            appVersion,
            deviceType,
            osVersion,
            country,
            pnToken,
            message,
            userId
        ) { result ->
            when (result) {
                is Resource.Success -> {
                    Log.v("REPORTCRASH", "reportCrash: success")
                }

                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }
            }
        }
    }

    /**
     * The strict comparison makes equal versions count as not older, so 1.0 against 1.0 gives
     * false and nothing is re-saved.
     */
    fun isCurrentVersionOlder(currentVersion: Float, serverVersion: Float): Boolean {
        return currentVersion < serverVersion
    }

}
