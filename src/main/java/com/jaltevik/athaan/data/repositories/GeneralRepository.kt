package com.jaltevik.athaan.data.repositories

import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse

/**
 * Only the preference and logout methods are not suspend, so they can be called outside a
 * coroutine.
 */
interface GeneralRepository {
//preferences

    fun setLanguage(lang: String)
    fun getLanguage(): String
    /**
     * The result comes through the succeeded callback rather than a return value.
     */
    fun logoutUserClicked(succeeded: () -> Unit)
// Trackers
    suspend fun insertTrack(counter: Track)
    suspend fun updateTrack(counter: Track)
    suspend fun getTracks(): List<Track>
    /**
     * Returns null when no track matches the given date.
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


}
