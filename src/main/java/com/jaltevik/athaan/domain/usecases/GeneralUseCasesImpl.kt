/*
 * Implements GeneralUseCases by pairing each repository call with a conversion inside one shared
 * helper. request passes the call to BaseRemoteUseCase.requestApi and wraps its loading, success
 * and error hooks into Resource values for the caller's callback. Lookup lists arrive as JSON text
 * in a single field and are parsed with Gson, while versions, ads and reports are passed through
 * unchanged. Each report method builds one map of common fields, adds its own keys, and then posts
 * the map.
 */
package com.jaltevik.athaan.domain.usecases

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.data.datasource.remote.requestmodel.ReportHadith
import com.jaltevik.athaan.data.datasource.remote.responsemodel.CompanyAdResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.CountriesVersionsResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.ReportResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.Theme
import com.jaltevik.athaan.data.datasource.remote.responsemodel.ThemesResponse
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Convention
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.data.model.mosque.MosqueInfo
import com.jaltevik.athaan.data.repositories.GeneralRepository
import com.jaltevik.athaan.domain.model.Resource
import com.jaltevik.athaan.domain.usecases.base.BaseRemoteUseCase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import retrofit2.Response

class GeneralUseCasesImpl @Inject constructor(
    private val repo: GeneralRepository,
) : BaseRemoteUseCase(), GeneralUseCases {

    /**
     * A single Gson instance handles all parsing; Gson instances are thread-safe, so calls
     * finishing on different threads can share it.
     */
    private val gson = Gson()

    override fun setLanguage(lang: String) {
        repo.setLanguage(lang)
    }

    /**
     * The wrapper lambda forwards the repository's callback, so succeeded runs only when the
     * repository calls it.
     */
    override fun logoutUserClicked(succeeded: () -> Unit) {
        repo.logoutUserClicked {
            succeeded()
        }
    }

    /**
     * One remote call with its answer turned into T by convert, each step handed to result.
     */
    private fun <RESPONSE_TYPE, T : Any> request(
        scope: CoroutineScope,
        api: suspend () -> Response<RESPONSE_TYPE>,
        result: (Resource<T>) -> Unit,
        convert: (RESPONSE_TYPE) -> T,
    ) = requestApi(
        scope, api,
        onLoading = { result(Resource.Loading(it)) },
        onSuccess = { result(Resource.Success(convert(it))) },
        onError = { result(Resource.Error(it)) },
        onFailedToConnect = { result(Resource.Error("Failed to connect to the server")) },
    )

    // The lists come as JSON text inside the answer's one field.
    private inline fun <reified T> fromJson(json: String): T =
        gson.fromJson(json, object : TypeToken<T>() {}.type)

    /**
     * convert runs inside onSuccess, which requestApi calls within its try block. A Gson failure
     * or a missing body therefore reaches result as Error("Failed to connect to the server")
     * instead of crashing. Here convert returns the answer unchanged.
     */
    override fun getCountriesVersions(scope: CoroutineScope, result: (Resource<CountriesVersionsResponse>) -> Unit) =
        request(scope, { repo.getCountriesVersions() }, result) { it }

    /**
     * fromJson keeps List<Country> as a TypeToken type; a plain class literal would lose the
     * element type, and Gson would build maps instead of Country objects.
     */
    override fun getCountries(scope: CoroutineScope, result: (Resource<List<Country>>) -> Unit) =
        request(scope, { repo.getCountries() }, result) { fromJson<List<Country>>(it.countries) }

    /**
     * If cities holds the text "[]", result receives a Success with an empty list, not an Error.
     */
    override fun getCities(scope: CoroutineScope, link: String, result: (Resource<List<City>>) -> Unit) =
        request(scope, { repo.getCities(link) }, result) { fromJson<List<City>>(it.cities) }

    override fun getMosques(scope: CoroutineScope, link: String, result: (Resource<List<Mosque>>) -> Unit) =
        request(scope, { repo.getMosques(link) }, result) { fromJson<List<Mosque>>(it.mosques) }

    override fun getConventions(scope: CoroutineScope, result: (Resource<List<Convention>>) -> Unit) =
        request(scope, { repo.getConventions() }, result) { fromJson<List<Convention>>(it.conventions) }

    override fun getPrayerTimes(
        scope: CoroutineScope, link: String, result: (Resource<Map<String, List<String>>>) -> Unit
    ) = request(scope, { repo.getPrayerTimes(link) }, result) { fromJson<Map<String, List<String>>>(it.times) }

    override fun getCompanyAds(scope: CoroutineScope, result: (Resource<CompanyAdResponse>) -> Unit) =
        request(scope, { repo.getCompanyAds() }, result) { it }

    /**
     * Unlike the lookup lists, data holds a whole ThemesResponse as text, and only its themes list
     * reaches the caller.
     */
    override fun getHijriThemes(scope: CoroutineScope, result: (Resource<List<Theme>>) -> Unit) =
        request(scope, { repo.getHijriThemes() }, result) { fromJson<ThemesResponse>(it.data).themes }

    override fun getNearbyMosques(
        scope: CoroutineScope, lat: Double, lng: Double, result: (Resource<List<MosqueInfo>>) -> Unit
    ) = request(scope, { repo.getNearbyMosques(lat, lng) }, result) { answer ->
        // Distances come in metres; the list shows them as kilometres.
        answer.response.venues.map {
            // Each venue keeps its name and coordinates, and its distance is divided by 1000 and
            // shown to one decimal, so 2460 becomes "2.5 kilometers". Locale.ENGLISH keeps a dot
            // as the decimal mark whatever the device language.
            MosqueInfo(
                it.name,
                String.format(Locale.ENGLISH, "%.1f kilometers", it.location.distance / 1000),
                it.location.lat,
                it.location.lng
            )
        }
    }

    /**
     * Builds the nine fields every report shares; info becomes its JSON text through toString, and
     * each key matches its parameter name.
     */
    private fun reportFields(
        info: JSONObject, appName: String, appVersion: String, deviceType: String, osVersion: String,
        country: String, pnToken: String, message: String, userId: String
    ) = mapOf(
        "info" to info.toString(), "appName" to appName, "appVersion" to appVersion,
        "deviceType" to deviceType, "osVersion" to osVersion, "country" to country,
        "pnToken" to pnToken, "message" to message, "userId" to userId
    )

    /**
     * The map is built inside the api lambda, so it is created only when requestApi's coroutine
     * runs the call.
     */
    override fun report(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        result: (Resource<ReportResponse>) -> Unit
    ) = request(scope, {
        repo.report(reportFields(info, appName, appVersion, deviceType, osVersion, country, pnToken, message, userId))
    }, result) { it }

    /**
     * Passes identical arguments to report, so crash reports and general reports send the same map
     * through the same repository call.
     */
    override fun reportCrash(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        result: (Resource<ReportResponse>) -> Unit
    ) = report(scope, info, appName, appVersion, deviceType, osVersion, country, pnToken, message, userId, result)

    override fun reportHadith(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        hadith: ReportHadith, result: (Resource<ReportResponse>) -> Unit
    ) = request(scope, {
        // Adds the four hadith fields to the common nine; none of their keys clash with the base
        // keys.
        repo.report(
            reportFields(info, appName, appVersion, deviceType, osVersion, country, pnToken, message, userId) + mapOf(
                "collection" to hadith.collection, "bookNumber" to hadith.bookNumber,
                "hadithNumber" to hadith.hadithNumber, "chapterNumber" to hadith.chapterNumber
            )
        )
    }, result) { it }

    override fun reportTheker(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        thekerData: String, result: (Resource<ReportResponse>) -> Unit
    ) = request(scope, {
        // Adds one pair, and the key "theker" does not clash with the base fields.
        repo.report(
            reportFields(info, appName, appVersion, deviceType, osVersion, country, pnToken, message, userId) +
                    ("theker" to thekerData)
        )
    }, result) { it }

    override fun reportDuaa(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        data: Map<String, String>, result: (Resource<ReportResponse>) -> Unit
    ) = request(scope, {
        // Kotlin's map plus lets data override base keys, so a data entry of "userId" to "x"
        // replaces the userId argument.
        repo.report(reportFields(info, appName, appVersion, deviceType, osVersion, country, pnToken, message, userId) + data)
    }, result) { it }

}
