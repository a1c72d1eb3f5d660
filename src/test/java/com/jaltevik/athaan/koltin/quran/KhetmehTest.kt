/*
 * Tests khetmeh plans end to end. plan() opens the Quran reader, follows the intent of its khetmeh
 * button, starts a plan from the first juz and steps the day count down from 30 before finishing.
 * The three tests cover these cases: a one-day plan that is renamed, completed with its duaa and
 * kept in history; a thirty-day plan whose werds join verse to verse; and werds marked read from
 * the reader and from the werd list before the plan is deleted. idle() alternates sleeping and
 * draining the main looper, which gives background work time to post its results before each
 * check.
 */
package com.jaltevik.athaan.koltin.quran

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehActivity
import com.jaltevik.athaan.koltin.quran.khetmeh.editname.EditKhetmehNameDialog
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime.KhetmehTimeBottomSheet
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehwerds.KhetmehWerdsActivity
import com.jaltevik.athaan.koltin.quran.khetmeh.startjuz.StartJuzBottomSheet
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Khetmeh plans, opened from the Quran reader's khetmeh button. */
@RunWith(RobolectricTestRunner::class)
class KhetmehTest {
    @Before
    fun refuseUnregisteredActivities() = ManifestCheck.refuseUnregisteredActivities()

