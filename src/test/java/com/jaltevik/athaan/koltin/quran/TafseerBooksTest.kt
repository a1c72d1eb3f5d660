/*
 * Drives the tafseer books flow under Robolectric. The reader's tafseer mode opens the books
 * screen, the English language's first book is downloaded into the app's external files, and
 * choosing that row sends the reader back with that book's name and verse text.
 * QuranTafseerBooksManager's downloadStates and downloadedKeys are shared state. The test plants
 * an in-progress entry, checks that it adds nothing to downloadedKeys, and clears it before the
 * real download is tapped.
 */
package com.jaltevik.athaan.koltin.quran

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.koltin.quran.tafseer.QuranTafseerBooksActivity
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.stubserver.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Tafseer books by language: a book is downloaded as a zip from the server and read in the reader. */
@RunWith(RobolectricTestRunner::class)
class TafseerBooksTest {
    @Before
    fun refuseUnregisteredActivities() = ManifestCheck.refuseUnregisteredActivities()

    @Test
    fun aDownloadedBookGivesTheReaderItsTafseer() {
        StandInServer.start()
        val quran = openQuran()
        quran.binding.tafseer.performClick(); idle()
        quran.binding.easyTafseerBtn.performClick(); idle()
        // The books screen is built from the intent the reader started, so it receives the
        // reader's extras as it would on a device.
        val books = Robolectric.buildActivity(QuranTafseerBooksActivity::class.java,
            shadowOf(quran).nextStartedActivity).setup().get()
        idle()
        // the second language, English, lists the Saheeh International translation
        val languages = books.findViewById<RecyclerView>(R.id.books_recycler)!!
        // Measuring and laying out a tall area makes the RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        languages.measure(0, 0); languages.layout(0, 0, 1000, 5000)
        val english = languages.findViewHolderForAdapterPosition(1)!!.itemView
        val saheeh = english.findViewById<RecyclerView>(R.id.recycler)!!
        saheeh.measure(0, 0); saheeh.layout(0, 0, 1000, 1000)
        // A download still running when its row is bound leaves the book undownloaded until it ends.
        val downloaded = QuranTafseerBooksManager.downloadedKeys.toList()
        // Pair(1, 0) goes with the language position 1 and book position 0 used above; a progress
        // of 40 marks that book as still downloading before its row is rebound.
        QuranTafseerBooksManager.downloadStates[Pair(1, 0)] = 40
        saheeh.adapter!!.notifyItemChanged(0); saheeh.measure(0, 0); saheeh.layout(0, 0, 1000, 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(downloaded, QuranTafseerBooksManager.downloadedKeys)
        QuranTafseerBooksManager.downloadStates.clear()
        val row = saheeh.findViewHolderForAdapterPosition(0)!!.itemView
        row.tap(R.id.download)
        val page1 = File(books.getExternalFilesDir(null), "tafseer_books/english_saheeh/1.json")
        // Polls up to 40 times, each pass running background work and 500 ms of main-looper time,
        // until the first page file is written; the assertion fails if it never appears.
        for (i in 0 until 40) if (!page1.exists()) { idle(1); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        assertTrue(page1.exists())

        row.performClick() // choose the downloaded book
        val reader = openQuran(shadowOf(books).nextStartedActivity)
        idle()
        assertEquals("Saheeh International", reader.binding.easyTafseerBtn.text.toString())
        // The reader's surah entry at 603 must hold, for verse 2, text taken from the downloaded
        // English book.
        val fatihah = reader.adapter.surah[603]!!.versesTafseerText!!.first { it.verse == 2 }
        assertTrue(fatihah.tafseer!!.startsWith("[All] praise is [due] to Allah"))
    }
}
