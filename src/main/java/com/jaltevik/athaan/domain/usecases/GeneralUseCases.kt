/*
 * Declares the app's general server calls: lookup lists, prayer times, ads, themes, nearby mosques
 * and user reports, plus language and logout. Every call takes the caller's CoroutineScope and
 * answers through a callback rather than returning a value, so results arrive on that scope's
 * dispatcher. The report methods share nine common fields and differ only in the extra data they
 * add.
 */
package com.jaltevik.athaan.domain.usecases

import com.jaltevik.athaan.data.datasource.remote.requestmodel.ReportHadith
import com.jaltevik.athaan.data.datasource.remote.responsemodel.CompanyAdResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.CountriesVersionsResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.ReportResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.Theme
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Convention
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.data.model.mosque.MosqueInfo
import com.jaltevik.athaan.domain.model.Resource
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

interface GeneralUseCases {

    /**
     * succeeded runs only when the repository's logout calls back, and it receives nothing.
     */
    fun logoutUserClicked(succeeded: () -> Unit)

    /**
     * lang is forwarded to the repository with no check of its value.
     */
    fun setLanguage(lang: String)

    // Each remote call reports Loading(true), then Success or Error, then Loading(false), in scope.
    fun getCountriesVersions(scope: CoroutineScope, result: (Resource<CountriesVersionsResponse>) -> Unit)

    fun getCountries(scope: CoroutineScope, result: (Resource<List<Country>>) -> Unit)

    /**
     * link is handed to the repository as given and is neither built nor validated here.
     */
    fun getCities(scope: CoroutineScope, link: String, result: (Resource<List<City>>) -> Unit)

    fun getMosques(scope: CoroutineScope, link: String, result: (Resource<List<Mosque>>) -> Unit)

    fun getConventions(scope: CoroutineScope, result: (Resource<List<Convention>>) -> Unit)

    /**
     * Each day's times, keyed by the day, in the server's "hh:mm a" form.
     */
    fun getPrayerTimes(scope: CoroutineScope, link: String, result: (Resource<Map<String, List<String>>>) -> Unit)

    fun getCompanyAds(scope: CoroutineScope, result: (Resource<CompanyAdResponse>) -> Unit)

    fun getHijriThemes(scope: CoroutineScope, result: (Resource<List<Theme>>) -> Unit)

    /**
     * lat and lng go to the repository as given, and each venue comes back with its distance as
     * kilometre text.
     */
    fun getNearbyMosques(scope: CoroutineScope, lat: Double, lng: Double, result: (Resource<List<MosqueInfo>>) -> Unit)

    /**
     * info is sent as its JSON text under "info", and every other argument is sent as a string
     * field keyed by its parameter name.
     */
    fun report(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        result: (Resource<ReportResponse>) -> Unit
    )

    /**
     * Sends exactly what report sends, through the same repository call.
     */
    fun reportCrash(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        result: (Resource<ReportResponse>) -> Unit
    )

    /**
     * Adds the hadith's collection, book, hadith and chapter numbers to the common fields.
     */
    fun reportHadith(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        hadith: ReportHadith, result: (Resource<ReportResponse>) -> Unit
    )

    /**
     * Adds thekerData under the key "theker".
     */
    fun reportTheker(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        thekerData: String, result: (Resource<ReportResponse>) -> Unit
    )

    /**
     * data is merged after the common fields, so a key such as "message" in data replaces the base
     * value.
     */
    fun reportDuaa(
        scope: CoroutineScope, info: JSONObject, appName: String, appVersion: String, deviceType: String,
        osVersion: String, country: String, pnToken: String, message: String, userId: String,
        data: Map<String, String>, result: (Resource<ReportResponse>) -> Unit
    )

}
