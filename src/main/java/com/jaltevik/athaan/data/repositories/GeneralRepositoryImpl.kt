/*
 * Implements GeneralRepository on top of PreferencesManager, the Room DAOs and GeneralApiServices.
 * Apart from getNearbyMosques, which builds its own query arguments, each member forwards its call
 * unchanged to one matching method and returns that result as is. No member caches or combines
 * results. Ordering, conflict handling and null cases therefore come from the DAO queries and the
 * remote service.
 */
package com.jaltevik.athaan.data.repositories

import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager
import com.jaltevik.athaan.data.datasource.local.room.dao.KhetmehDao
import com.jaltevik.athaan.data.datasource.local.room.dao.NotificationDao
import com.jaltevik.athaan.data.datasource.local.room.dao.QuranDao
import com.jaltevik.athaan.data.datasource.local.room.dao.TasbehatDao
import com.jaltevik.athaan.data.datasource.local.room.dao.TrackerDao
import com.jaltevik.athaan.data.datasource.local.room.dao.WerdsDao
import com.jaltevik.athaan.data.datasource.remote.api.GeneralApiServices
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

import javax.inject.Inject

/**
 * Every dependency arrives through the Inject constructor, so the injection graph must provide
 * each DAO, the preferences manager and the API service; the class keeps no other state.
 */