    private fun idle(times: Int = 15) = repeat(times) {
        // Each round sleeps 100 ms and then runs the pending main-thread tasks, so the default 15
        // rounds wait at least 1.5 s.
        Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * last() returns the newest fragment of the type, so an earlier one still attached is skipped.
     */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().last()

    private fun started(from: FragmentActivity): Intent = shadowOf(from).nextStartedActivity

    private fun RecyclerView.row(position: Int): View {
        // The width is fixed at exactly 1000 and the height capped at 5000, and then the list is
        // laid out at its measured height. Holders exist only for rows that fit, so a row beyond
        // that height makes the !! fail.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1000, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the khetmeh screen from the reader and plans a khetmeh from the start, over [days]. */
    private fun plan(days: Int): KhetmehActivity {
        val quran = Robolectric.buildActivity(QuranActivity::class.java).setup().get()
        quran.binding.khetmehLayout.performClick()
        val khetmeh = Robolectric.buildActivity(KhetmehActivity::class.java, started(quran)).setup().get()
        idle(5)
        khetmeh.binding.startNow.performClick()
        idle(3)
        khetmeh.shown<StartJuzBottomSheet>().binding.nextBtn.performClick()
        idle(3)
        val time = khetmeh.shown<KhetmehTimeBottomSheet>()
        // The count assumes the picker starts at 30 days: days = 1 needs 29 minus clicks, while
        // days = 30 needs none.
        repeat(30 - days) { time.binding.minusDays.performClick() }
        time.binding.finish.performClick()
        idle()
        return khetmeh
    }

    @Test
    fun aOneDayPlanShowsTodaysWerdIsRenamedReadAndEndsWithTheDuaaInHistory() {
        val khetmeh = plan(days = 1)
        val page = khetmeh.getString(R.string.page)
        // A one-day plan spans the whole mushaf, from page 1 to page 604.
        assertEquals("$page 1", khetmeh.binding.startPageNum.text.toString())
        assertEquals("$page 604", khetmeh.binding.endPageNum.text.toString())

        khetmeh.binding.khetmehName.performClick()
        idle(3)
        val rename = khetmeh.shown<EditKhetmehNameDialog>()
        rename.binding.editText.setText("Ramadan")
        rename.binding.addBtn.performClick()
        assertEquals("Ramadan", khetmeh.binding.khetmehNameTxt.text.toString())

        // Completing the only werd shows a toast dialog. Closing it brings up the duaa sheet, and
        // closing that moves the finished plan into the history list.
        khetmeh.binding.completeReadingBtn.performClick()
        idle()
        khetmeh.shown<ToastDialog>().binding.closeBtn.performClick()
        idle(3)
        khetmeh.shown<KhetmehDuaaBottomSheet>().binding.closeBtn.performClick()
        idle()
        val history = khetmeh.binding.khetmatRecycler
        assertEquals(1, history.adapter!!.itemCount)
        assertEquals("Ramadan", history.row(0).findViewById<TextView>(R.id.name_txt)!!.text.toString())
        assertEquals(View.VISIBLE, khetmeh.binding.startKhetmehLayout.visibility)
    }

    @Test
    fun aThirtyDayPlanHasThirtyWerdsEachStartingAtTheVerseAfterTheLastWerdsEnd() {
        val khetmeh = plan(days = 30)
        var werds: List<Werd> = emptyList()
        khetmeh.viewModel.getWerds { werds = it }
        idle(3)
        assertEquals(30, werds.size)
        // Chapters repeat across pages, so distinct() keeps one entry per sura. Index n - 1 then
        // gives the verse count of sura n, provided the entries are in sura order.
        val versesCount = PageReader.pageInfoList.flatMap { it.chapters }.distinct().map { it.versesCount }
        werds.zipWithNext { last, next ->
            val after = if (last.lastVerseNum < versesCount[last.endSuraNumber - 1])
                last.endSuraNumber to last.lastVerseNum + 1 else last.endSuraNumber + 1 to 1
            assertEquals(after, next.startSuraNumber to next.firstVerseNum)
        }
        assertEquals(1 to 1, werds.first().startSuraNumber to werds.first().firstVerseNum)
        assertEquals("البقرة", werds[1].startSuraName) // named once, though three juz list it
        // The last werd must end at sura 114 verse 6, the end of the mushaf.
        assertEquals(114 to 6, werds.last().endSuraNumber to werds.last().lastVerseNum)
    }

    @Test
    fun werdsAreMarkedAtTheReadersEndAndFromTheListAndThePlanDeletes() {
        val khetmeh = plan(days = 30) // a juz a day
        khetmeh.binding.readWerdBtn.performClick()
        val reader = Robolectric.buildActivity(QuranActivity::class.java, started(khetmeh)).setup().get()
        idle()
        // The pager runs backwards, item = 604 - page, so page 1 is item 603.
        assertEquals(603, reader.binding.viewPager.currentItem) // the werd starts on page 1
        // Item 604 - 21 = 583 is page 21, the last page of the first juz. Leaving the reader from
        // there marks werd 1 read, which the list check below confirms.
        reader.binding.viewPager.currentItem = 604 - 21 // its last page
        idle(3)
        reader.binding.backBtn.performClick()
        idle()

        khetmeh.binding.allWerdsBtn.performClick()
        val werds = Robolectric.buildActivity(KhetmehWerdsActivity::class.java, started(khetmeh)).setup().get()
        idle()
        val list = werds.binding.khetmatRecycler
        assertEquals(30, list.adapter!!.itemCount)
        assertEquals(true, list.row(0).findViewById<CheckBox>(R.id.read_checkbox)!!.isChecked)
        assertFalse(list.row(1).findViewById<View>(R.id.completed)!!.isShown) // unread, as its box says
        list.row(1).findViewById<CheckBox>(R.id.read_checkbox)!!.performClick()
        idle()
        var read = -1
        // One werd read in the reader plus one ticked in the list makes 2.
        khetmeh.viewModel.getReadWerdsCount { read = it }
        idle(3)
        assertEquals(2, read)

        // Deleting shows a toast dialog. After it is closed, the start layout is back and the
        // history list is empty.
        khetmeh.binding.deleteBtn.performClick()
        idle(3)
        khetmeh.shown<ToastDialog>().binding.closeBtn.performClick()
        idle()
        assertEquals(View.VISIBLE, khetmeh.binding.startKhetmehLayout.visibility)
        assertEquals(0, khetmeh.binding.khetmatRecycler.adapter!!.itemCount)
    }
}
