package com.jaltevik.athaan.data.datasource.remote.api

import com.jaltevik.athaan.data.datasource.remote.responsemodel.CompanyAdResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.CountriesVersionsResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.MosqueResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.ReportResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.ThemesApiResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.lookups.CitiesResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.lookups.CountriesResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.lookups.MosquesResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.prayertimes.ConventionsResponse
import com.jaltevik.athaan.data.datasource.remote.responsemodel.prayertimes.PrayerTimesResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The App version's remote calls, on the one server (BuildConfig.SERVER_BASE_URL). The links that
 * a country, city or mosque carries are paths on that server.
 */
interface GeneralApiServices {

    @GET("configs-alathan/versions.json")
    suspend fun getCountriesVersions(): Response<CountriesVersionsResponse>

    @GET("configs-alathan/countries.json")
    suspend fun getCountries(): Response<CountriesResponse>

    @GET
    suspend fun getCities(@Url link: String): Response<CitiesResponse>

    @GET
    suspend fun getMosques(@Url link: String): Response<MosquesResponse>

    @GET("configs-alathan/conventions.json")
    suspend fun getConventions(): Response<ConventionsResponse>

    @GET
    suspend fun getPrayerTimes(@Url link: String): Response<PrayerTimesResponse>

    @GET("configs-alathan/company_ads.json")
    suspend fun getCompanyAds(): Response<CompanyAdResponse>

    @GET("configs-alathan/hijri_themes.json")
    suspend fun getHijriThemes(): Response<ThemesApiResponse>

    /**
     * Mosques around ll ("lat,lng"), nearest first.
     */
    @GET("v2/venues/search")
    suspend fun getNearbyMosques(
        @Query("ll") latLng: String,
        @Query("categoryId") categoryId: String,
        @Query("radius") radius: Int,
    ): Response<MosqueResponse>

    /**
     * A problem report, a crash report or a report on a hadith, theker or duaa: the form fields
     * that the report's kind carries.
     */
    @FormUrlEncoded
    @POST("report")
    suspend fun report(@FieldMap fields: Map<String, String>): Response<ReportResponse>
}