class GeneralRepositoryImpl @Inject constructor(private val preferences: PreferencesManager,
                                                private val generalApiServices: GeneralApiServices,
                                                private val notificationDao: NotificationDao,
                                                private val tasbehatDao: TasbehatDao,
                                                private val trackerDao: TrackerDao,
                                                private val quranDao: QuranDao,
                                                private val khetmehDao: KhetmehDao,
                                                private val werdsDao: WerdsDao
                                                ) :
    GeneralRepository {

    /** Preferences ....................................................................
     * Preferences **/
    override fun setLanguage(lang: String) {
        // Writes straight through with no check on the value; getLanguage reads back whatever
        // PreferencesManager stores.
        preferences.setLanguage(lang)
    }

    override fun getLanguage():String {
        return preferences.getLanguage()
    }


    /**
     * Wraps succeeded in a new lambda handed to logoutUser, so succeeded runs only if and when
     * PreferencesManager invokes that callback.
     */
    override fun logoutUserClicked(succeeded: () -> Unit) {
        preferences.logoutUser {
            succeeded()
        }
    }

    //tracker
    override suspend fun insertTrack(counter: Track) {
        // Insert and update are separate DAO calls; a caller picks one, for example after checking
        // getTrackByDate for null.
        trackerDao.insert(counter)
    }
    override suspend fun updateTrack(counter: Track) {
        trackerDao.update(counter)
    }
    override suspend fun getTracks(): List<Track> {
        return trackerDao.getTracks()

    }
    override suspend fun getTrackByDate(date:String): Track? {
        return trackerDao.getTrackByDate(date)

    }
    //khetmeh
    override suspend fun insertKhetmeh(khetmeh: Khetmeh) {
        khetmehDao.insert(khetmeh)
    }
    override suspend fun updateKhetmeh(khetmeh: Khetmeh) {
        khetmehDao.update(khetmeh)
    }
    /**
     * The DAO's deleteLastKhetmeh query decides which row counts as last; getLastKhetmeh relies on
     * its own separate query.
     */
    override suspend fun deleteLastKhetmeh() {
        khetmehDao.deleteLastKhetmeh()
    }
    override suspend fun deleteKhetmeh(khetmeh: Khetmeh) {
        khetmehDao.delete(khetmeh)
    }
    override suspend fun getKhetmeh(): List<Khetmeh> {
        return khetmehDao.getKhetmat()
    }
    override suspend fun getLastKhetmeh(): Khetmeh? {
        return khetmehDao.getLastKhetmeh()
    }
//khetmeh daily

    override suspend fun insertWerds(werd:  List<Werd>) {
        werdsDao.insertWerds(werd)
    }
    override suspend fun updateWerd(werd: Werd) {
        werdsDao.update(werd)
    }
    override suspend fun deleteWerds() {
        werdsDao.deleteAll()
    }
    override suspend fun getWerds():  List<Werd> {
        return werdsDao.getWerds()
    }
    override suspend fun getFirstUnreadWerd(): Werd? {
        // The ordering that makes one unread werd the first is defined in werdsDao's query, not
        // here.
        return werdsDao.getFirstUnreadWerd()
    }
    override suspend fun getReadWerdsCount(): Int {
        return werdsDao.getReadWerdsCount()
    }

//quran bookmarks
    override suspend fun addVerseBookMark(v: BookmarkWithVerse){
        quranDao.insert(v)
    }
    override suspend fun deleteVerseBookMark(id: Int) {
        // Deletes by id rather than by object; what an unknown id does is decided by deleteById.
        quranDao.deleteById(id)
    }
    override suspend fun getVersesBookMarks(): List<BookmarkWithVerse>{
       return quranDao.getVersees()
    }
    override suspend fun deleteAllBookMark() {
        quranDao.deleteAll()
    }

 //tasabeh
    override suspend fun insertRosary(counter: Tasbeha) {
        tasbehatDao.insert(counter)
    }
    override suspend fun insertAll(tasabeh: List<Tasbeha>){
        tasbehatDao.insertAll(tasabeh)
    }
    override suspend fun updateTasbeha(counter: Tasbeha) {
        tasbehatDao.update(counter)
    }
    override suspend fun deleteTasbeha(counter: Tasbeha) {
        tasbehatDao.delete(counter)
    }
    override suspend fun getTasbehat(): List<Tasbeha> {
        return tasbehatDao.getTasbehat()
    }
    override suspend fun getTasbehaById(id:Int): Tasbeha? {
        return tasbehatDao.getTasbehaById(id)
    }
    override suspend fun getTasbehaItem(id:Int): Tasbeha? {
        // Forwards to getNextTasbeha, not getTasbehaById, so the result is whatever row that query
        // selects for the id, possibly null.
        return tasbehatDao.getNextTasbeha(id)
    }
    override suspend fun clearHistory() {
        // Resets counters only through the tasbeha DAO; tracks, werds and bookmarks are untouched.
        tasbehatDao.resetAllHistoryCounters()
    }

//remote
    override suspend fun getCountriesVersions(): Response<CountriesVersionsResponse> =
        generalApiServices.getCountriesVersions()
    /**
     * Link arguments below are passed to GeneralApiServices unchanged, so building them correctly
     * is the caller's job.
     */
    override suspend fun getCountries(): Response<CountriesResponse> = generalApiServices.getCountries()
    override suspend fun getCities(link: String): Response<CitiesResponse> = generalApiServices.getCities(link)
    override suspend fun getMosques(link: String): Response<MosquesResponse> = generalApiServices.getMosques(link)
    override suspend fun getConventions(): Response<ConventionsResponse> = generalApiServices.getConventions()
    override suspend fun getPrayerTimes(link: String): Response<PrayerTimesResponse> =
        generalApiServices.getPrayerTimes(link)
    override suspend fun getCompanyAds(): Response<CompanyAdResponse> = generalApiServices.getCompanyAds()
    override suspend fun getHijriThemes(): Response<ThemesApiResponse> = generalApiServices.getHijriThemes()
    /**
     * The location argument comes from Kotlin string templates, e.g. lat 31.95 and lng 35.93 give
     * "31.95,35.93"; the category string and the radius are fixed, so callers cannot change them.
     */
    override suspend fun getNearbyMosques(lat: Double, lng: Double): Response<MosqueResponse> =
        // The mosque category within 15 km, as the program's mosques screen asks.
        generalApiServices.getNearbyMosques("$lat,$lng", "4bf58dd8d48988d138941735", 15000)
    /**
     * The fields map is sent as given; nothing here checks which keys the report needs.
     */
    override suspend fun report(fields: Map<String, String>): Response<ReportResponse> =
        generalApiServices.report(fields)



}
