/*
 * Exercises the mushaf reader: turning pages and the state restored on reopening, the sura index
 * and quarters list, sheets that are closed across recreation, the repeat range pickers, text
 * search and verse bookmarks. The pager runs backwards, item = 604 - page, so page 1 is item 603
 * and page 604 is item 0. Each sheet is found after the click that opens it as the last fragment
 * of its type, once idle() has let the transaction and any background loading finish. row() lays a
 * list out at a fixed width so that nested lists inside a row can be reached one after another.
 */
package com.jaltevik.athaan.koltin.quran

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.koltin.quran.bookmarks.BookMarksAdapter
import com.jaltevik.athaan.koltin.quran.bookmarks.BookmarksBottomSheet
import com.jaltevik.athaan.koltin.quran.content.ContentBottomSheet
import com.jaltevik.athaan.koltin.quran.repeat.RangeDetailsBottomSheet
import com.jaltevik.athaan.koltin.quran.repeat.RepeatBottomSheet
import com.jaltevik.athaan.koltin.quran.search.SearchQuranBottomSheet
import com.jaltevik.athaan.koltin.quran.verseactions.VerseActionsDialog
import com.jaltevik.athaan.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The mushaf reader as a user reaches it from the home grid: pages, index and search. */
@RunWith(RobolectricTestRunner::class)
class QuranReaderTest {
    /**
     * setup() drives the activity through to resumed, and the default idle then lets its loading
     * settle before any check runs.
     */
    private fun open(): ActivityController<QuranActivity> =
        Robolectric.buildActivity(QuranActivity::class.java).setup().also { idle() }

