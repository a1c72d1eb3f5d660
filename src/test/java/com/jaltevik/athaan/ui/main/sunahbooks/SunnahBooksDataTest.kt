/*
 * Follows the Sunnah books data from end to end. The bundled sunnah_books.json is parsed,
 * decrypted and parsed again to find the riyad book. DownloadBooksManager fetches its part from
 * StandInServer into Books/riyad. The downloaded file goes through the same three steps to give
 * its chapters, and HadithSearchManager then searches the downloaded books.
 */
package com.jaltevik.athaan.ui.main.sunahbooks

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult
import com.jaltevik.athaan.ui.main.sunahbooks.bookdetails.BookDetailsViewModel
import com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks.NestedSunahBooksViewModel
import com.jaltevik.athaan.util.managers.sunahbooks.DownloadBooksManager
import com.jaltevik.athaan.util.managers.sunahbooks.HadithSearchManager
import com.jaltevik.stubserver.StandInServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The App version's Sunnah books on their data: the books list, a book downloaded from the
 * stand-in server into Books/, its chapters and the search over it.
 */
@RunWith(RobolectricTestRunner::class)
class SunnahBooksDataTest {
    @Test
    fun theListedBookDownloadsAndItsChaptersAndSearchReadIt() {
        StandInServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val nested = NestedSunahBooksViewModel()
        val list = context.assets.open("sunnah_books.json").reader().use { it.readText() }
        // The list goes through parseEncryptedJson, decrypt and parseDecryptedJson in that order;
        // single throws unless exactly one book has the key riyad.
        val book = nested.parseDecryptedJson(nested.decrypt(nested.parseEncryptedJson(list).data)!!)
            .single { it.key == "riyad" }
        assertEquals(listOf("1"), book.books.map { it.number })

        DownloadBooksManager.createNewDownloader(0, context, book) {}
        val file = File(context.getExternalFilesDir(null), "Books/riyad/1.json")
        // Polls up to 40 times, sleeping 50 ms and advancing the main looper 500 ms each round so
        // the download's main-thread steps can run. If the file is still missing after that,
        // readText below fails.
        repeat(40) { if (!file.exists()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) } }
        val details = BookDetailsViewModel()
        val collection = details.parseDecryptedJson(details.decrypt(details.parseEncryptedJson(file.readText()).data)!!)
        assertEquals(listOf("باب الإخلاص وإحضار النية", "باب التوبة"), collection.chapters!!.map { it.ar_name })

        var results: List<HadithSearchResult>? = null
        runBlocking { HadithSearchManager(context).searchAllMainBooks("بالنيات") { results = it } }
        // Each result is reduced to its book name and chapter number, and exactly one match is
        // expected, in chapter 1.
        assertEquals(listOf("رياض الصالحين" to "1"), results!!.map { it.bookName to it.chapterNumber })
    }
}
