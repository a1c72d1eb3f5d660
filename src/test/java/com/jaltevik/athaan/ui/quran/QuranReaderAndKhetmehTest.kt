/*
 * Drives MainActivity, QuranActivity and the khetmeh screens under Robolectric against
 * StandInServer, tapping views and waiting on the main looper until the expected text or state
 * appears. Setup marks a returning user, turns on activity contexts and calls ManifestCheck before
 * any activity is built. Teardown clears the shared PageReader maps, the LoadedQuran flag and the
 * property, so each test loads afresh. Helpers find views by shown text, tap their clickable
 * ancestor, pick a sheet of a given type from the right fragment manager and build the next
 * activity from the intent the application recorded. Playback tests listen on the reader's private
 * ExoPlayer and advance the looper clock.
 */
package com.jaltevik.athaan.ui.quran

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.App
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.ui.AppStartTest
import com.jaltevik.athaan.ui.main.LoadedQuran
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.ui.quran.content.ContentBottomSheet
import com.jaltevik.athaan.ui.quran.page.QuranPageBottomSheet
import com.jaltevik.athaan.ui.quran.fontsize.TafseerFontSizeBottomSheet
import com.jaltevik.athaan.ui.quran.share.ShareVerseBottomSheet
import com.jaltevik.athaan.ui.quran.tafseer.QuranTafseerBooksBottomSheet
import com.jaltevik.athaan.ui.quran.tafseer.ReadMoreTafseerActivity
import com.jaltevik.athaan.ui.quran.bookmarks.BookmarksBottomSheet
import com.jaltevik.athaan.ui.quran.verseactions.VerseActionsBottomSheet
import com.jaltevik.athaan.ui.quran.quranmenu.QuranMenuBottomSheet
import com.jaltevik.athaan.ui.quran.search.SearchQuranBottomSheet
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeBottomSheet
import com.jaltevik.athaan.ui.quran.khetmeh.startjuz.StartJuzBottomSheet
import com.jaltevik.athaan.ui.quran.hefeth.HefethBottomSheet
import com.jaltevik.athaan.ui.quran.specified.SpecifiedSuraBottomSheet
import com.jaltevik.athaan.ui.quran.specified.SpecifiedVerseBottomSheet
import com.jaltevik.athaan.ui.quran.readers.ReadersBottomSheet
import com.jaltevik.athaan.ui.quran.tafseerbooks.TafseerBooksBottomSheet
import com.jaltevik.athaan.ui.quran.khetmeh.KhetmehActivity
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehwerds.KhetmehWerdsActivity
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.stubserver.StandInServer
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.ui.lookups.toastdialog.ToastDialog
import com.jaltevik.athaan.ui.quran.khetmeh.editname.EditKhetmehNameDialog
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The App version's Quran reader and khetmeh, opened from its home as a returning user does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class QuranReaderAndKhetmehTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    @Before
    fun aReturningUserOnTheHome() {
        // The reader's verse rows ask their activity for its display, as a device's activity has.
        System.setProperty("robolectric.createActivityContexts", "true")
        ManifestCheck.refuseUnregisteredActivities()
        StandInServer.start()
        AppStartTest.aReturningUser()
        PrefsManager.set("SHOW_QURAN_TUTORIAL_NEW", true)
    }

    @After
    fun forgetTheLoadedQuran() {
        System.clearProperty("robolectric.createActivityContexts")
        // Resetting the flag makes openTheHome in the next test wait for a fresh load instead of
        // passing at once.
        LoadedQuran.finish.value = false
        PageReader.pageInfoList = listOf()
        PageReader.rubPageMap.clear()
        PageReader.versePageMap.clear()
        PageReader.suraVersesIndex.clear()
    }

    /**
     * Alternates running the main looper's pending tasks with 50 ms of real sleep for background
     * threads, for up to 200 rounds or about 10 s. It throws an AssertionError if the condition
     * never holds. idle does not move the looper clock; listenUntil below does.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the screen never got there")
    }

    /**
     * A view counts only if isShown, meaning it and every ancestor are visible. A TextView matches
     * by substring, a ViewGroup matches if any child does, and other views never match.
     */
    private fun shows(view: View, text: String): Boolean = view.isShown && when (view) {
        is TextView -> view.text.contains(text)
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    /** Taps the shown text's row (its clickable parent). */
    private fun tap(view: View, text: String) {
        var row: View = found(view, text)!!
        // The match is often a TextView inside a row, so parents are climbed to the first
        // clickable one. Idling afterwards lets the tap's posted work run.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches depth-first in child order and skips hidden subtrees, so the first shown match
     * wins.
     */
    private fun found(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { found(view.getChildAt(it), text) }
        else -> null
    }

    private fun shows(activity: Activity, text: String) = shows(activity.window.decorView, text)

    /** The home, once the Quran is loaded and its fonts extracted. */
    private fun openTheHome(): MainActivity {
        // setup drives the activity from create through resume, so its views exist on return.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home is usable only once both the load flag and the fonts_extracted preference are
        // set.
        idleUntil { LoadedQuran.finish.value && PrefsManager.get("fonts_extracted", false) }
        AppStartTest.waitFor(main, R.id.quran_layout)
        return main
    }

    /** Taps a home view and opens the reader that it starts. */
    private fun openTheReaderWith(main: MainActivity, id: Int): QuranActivity {
        // The home view's click must start an activity; otherwise nextStartedActivity is null and
        // the assertion below fails.
        main.requireViewById<View>(id).performClick()
        // nextStartedActivity pops the intent recorded on the application, so each recorded start
        // is read only once.
        val next = shadowOf(app).nextStartedActivity
        assertNotNull("the tap opened nothing", next)
        // The reader is built from that intent so that any extras the home added reach it.
        return Robolectric.buildActivity(QuranActivity::class.java, next).setup().get()
    }

    private fun openTheReader() = openTheReaderWith(openTheHome(), R.id.quran_layout)

    /** The sheet of that type that the home shows, once its view is made. */
    private fun <T : Fragment> sheet(main: MainActivity, type: Class<T>): View {
        var shown: View? = null
        idleUntil {
            shown = main.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
                .childFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.view
            shown != null
        }
        return shown!!
    }

    @Test
    fun theHomeOpensTheReaderOnThePageLeftAndItTurnsPages() {
        var reader = openTheReader()
        val pager = reader.requireViewById<ViewPager2>(R.id.viewPager)
        idleUntil { shows(reader, "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ") }
        // The pager runs backwards, with item equal to 604 minus the page number: page 1 is item
        // 603 and page 2 is item 602.
        assertEquals(603, pager.currentItem)

        reader.requireViewById<View>(R.id.next_page_btn).performClick()
        idleUntil { shows(reader, "ذَٰلِكَ ٱلْكِتَٰبُ لَا رَيْبَ فِيهِ") }
        assertEquals(602, pager.currentItem)
        // The stored value matches the pager item. The test waits for it before closing, so the
        // reopened reader reads 602.
        idleUntil { PrefsManager.get("saved_page_number", 0) == 602 }

        // Closed and opened again, it comes back on the page left.
        reader.requireViewById<View>(R.id.back_btn).performClick()
        idleUntil { reader.isFinishing }
        reader = openTheReader()
        idleUntil { shows(reader, "ذَٰلِكَ ٱلْكِتَٰبُ لَا رَيْبَ فِيهِ") }
        assertEquals(602, reader.requireViewById<ViewPager2>(R.id.viewPager).currentItem)

        // The page sheet's slider, moved to page 300, opens page 300.
        reader.requireViewById<View>(R.id.tv_page_number).performClick()
        sheet(reader, QuranPageBottomSheet::class.java).requireViewById<SeekBar>(R.id.seekbar).progress = 300
        // Setting progress fires the seek bar's change listener, and page 300 maps to item 604 -
        // 300 = 304.
        idleUntil { reader.requireViewById<ViewPager2>(R.id.viewPager).currentItem == 604 - 300 }
    }

    /** The sheet of that type that the reader or the khetmeh shows last, once its view is made. */
    private fun <T : Fragment> sheet(activity: FragmentActivity, type: Class<T>): View {
        var shown: View? = null
        idleUntil {
            shown = activity.supportFragmentManager.fragments.filterIsInstance(type).lastOrNull()?.view
            shown != null
        }
        return shown!!
    }

    @Test
    fun theMenusSearchJumpsToTheFoundVersesPage() {
        val reader = openTheReader()
        // Waiting for versePageMap as well keeps the search from starting before PageReader has
        // filled it.
        idleUntil { shows(reader, "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ") && PageReader.versePageMap.isNotEmpty() }
        reader.requireViewById<View>(R.id.menu_btn).performClick()
        sheet(reader, QuranMenuBottomSheet::class.java).requireViewById<View>(R.id.search_layout).performClick()
        val search = sheet(reader, SearchQuranBottomSheet::class.java)
        search.requireViewById<EditText>(R.id.search_edit_text).setText("الفلق")
        idleUntil { shows(search, "قل أعوذ برب الفلق") }
        assertTrue(shows(search, "113 - Al-Falaq"))
        tap(search, "قل أعوذ برب الفلق")
        // Al-Falaq is on page 604, so the jump lands on item 0.
        idleUntil { reader.requireViewById<ViewPager2>(R.id.viewPager).currentItem == 0 }
    }

    @Test
    fun theMenusContentJumpsToTheChosenSurasPage() {
        val reader = openTheReader()
        idleUntil { shows(reader, "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ") }
        reader.requireViewById<View>(R.id.menu_btn).performClick()
        sheet(reader, QuranMenuBottomSheet::class.java).requireViewById<View>(R.id.content_layout).performClick()
        val content = sheet(reader, ContentBottomSheet::class.java)
        idleUntil { shows(content, "الفاتحة") }
        // As a user scrolls down the suras to the last page's.
        content.requireViewById<RecyclerView>(R.id.suar_recycler).scrollToPosition(111)
        idleUntil { shows(content, "الإخلاص") }
        tap(content, "الإخلاص")
        // Al-Ikhlas is also on page 604, so the jump lands on item 0.
        idleUntil { reader.requireViewById<ViewPager2>(R.id.viewPager).currentItem == 0 }
        idleUntil { shows(reader, "قُلْ هُوَ ٱللَّهُ أَحَدٌ") }
    }

    @Test
    fun aQuarterChosenInTheContentOpensItsFirstVersesPage() {
        // A stored value of 0 opens the reader on item 0, the last page, where Al-Ikhlas shows.
        PrefsManager.set("saved_page_number", 0)
        val reader = openTheReader()
        idleUntil { shows(reader, "قُلْ هُوَ ٱللَّهُ أَحَدٌ") }
        reader.requireViewById<View>(R.id.menu_btn).performClick()
        sheet(reader, QuranMenuBottomSheet::class.java).requireViewById<View>(R.id.content_layout).performClick()
        val content = sheet(reader, ContentBottomSheet::class.java)
        content.requireViewById<View>(R.id.quarters).performClick()
        val quarters = content.requireViewById<RecyclerView>(R.id.rub_recycler)
        idleUntil { quarters.findViewHolderForAdapterPosition(0) != null }
        // Each row of the quarters list holds its own inner list. The first inner row is the first
        // quarter, which begins on page 1, item 603.
        val firstQuarter = quarters.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<RecyclerView>(R.id.recycler)
        idleUntil { firstQuarter.findViewHolderForAdapterPosition(0) != null }
        firstQuarter.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { reader.requireViewById<ViewPager2>(R.id.viewPager).currentItem == 603 }
        idleUntil { shows(reader, praise) }
    }

    @Test
    fun aVerseBookmarkedFromItsActionsIsListedInTheBookmarks() {
        val reader = openTheReader()
        idleUntil { shows(reader, "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ") }
        val verse = found(reader.window.decorView, "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ")!!
        // A lone ACTION_UP at (5, 5) in the row's own coordinates is enough to open the verse's
        // actions sheet.
        verse.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        sheet(reader, VerseActionsBottomSheet::class.java).requireViewById<View>(R.id.add_bookmark).performClick()
        // The toast text is the signal that the bookmark was stored.
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.added_bookmark) }

        reader.requireViewById<View>(R.id.menu_btn).performClick()
        sheet(reader, QuranMenuBottomSheet::class.java).requireViewById<View>(R.id.bookmarks_layout).performClick()
        val bookmarks = sheet(reader, BookmarksBottomSheet::class.java)
        // Exactly one row is expected: the bookmark added above.
        idleUntil { (bookmarks.requireViewById<RecyclerView>(R.id.bookmarks_recycler).adapter?.itemCount ?: 0) == 1 }
        assertTrue(shows(bookmarks, "ٱلْحَمْدُ"))
    }

    /** Starts a thirty-day khetmeh named Ramadan from the home's khetmeh card. */
    private fun startAKhetmeh(main: MainActivity) {
        main.requireViewById<View>(R.id.no_khetmeh_layout).performClick()
        val startJuz = sheet(main, StartJuzBottomSheet::class.java)
        startJuz.requireViewById<EditText>(R.id.name_text).setText("Ramadan")
        startJuz.requireViewById<View>(R.id.next_btn).performClick()
        // Thirty days from the first juz: a juz a day.
        val time = sheet(main, KhetmehTimeBottomSheet::class.java)
        // Thirty days is what the sheet shows without any change, and the text keeps its trailing
        // space as displayed.
        assertEquals("30 يوم ", time.requireViewById<TextView>(R.id.days_number).text.toString())
        time.requireViewById<View>(R.id.finish).performClick()
        // The home's khetmeh sura text filling in marks the khetmeh as saved and shown.
        idleUntil { main.requireViewById<TextView>(R.id.khetmeh_sura).text.isNotEmpty() }
    }

    @Test
    fun aKhetmehStartedFromTheHomeOpensItsFirstWerdInTheReader() {
        val main = openTheHome()
        startAKhetmeh(main)
        assertEquals("Al-Fatihah", main.requireViewById<TextView>(R.id.khetmeh_sura).text.toString())
        // Once a khetmeh exists, the empty-khetmeh card is hidden.
        assertFalse(main.requireViewById<View>(R.id.no_khetmeh_layout).isShown)
        val reader = openTheReaderWith(main, R.id.khetmeh_layout)
        idleUntil { shows(reader, "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ") }
        // The first werd starts on page 1, item 603.
        assertEquals(603, reader.requireViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(reader.requireViewById<View>(R.id.back_btn2).isShown)
    }

    @Test
    fun theReadersKhetmehListsItsWerdsAndAWerdMarkedReadIsCounted() {
        val main = openTheHome()
        startAKhetmeh(main)
        val reader = openTheReaderWith(main, R.id.quran_layout)
        idleUntil { shows(reader, "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ") }
        reader.requireViewById<View>(R.id.menu_btn).performClick()
        sheet(reader, QuranMenuBottomSheet::class.java).requireViewById<View>(R.id.khetmeh_layout).performClick()
        var khetmeh = Robolectric.buildActivity(KhetmehActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { khetmeh.requireViewById<TextView>(R.id.remian_werd_text).text.isNotEmpty() }
        assertEquals("Ramadan", khetmeh.requireViewById<TextView>(R.id.khetmeh_name_txt).text.toString())
        // In a thirty-day plan, all 30 werds remain to be read.
        assertEquals("30", khetmeh.requireViewById<TextView>(R.id.remian_werd_text).text.toString())
        assertEquals("History", khetmeh.requireViewById<TextView>(R.id.history_btn).text.toString())

        khetmeh.requireViewById<View>(R.id.all_werds_btn).performClick()
        val werds = Robolectric.buildActivity(KhetmehWerdsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = werds.requireViewById<RecyclerView>(R.id.khetmat_recycler)
        // Waits for both a non-zero count and the first row being bound, since rows bind only
        // after layout.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1", first.requireViewById<TextView>(R.id.werd_number_text).text.toString())
        first.requireViewById<View>(R.id.complete_reading_btn).performClick()
        // The completed mark shows right after the click, without idling.
        assertTrue(first.requireViewById<View>(R.id.completed).isShown)

        // Back on the khetmeh, one werd of thirty is read.
        werds.requireViewById<View>(R.id.back_btn).performClick()
        // Back on the werds screen records a new KhetmehActivity start, which is built here to
        // read the updated count.
        khetmeh = Robolectric.buildActivity(KhetmehActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { khetmeh.requireViewById<TextView>(R.id.remian_werd_text).text.toString() == "29" }
        // One werd read out of thirty is about 3.3 per cent, which this screen shows as 4%.
        assertEquals("4%", khetmeh.requireViewById<TextView>(R.id.khetmeh_progress_percent_text).text.toString())
    }

    /**
     * The second verse of Al-Fatihah, on page 1 where the reader first opens; several tests find
     * its row by this text.
     */
    private val praise = "ٱلْحَمْدُ لِلَّهِ رَبِّ ٱلْعَٰلَمِينَ"

    /** Taps the verse on the reader's first page and gives its actions sheet. */
    private fun openThePraiseVersesActions(reader: QuranActivity): View {
        idleUntil { shows(reader, praise) }
        // Sends the same lone ACTION_UP used in the bookmark test to the verse's row.
        found(reader.window.decorView, praise)!!
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        return sheet(reader, VerseActionsBottomSheet::class.java)
    }

    /** Opens the tafseer books from the tafseer in the praise verse's actions, and gives the actions. */
    private fun openTheTafseerBooksFromThePraiseVersesActions(reader: QuranActivity): View {
        val actions = openThePraiseVersesActions(reader)
        // The tafseer tab is tapped by its label, and its edit button then opens the tafseer books
        // sheet.
        idleUntil { shows(actions, app.getString(R.string.tafseer)) }
        tap(actions, app.getString(R.string.tafseer))
        actions.requireViewById<View>(R.id.edit_tafseer).performClick()
        return actions
    }

    @Test
    fun aVersesTafseerShowsTheBundledBookChosenFromItsActions() {
        val reader = openTheReader()
        val actions = openTheTafseerBooksFromThePraiseVersesActions(reader)
        val books = sheet(reader, TafseerBooksBottomSheet::class.java)
        idleUntil { shows(books, "المختصر") }
        tap(books, "المختصر")
        books.requireViewById<View>(R.id.close_btn).performClick()
        idleUntil { shows(actions, "نص تجريبي في موضع المختصر للآية 2 من سورة الفاتحة") }
    }

    @Test
    fun theMenusHefethOpensOnTheChosenVerse() {
        val reader = openTheReader()
        idleUntil { shows(reader, praise) && PageReader.versePageMap.isNotEmpty() }
        reader.requireViewById<View>(R.id.menu_btn).performClick()
        sheet(reader, QuranMenuBottomSheet::class.java).requireViewById<View>(R.id.hefeth_layout).performClick()
        val suras = sheet(reader, SpecifiedSuraBottomSheet::class.java)
        idleUntil { shows(suras, "Al-Fatihah") }
        tap(suras, "Al-Fatihah")
        val verses = sheet(reader, SpecifiedVerseBottomSheet::class.java)
        idleUntil { shows(verses, praise) }
        tap(verses, praise)
        val hefeth = sheet(reader, HefethBottomSheet::class.java)
        // The hefeth sheet starts from the chosen verse, verse 2 of Al-Fatihah.
        idleUntil { shows(hefeth, app.getString(R.string.from_verse) + " 2") }
    }

    /** The shown row of the verse on the reader's first page. */
    private fun thePraiseVersesRow(reader: QuranActivity): TextView? = found(reader.window.decorView, praise) as? TextView

    @Test
    fun aFontSizeChosenFromTheMenuResizesTheVersesOnThePage() {
        val reader = openTheReader()
        idleUntil { shows(reader, praise) }
        reader.requireViewById<View>(R.id.menu_btn).performClick()
        sheet(reader, QuranMenuBottomSheet::class.java).requireViewById<View>(R.id.size_btn).performClick()
        // The size layout lists the page's verses, each in its own row, and opens the size sheet.
        val sizes = sheet(reader, TafseerFontSizeBottomSheet::class.java)
        // The wait ends when the verse's shown row is the size layout's tv_verse view rather than
        // the page's own view.
        idleUntil { thePraiseVersesRow(reader)?.id == R.id.tv_verse }
        assertEquals(15f, thePraiseVersesRow(reader)!!.textSize)
        sizes.requireViewById<View>(R.id.plus_button).performClick()
        // One tap on plus raises the size by one, from 15 to 16.
        idleUntil { thePraiseVersesRow(reader)?.textSize == 16f }
    }

    /** FileProvider keeps its roots across tests, while each test has its own cache folder. */
    private fun forgetFileProviderRoots() {
        // Reads FileProvider's private static sCache field by reflection so that it can be
        // emptied.
        val roots = FileProvider::class.java.getDeclaredField("sCache")
        roots.isAccessible = true
        (roots.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun aVerseSharedFromItsActionsGoesToTheChooserAsAnImage() {
        val reader = openTheReader()
        val actions = openThePraiseVersesActions(reader)
        idleUntil { shows(actions, app.getString(R.string.share)) }
        tap(actions, app.getString(R.string.share))
        val share = sheet(reader, ShareVerseBottomSheet::class.java)
        assertTrue(shows(share, "Al-Fatihah") && shows(share, praise))
        // Cleared before sharing so the provider resolves its roots against this test's cache
        // folder, and again after so the next test does the same.
        forgetFileProviderRoots()
        share.requireViewById<View>(R.id.next_btn).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        forgetFileProviderRoots()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent itself in EXTRA_INTENT.
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/png", sent.type)
        // The image's content URI must come from the app's own FileProvider authority.
        assertEquals("com.jaltevik.athaan.fileprovider", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun theTafseerPagesReadMoreOpensTheVersesWholeTafseer() {
        val reader = openTheReader()
        idleUntil { shows(reader, praise) }
        reader.requireViewById<View>(R.id.easy_tafseer_btn).performClick()
        val books = sheet(reader, QuranTafseerBooksBottomSheet::class.java)
        idleUntil { shows(books, "المختصر") }
        tap(books, "المختصر")
        val tafseer = "نص تجريبي في موضع المختصر للآية 2 من سورة الفاتحة"
        idleUntil { shows(reader, tafseer) }
        // Read more shows under a tafseer cut short; Robolectric's text layout keeps every text on
        // one line, so the row's read more stays hidden here and is tapped as it is.
        (found(reader.window.decorView, tafseer)!!.parent as View).requireViewById<View>(R.id.read_more_text).performClick()
        // The read-more tap records a start of ReadMoreTafseerActivity, which is built here from
        // that intent.
        val more = Robolectric.buildActivity(ReadMoreTafseerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(shows(more, "Al-Fatihah 2"))
        assertTrue(shows(more, tafseer))
    }

    @Test
    fun aVersesTafseerShowsABookDownloadedFromTheServer() {
        val reader = openTheReader()
        val actions = openTheTafseerBooksFromThePraiseVersesActions(reader)
        val books = sheet(reader, TafseerBooksBottomSheet::class.java)
        idleUntil { shows(books, "Saheeh International") }
        var row = found(books, "Saheeh International")!!
        // findViewById searches a view and its descendants, so parents are climbed until one
        // contains the row's download button.
        while (row.findViewById<View>(R.id.download) == null) row = row.parent as View
        row.requireViewById<View>(R.id.download).performClick()
        val page1 = File(app.getExternalFilesDir(null), "tafseer_books/english_saheeh/1.json")
        // Each round also advances the main looper clock by 500 ms, so the download's delayed
        // main-thread work runs while the test waits for the book's first file.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); page1.exists() }
        tap(books, "Saheeh International")
        books.requireViewById<View>(R.id.close_btn).performClick()
        idleUntil { shows(actions, "[All] praise is [due] to Allah, Lord of the worlds") }
        // The manager keeps download state in shared fields, which are emptied so later tests do
        // not see this book as downloaded.
        QuranTafseerBooksManager.downloadKeyStates.clear()
        QuranTafseerBooksManager.downloadedKeys = arrayListOf()
    }

    /** Opens the khetmeh screen from the reader's menu. */
    private fun openTheKhetmeh(main: MainActivity): KhetmehActivity {
        val reader = openTheReaderWith(main, R.id.quran_layout)
        idleUntil { shows(reader, praise) }
        reader.requireViewById<View>(R.id.menu_btn).performClick()
        sheet(reader, QuranMenuBottomSheet::class.java).requireViewById<View>(R.id.khetmeh_layout).performClick()
        return Robolectric.buildActivity(KhetmehActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun aKhetmehRenamedOnItsScreenKeepsTheNewName() {
        val main = openTheHome()
        startAKhetmeh(main)
        var khetmeh = openTheKhetmeh(main)
        idleUntil { khetmeh.requireViewById<TextView>(R.id.khetmeh_name_txt).text.toString() == "Ramadan" }
        khetmeh.requireViewById<View>(R.id.khetmeh_name).performClick()
        val rename = sheet(khetmeh, EditKhetmehNameDialog::class.java)
        assertEquals("Ramadan", rename.requireViewById<EditText>(R.id.edit_text).text.toString())
        rename.requireViewById<EditText>(R.id.edit_text).setText("Shawwal")
        rename.requireViewById<View>(R.id.add_btn).performClick()
        // The new name shows at once, without idling.
        assertEquals("Shawwal", khetmeh.requireViewById<TextView>(R.id.khetmeh_name_txt).text.toString())

        // Opened again, the khetmeh has the name it was saved with.
        khetmeh.finish()
        // Built without an intent, the screen must read the saved name from storage.
        khetmeh = Robolectric.buildActivity(KhetmehActivity::class.java).setup().get()
        idleUntil { khetmeh.requireViewById<TextView>(R.id.khetmeh_name_txt).text.toString() == "Shawwal" }
    }

    @Test
    fun theLastWerdOfAKhetmehReadEndsWithTheKhetmehDuaa() {
        val khetmeh = openTheKhetmeh(openTheHome())
        // No khetmeh has been started in this test, so the screen offers start_now.
        khetmeh.requireViewById<View>(R.id.start_now).performClick()
        val startJuz = sheet(khetmeh, StartJuzBottomSheet::class.java)
        startJuz.requireViewById<EditText>(R.id.name_text).setText("Ramadan")
        startJuz.requireViewById<View>(R.id.next_btn).performClick()
        // The whole Quran in one day: a single werd.
        val time = sheet(khetmeh, KhetmehTimeBottomSheet::class.java)
        // Each minus tap removes a day, taking the 30 days the sheet opens with down to 1.
        repeat(29) { time.requireViewById<View>(R.id.minus_days).performClick() }
        time.requireViewById<View>(R.id.finish).performClick()
        idleUntil { khetmeh.requireViewById<TextView>(R.id.remian_werd_text).text.toString() == "1" }

        khetmeh.requireViewById<View>(R.id.complete_reading_btn).performClick()
        val finished = sheet(khetmeh, ToastDialog::class.java)
        // Finishing the only werd shows a ToastDialog with the khetmeh-finished text, and closing
        // it opens the duaa sheet.
        assertTrue(shows(finished, app.getString(R.string.khetmeh_finish_desc)))
        finished.requireViewById<View>(R.id.close_btn).performClick()
        val duaa = sheet(khetmeh, KhetmehDuaaBottomSheet::class.java)
        assertTrue(shows(duaa, app.getString(R.string.done)))
    }

    /** The verse files that the reader's player starts playing, in order, from now on. */
    private fun versesPlayed(reader: QuranActivity): List<String> {
        val played = mutableListOf<String>()
        // exoPlayer is private to QuranActivity and is read by reflection. The returned list fills
        // later, as the player starts each item.
        val player = QuranActivity::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }.get(reader) as ExoPlayer
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Only changes to playing count, so each item adds its path after /quran/ once per
                // start, such as Husary_Mujawwad_128kbps/001002.mp3.
                if (isPlaying) played += player.currentMediaItem!!.localConfiguration!!.uri.toString()
                    .substringAfter("/quran/")
            }
        })
        return played
    }

    /** As idleUntil, with the clock running, as playback needs. */
    private fun listenUntil(done: () -> Boolean) {
        // Each round, idleFor moves the looper clock 50 ms and runs the tasks then due, which
        // playback's timed steps need; it gives up after 200 rounds.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the recitation never got there")
    }

    @Test
    fun aReaderChosenFromThePlayerIsSavedAndItsRecitationPlays() {
        val reader = openTheReader()
        // The readers sheet needs the reader's list of readers loaded first.
        idleUntil { shows(reader, praise) && reader.readers.isNotEmpty() }
        reader.requireViewById<View>(R.id.quran_reader_btn).performClick()
        val readers = sheet(reader, ReadersBottomSheet::class.java)
        // Scrolls the row at position 27 into layout so that its text can be found.
        readers.requireViewById<RecyclerView>(R.id.readers_recycler).scrollToPosition(27)
        idleUntil { shows(readers, "أكرم العلاقمي") }
        tap(readers, "أكرم العلاقمي")
        // The choice is stored under the reader's English name.
        assertEquals("Akram Al-Alaqimy", PrefsManager.get("QURAN_READER", ""))

        val played = versesPlayed(reader)
        openThePraiseVersesActions(reader).requireViewById<View>(R.id.listen_verse).performClick()
        // Only the chosen reader's recording of the praise verse plays.
        listenUntil { played == listOf("Akram_AlAlaqimy_128kbps/001002.mp3") }
    }

    @Test
    fun aReaderChosenInAVersesActionsRecitesItsVerse() {
        val reader = openTheReader()
        idleUntil { reader.readers.isNotEmpty() }
        val played = versesPlayed(reader)
        val actions = openThePraiseVersesActions(reader)
        actions.requireViewById<View>(R.id.reader_listen).performClick()
        val readers = sheet(reader, ReadersBottomSheet::class.java)
        readers.requireViewById<RecyclerView>(R.id.readers_recycler).scrollToPosition(27)
        idleUntil { shows(readers, "أكرم العلاقمي") }
        tap(readers, "أكرم العلاقمي")
        actions.requireViewById<View>(R.id.listen_verse).performClick()
        listenUntil { played == listOf("Akram_AlAlaqimy_128kbps/001002.mp3") }
    }

    @Test
    fun aVerseListenedToFromItsActionsPlaysAndTheNextVerseFollows() {
        val reader = openTheReader()
        val played = versesPlayed(reader)
        openThePraiseVersesActions(reader).requireViewById<View>(R.id.listen_page).performClick()
        // The reciter the reader falls back to, none being chosen, to the page's end.
        listenUntil { played.size == 6 && !reader.requireViewById<View>(R.id.player_layout).isShown }
        // From verse 2 to the last of page 1's seven verses gives six files, 001002 to 001007.
        assertEquals((2..7).map { "Husary_Mujawwad_128kbps/00100$it.mp3" }, played)
    }

    @Test
    fun aSpecifiedRangePlaysItsVersesAsOftenAsSet() {
        val reader = openTheReader()
        val played = versesPlayed(reader)
        val actions = openThePraiseVersesActions(reader)
        // Each verse once, the range twice.
        actions.requireViewById<View>(R.id.minus_repeat_verse).performClick()
        actions.requireViewById<View>(R.id.range_custom_verse).performClick()
        val verses = sheet(reader, SpecifiedVerseBottomSheet::class.java)
        idleUntil { shows(verses, "ٱلرَّحْمَٰنِ ٱلرَّحِيمِ") }
        tap(verses, "ٱلرَّحْمَٰنِ ٱلرَّحِيمِ")
        listenUntil { played.size == 4 && !reader.requireViewById<View>(R.id.player_layout).isShown }
        assertEquals(listOf("001002", "001003", "001002", "001003").map { "Husary_Mujawwad_128kbps/$it.mp3" }, played)
    }
}
