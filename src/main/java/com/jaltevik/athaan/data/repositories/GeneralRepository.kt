/*
 * Declares one contract for preferences, daily tracks, khetmeh, werds, verse bookmarks, tasbeha
 * counters and remote lookups. Only setLanguage, getLanguage and logoutUserClicked are plain
 * functions; the rest are suspend and must be called from a coroutine. Remote members return the
 * raw Retrofit Response, so callers check isSuccessful and body themselves.
 */
package com.jaltevik.athaan.data.repositories

import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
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

interface GeneralRepository {
//preferences

    fun setLanguage(lang: String)
    fun getLanguage(): String
    /**
     * The result arrives only through the succeeded callback, and since this is not suspend, the
     * caller gets no other completion signal.
     */
    fun logoutUserClicked(succeeded: () -> Unit)
// Trackers
    suspend fun insertTrack(counter: Track)
    suspend fun updateTrack(counter: Track)
    suspend fun getTracks(): List<Track>
    /**
     * Null when no Track has this exact date string.
     */
    suspend fun getTrackByDate(date:String):Track?

//khetmeh
suspend fun insertKhetmeh(khetmeh: Khetmeh)
suspend fun updateKhetmeh(khetmeh: Khetmeh)
suspend fun deleteLastKhetmeh()
suspend fun deleteKhetmeh(khetmeh: Khetmeh)
suspend fun getKhetmeh(): List<Khetmeh>
/**
 * Returns null when no khetmeh is stored.
 */
suspend fun getLastKhetmeh(): Khetmeh?

//khetmeh daily

    suspend fun insertWerds(werd: List<Werd>)
    suspend fun updateWerd(werd: Werd)
    suspend fun deleteWerds()
    suspend fun getWerds(): List<Werd>
    /**
     * Returns null when every werd is read or none is stored.
     */
    suspend fun getFirstUnreadWerd(): Werd?
    suspend fun getReadWerdsCount(): Int

    // bookmarks quran
    suspend fun addVerseBookMark(v: BookmarkWithVerse)
    suspend fun deleteVerseBookMark(id: Int)
    suspend fun getVersesBookMarks(): List<BookmarkWithVerse>
    suspend fun deleteAllBookMark()
//tasabeh
    suspend fun insertRosary(counter: Tasbeha)
    suspend fun insertAll(tasabeh: List<Tasbeha>)
    suspend fun updateTasbeha(counter: Tasbeha)
    suspend fun deleteTasbeha(counter: Tasbeha)
    suspend fun getTasbehat(): List<Tasbeha>
    suspend fun getTasbehaById(id:Int): Tasbeha?
    suspend fun getTasbehaItem(id:Int): Tasbeha?
    suspend fun clearHistory()

// remote
    suspend fun getCountriesVersions(): Response<CountriesVersionsResponse>
    suspend fun getCountries(): Response<CountriesResponse>
    suspend fun getCities(link: String): Response<CitiesResponse>
    suspend fun getMosques(link: String): Response<MosquesResponse>
    suspend fun getConventions(): Response<ConventionsResponse>
    suspend fun getPrayerTimes(link: String): Response<PrayerTimesResponse>
    suspend fun getCompanyAds(): Response<CompanyAdResponse>
    suspend fun getHijriThemes(): Response<ThemesApiResponse>
    suspend fun getNearbyMosques(lat: Double, lng: Double): Response<MosqueResponse>
    suspend fun report(fields: Map<String, String>): Response<ReportResponse>

}