    private fun idle(times: Int = 15) = repeat(times) {
        Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at [position] of a list, laid out as the screen would. */
    private fun RecyclerView.row(position: Int): View {
        // The exact 1000 width and the 5000 cap give the list a real size, so holders are created
        // for the rows that fit. A row beyond the cap has no holder and the !! fails.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1000, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun pagesTurnInReverseAndTheScreenReopensOnTheLastPageAndView() {
        val first = open()
        val quran = first.get()
        assertEquals(View.VISIBLE, quran.binding.tutorialView.visibility)
        quran.binding.skipTutorialBtn.performClick()
        assertEquals(View.GONE, quran.binding.tutorialView.visibility)
        assertEquals(603, quran.binding.viewPager.currentItem) // page 1
        quran.binding.viewPager.currentItem = 0
        idle()
        // Item 0 shows page 604 in Arabic-Indic digits.
        assertEquals("٦٠٤", quran.binding.tvPageNumber.text.toString())
        // The adapter's surah map is keyed by pager item, so key 0 holds page 604.
        assertEquals(604, quran.adapter.surah[0]!!.pageNumber)
        quran.binding.tafseer.performClick()
        idle()
        assertEquals(SurahPagerAdapter.TAFSEER_VIEW, quran.adapter.viewType)
        // The first controller is taken down fully before a new one is built, so the second open
        // has to restore the page and the view chosen in the first.
        first.pause().stop().destroy()

        val again = open().get()
        assertEquals(0, again.binding.viewPager.currentItem)
        // The tafseer view is set up again once the bookmarks load off the main thread.
        repeat(100) { if (again.adapter.viewType != SurahPagerAdapter.TAFSEER_VIEW) idle(1) }
        assertEquals(SurahPagerAdapter.TAFSEER_VIEW, again.adapter.viewType)
        assertEquals(View.GONE, again.binding.tutorialView.visibility)
    }

    @Test
    fun theIndexFindsASuraByNameAndOpensAQuarterAtItsVerse() {
        val quran = open().get()
        quran.binding.contentLayout.performClick()
        idle(3)
        val index = quran.supportFragmentManager.fragments.filterIsInstance<ContentBottomSheet>().last()
        index.binding.searchSuar.setQuery("الإخلاص", false)
        assertEquals(1, index.binding.contentRecycler.adapter!!.itemCount) // juz 30 only
        // The matching juz row holds a nested list. Its first entry is the sura, and clicking it
        // moves the pager to that sura's page.
        index.binding.contentRecycler.row(0).findViewById<RecyclerView>(R.id.recycler)!!.row(0).performClick()
        idle(3)
        assertEquals(0, quran.binding.viewPager.currentItem) // page 604

        quran.binding.contentLayout.performClick()
        idle(3)
        val quarters = quran.supportFragmentManager.fragments.filterIsInstance<ContentBottomSheet>().last()
        quarters.binding.quarters.performClick()
        // juz 1, its second quarter: Al-Baqarah 26 on page 5
        quarters.binding.rubRecycler.row(0).findViewById<RecyclerView>(R.id.recycler)!!.row(1).performClick()
        idle(3)
        // Page 5 is item 604 - 5 = 599.
        assertEquals(604 - 5, quran.binding.viewPager.currentItem)
    }

    @Test
    fun aSheetOpenWhileTheScreenTurnsClosesInsteadOfCrashing() {
        val controller = open()
        controller.get().binding.contentLayout.performClick()
        idle(3)
        controller.get().binding.repeatBtn.performClick()
        idle(3)
        // recreate() destroys the activity and builds it again while both sheets are open.
        // Afterwards neither sheet type may remain in the new fragment manager.
        controller.recreate()
        idle(3)
        assertEquals(emptyList<ContentBottomSheet>(),
            controller.get().supportFragmentManager.fragments.filterIsInstance<ContentBottomSheet>())
        assertEquals(emptyList<RepeatBottomSheet>(),
            controller.get().supportFragmentManager.fragments.filterIsInstance<RepeatBottomSheet>())
    }

    @Test
    fun aRangeEndInALaterSuraLeavesTheWholeStartingSuraToStartFrom() {
        val quran = openQuran()
        quran.binding.repeatBtn.performClick()
        idle(3)
        val repeat = quran.supportFragmentManager.fragments.filterIsInstance<RepeatBottomSheet>().last()
        // Range mode is switched on, and the end is then set in a later sura.
        repeat.binding.runRangeSwitch.isChecked = true // page 1's range: Al-Fatihah 1 to 7
        repeat.binding.toRangeLayout.performClick()
        idle(3)
        val to = quran.supportFragmentManager.fragments.filterIsInstance<RangeDetailsBottomSheet>().last()
        to.binding.suarRecycler.row(1).performClick() // Al-Baqarah
        to.binding.versesRecycler.row(2).performClick() // its verse 3
        idle(3)
        repeat.binding.fromRangeLayout.performClick()
        idle(3)
        val from = quran.supportFragmentManager.fragments.filterIsInstance<RangeDetailsBottomSheet>().last()
        from.binding.suarRecycler.row(0).performClick() // Al-Fatihah
        // The start sura is switched back to Al-Fatihah after the end was set to Al-Baqarah verse
        // 3. Its verse list must still offer all 7 verses rather than being limited by the end
        // verse.
        assertEquals(7, from.binding.versesRecycler.adapter!!.itemCount)
    }

    @Test
    fun aSearchOfTheTextOpensTheVersesPage() {
        val quran = open().get()
        quran.binding.searchLayout.performClick()
        idle(3)
        val search = quran.supportFragmentManager.fragments.filterIsInstance<SearchQuranBottomSheet>().last()
        // Passing true submits the query, and exactly one sura must match.
        search.binding.searchSuar.setQuery("الصمد", true)
        val suras = search.binding.searchRecycler
        assertEquals(1, suras.adapter!!.itemCount)
        // The sura row holds a nested verse list, and its first verse is clicked.
        suras.row(0).findViewById<RecyclerView>(R.id.verse_recycler)!!.row(0).performClick()
        idle(3)
        assertEquals(0, quran.binding.viewPager.currentItem) // Al-Ikhlas 2 is on page 604
    }

    @Test
    fun aVerseBookmarkedFromItsMenuIsListedOpensItsPageAndSwipesAway() {
        val quran = open().get()
        // clickedVerse is called directly with item 603 (page 1) and the verse at index 1, which
        // opens the verse actions dialog.
        quran.adapter.clickedVerse(1, quran.adapter.surah[603]!!.verses[1]) {} // Al-Fatihah 2
        idle(3)
        quran.supportFragmentManager.fragments.filterIsInstance<VerseActionsDialog>().last()
            .binding.addBookmark.performClick()
        idle()
        quran.binding.viewPager.currentItem = 0
        AppStartTest.tap(quran, "Skip") // the tutorial of a first opening
        // The screen is first moved to item 0, so opening the bookmark must bring the pager back
        // to item 603.
        AppStartTest.tap(quran, "Bookmarks")
        idle()
        var sheet = quran.supportFragmentManager.fragments.filterIsInstance<BookmarksBottomSheet>().last()
        assertEquals(1, sheet.binding.bookmarksRecycler.adapter!!.itemCount)
        sheet.binding.bookmarksRecycler.row(0).performClick()
        idle(3)
        assertEquals(603, quran.binding.viewPager.currentItem) // page 1

        quran.binding.bookmarksLayout.performClick()
        idle()
        sheet = quran.supportFragmentManager.fragments.filterIsInstance<BookmarksBottomSheet>().last()
        (sheet.binding.bookmarksRecycler.adapter as BookMarksAdapter).deleteItem(0) // the swipe's work
        idle()
        var stored: List<BookmarkWithVerse>? = null
        // The bookmarks are read back through the view model's callback. An empty list shows that
        // the delete reached storage and not only the adapter.
        quran.quranViewModel.getQuranBookMarks { stored = it }
        idle()
        assertEquals(emptyList<BookmarkWithVerse>(), stored)
    }
}
