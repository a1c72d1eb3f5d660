/*
 * Checks GeneralRepositoryImpl over the Room database and DAOs that DatabaseModule's own providers
 * build. Each test runs its suspend calls in runBlocking and reads back what it wrote. The areas
 * covered are tasbeeh counters against their history, tracker days keyed by date text, khetmeh and
 * werd order, and verse bookmarks. The Retrofit service is created from
 * BuildConfig.SERVER_BASE_URL without converters.
 */
package com.jaltevik.athaan.data.repositories

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jaltevik.athaan.BuildConfig
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManagerImpl
import com.jaltevik.athaan.data.datasource.remote.api.GeneralApiServices
import com.jaltevik.athaan.data.di.DatabaseModule
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.Verse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The repository over the app's Room database, as the data module builds it. */
@RunWith(RobolectricTestRunner::class)
class GeneralRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val module = DatabaseModule()
    /**
     * JUnit builds a new test object for every test, so each test gets its own database instance.
     */
    private val db = module.provideAppDatabase(context)
    private val repository = GeneralRepositoryImpl(
        PreferencesManagerImpl(context),
        Retrofit.Builder().baseUrl(BuildConfig.SERVER_BASE_URL).build().create(GeneralApiServices::class.java),
        module.provideNotificationDao(db), module.provideTasbehatDao(db), module.provideTracksDao(db),
        module.provideQuranDao(db), module.provideKhetmehDao(db), module.provideWerdsDao(db)
    )

    @Test
    fun tasbeehCountsAreKeptAndHistoryClears() = runBlocking {
        repository.insertAll(listOf(Tasbeha(ar_text = "a"), Tasbeha(ar_text = "b")))
        val first = repository.getTasbehat().first()
        repository.updateTasbeha(first.copy(counter = 33, historyCounter = 133))
        assertEquals(33, repository.getTasbehaById(first.id)!!.counter)
        assertEquals("b", repository.getTasbehaItem(first.id)!!.ar_text)
        // clearHistory zeroes historyCounter on every row but leaves counter, so the 33 written
        // above survives.
        repository.clearHistory()
        assertTrue(repository.getTasbehat().all { it.historyCounter == 0 })
        assertEquals(33, repository.getTasbehaById(first.id)!!.counter)
    }

    @Test
    fun aTrackerDayIsFoundByItsDate() = runBlocking {
        // The date is plain day/month/year text, and a date with no row comes back null, as the
        // last check shows.
        repository.insertTrack(Track(date = "17/12/2026", fajr = true))
        val day = repository.getTrackByDate("17/12/2026")!!
        // copy keeps the id and fajr, so the update changes the same row and adds isha without
        // losing fajr.
        repository.updateTrack(day.copy(isha = true, notes = "read Kahf"))
        val updated = repository.getTrackByDate("17/12/2026")!!
        assertTrue(updated.fajr && updated.isha)
        assertEquals("read Kahf", updated.notes)
        assertNull(repository.getTrackByDate("18/12/2026"))
    }

    @Test
    fun khetmehWerdsAreReadInOrder() = runBlocking {
        repository.insertKhetmeh(Khetmeh(name = "first"))
        repository.insertKhetmeh(Khetmeh(name = "second"))
        // getLastKhetmeh answers the newest insert, and deleteLastKhetmeh removes that one, which
        // leaves first.
        assertEquals("second", repository.getLastKhetmeh()!!.name)
        // Three werds cover pages 1, 2 and 3. Marking the first unread one, page 1, as read makes
        // page 2 the first unread and the read count 1.
        repository.insertWerds((1..3).map { werd(it) })
        repository.updateWerd(repository.getFirstUnreadWerd()!!.copy(isRead = true))
        assertEquals(2, repository.getFirstUnreadWerd()!!.startPage)
        assertEquals(1, repository.getReadWerdsCount())
        repository.deleteWerds()
        assertTrue(repository.getWerds().isEmpty())
        repository.deleteLastKhetmeh()
        assertEquals("first", repository.getLastKhetmeh()!!.name)
    }

    @Test
    fun bookmarksKeepTheirVerse() = runBlocking {
        // verse(255) is stored with the bookmark and read back through it, and deletion goes by
        // the bookmark's own id.
        repository.addVerseBookMark(BookmarkWithVerse(2, verse(255)))
        val bookmark = repository.getVersesBookMarks().single()
        assertEquals(255, bookmark.verse.verse)
        repository.deleteVerseBookMark(bookmark.id)
        assertTrue(repository.getVersesBookMarks().isEmpty())
    }

    /**
     * Only the pages differ between werds; the other values just fill required fields.
     */
    private fun werd(page: Int) = Werd(
        startPage = page, endPage = page, startSuraName = "", endSuraName = "", startVerse = "",
        juzText = "", firstVerseNum = 1, lastVerseNum = 7, endSuraNumber = 1, startSuraNumber = 1
    )

    /**
     * number is the first argument, read back as verse; the remaining values are fixed.
     */
    private fun verse(number: Int) = Verse(number, 5, 17, 2, "", "", "text", arrayListOf())
}
