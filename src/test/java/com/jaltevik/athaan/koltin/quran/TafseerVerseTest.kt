/*
 * Follows one verse's tafseer from the reader's verse menu through three screens, each built from
 * the intent the previous one started: the verse tafseer screen, its read-more screen and the
 * books screen. It checks that the title moves on to the next verse and that a planted in-progress
 * entry in QuranTafseerBooksManager.downloadKeyStates leaves the book out of downloadedKeys. It
 * also checks that removing a chosen book shrinks both the stored MY_BOOKS set and the verse's
 * list on return. The shared manager map is cleared after use, so the later steps start without
 * the planted entry.
 */
package com.jaltevik.athaan.koltin.quran

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.koltin.quran.tafseer.ReadMoreTafseerActivity
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.koltin.quran.tafseerverse.SingleVerrseTafseerBooksActivity
import com.jaltevik.athaan.koltin.quran.tafseerverse.TafseerSingleVerseActivity
import com.jaltevik.athaan.util.managers.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A verse's tafseer from the verse menu: the chosen books, the next verse, the books screen, read more. */
@RunWith(RobolectricTestRunner::class)
class TafseerVerseTest {
    @Before
    fun refuseUnregisteredActivities() = ManifestCheck.refuseUnregisteredActivities()

    @Test
    fun theVerseTafseerShowsTheChosenBooksAndReadsMore() {
        val quran = openQuran()
        // Entry 1 of page 0's verses is the one opened; its menu's tafseer item starts the verse
        // tafseer screen, titled with verse 2.
        quran.verseMenu(quran.adapter.getVersesForPage(0)!![1]).tap(R.id.tafseer_view)
        val tafseer = Robolectric.buildActivity(TafseerSingleVerseActivity::class.java,
            shadowOf(quran).nextStartedActivity).setup().get()
        idle()
        val list = tafseer.findViewById<RecyclerView>(R.id.recycler)!!
        assertEquals("Al-Fatihah 2", tafseer.binding.title.text.toString())
        assertEquals(3, list.adapter!!.itemCount) // the three bundled books

        // The sleep gives background work time before the looper drains, so the title has moved
        // from verse 2 to verse 3 by the assertion.
        tafseer.binding.nextVerseView.performClick(); Thread.sleep(200); idle()
        assertEquals("Al-Fatihah 3", tafseer.binding.title.text.toString())

        // Layout binds the rows, so the first row's read-more view can be found and tapped.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap(R.id.read_more_text)
        val more = Robolectric.buildActivity(ReadMoreTafseerActivity::class.java,
            shadowOf(tafseer).nextStartedActivity).setup().get()
        // The read-more text must name verse 3, showing the screen received the advanced verse and
        // not the one first opened.
        assertTrue(more.binding.desc.text.contains("للآية 3"))

        // A download still running when its row is bound leaves the book undownloaded until it ends.
        QuranTafseerBooksManager.downloadKeyStates[Pair(1, "english_saheeh")] = 40
        tafseer.binding.booksBtn.performClick()
        val books = Robolectric.buildActivity(SingleVerrseTafseerBooksActivity::class.java,
            shadowOf(tafseer).nextStartedActivity).setup().get()
        idle()
        val languages = books.binding.booksRecycler
        languages.measure(0, 0); languages.layout(0, 0, 1000, 5000)
        val english = languages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recycler)!!
        english.measure(0, 0); english.layout(0, 0, 1000, 1000)
        // Three seconds of looper time let the rows bound above react to the planted progress
        // before downloadedKeys is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse("english_saheeh" in QuranTafseerBooksManager.downloadedKeys)
        QuranTafseerBooksManager.downloadKeyStates.clear()
        // take the first of "my books" out: it goes back to its language and the verse shows two
        books.binding.root.tapRow(R.id.my_books_recycler, 0)
        // Three bundled books minus the removed one leaves two in the stored MY_BOOKS set.
        assertEquals(2, PrefsManager.preferences.getStringSet("MY_BOOKS", null)!!.size)
        books.binding.backBtn.performClick()
        // Going back starts a fresh verse screen from the books screen's intent; it must still
        // show verse 3, now with only two books.
        val again = Robolectric.buildActivity(TafseerSingleVerseActivity::class.java,
            shadowOf(books).nextStartedActivity).setup().get()
        idle()
        assertEquals("Al-Fatihah 3", again.binding.title.text.toString())
        assertEquals(2, again.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
    }
}
