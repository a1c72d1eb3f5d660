/*
 * Checks how the tracker calendar keys its cells and which days can be picked. The steps are last
 * month's grid, the ISO date of its first day, storing Isha for that day, and a future cell that
 * leaves the selected date alone. The private cell helper and the awaitMain calls retry until a
 * view holder or a loaded value appears.
 */
package com.jaltevik.athaan.koltin.tracker

import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.koltin.masbaha.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TrackerDayKeysTest {
    @Test
    fun aCellIsKeyedByItsIsoDateAfterTheWeekdayBlanksAndFutureDaysCannotBePicked() {
        val activity = Robolectric.buildActivity(TrackerActivity::class.java).setup().get()
        activity.binding.previousMonth.performClick()
        val first = LocalDate.now().minusMonths(1).withDayOfMonth(1)
        // dayOfWeek.value runs from Monday 1 to Sunday 7, so % 7 gives 0 blanks for a month
        // starting on Sunday and 6 for one starting on Saturday.
        val blanks = first.dayOfWeek.value % 7 // a Sunday-first grid
        assertTrue(activity.calendarItems.take(blanks).all { it.day == "" })
        assertEquals("1", activity.calendarItems[blanks].day)
        assertEquals(first.toString(), activity.calendarItems[blanks].localDate)

        // Tapping the first non-blank cell makes that day the selected date.
        cell(activity.binding.calendarRecycler, blanks).performClick()
        assertEquals(first.toString(), activity.binding.date.text.toString())
        val question = activity.getString(R.string.fasting_question) // the day's stored track has loaded
        awaitMain { activity.binding.fastingQuesText.text.toString().takeIf { it == question } }
        activity.binding.ishaCheckbox.performClick()
        val repo = activity.viewModel.generalRepository
        // Polls until the stored track for the first day reads back, then requires its Isha flag
        // to be set.
        assertTrue(awaitMain { runBlocking { repo.getTrackByDate(first.toString()) } }.isha)

        repeat(2) { activity.binding.nextMonth.performClick() } // next month: all its days are to come
        val future = activity.calendarItems.indexOfFirst { it.day == "28" }
        cell(activity.binding.calendarRecycler, future).performClick()
        // Day 28 of a month wholly in the future is not picked: the date stays at the first of
        // that month, where the month moves left it.
        assertEquals(first.plusMonths(2).toString(), activity.binding.date.text.toString())
    }

    /**
     * Lays the list out on each try and returns the row once its view holder exists.
     */
    private fun cell(list: RecyclerView, position: Int) = awaitMain {
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }
}
