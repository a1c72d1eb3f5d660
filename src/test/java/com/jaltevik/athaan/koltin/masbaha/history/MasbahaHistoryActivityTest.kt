/*
 * Counts a dhikr on the masbaha screen and opens the history screen from the intent that the
 * history button started. It checks that the first row shows the lifetime count, then clears the
 * history and checks that both the row and the stored record reach zero. The thkr fetched at the
 * start supplies the id used to read the record back from the repository.
 */
package com.jaltevik.athaan.koltin.masbaha.history

import android.widget.TextView
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.koltin.masbaha.MasbahaActivity
import com.jaltevik.athaan.koltin.masbaha.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MasbahaHistoryActivityTest {
    @Before
    fun refuseUnregisteredActivities() = ManifestCheck.refuseUnregisteredActivities()

    @Test
    fun theHistoryShowsLifetimeCountsAndClearingZeroesThem() {
        val masbaha = Robolectric.buildActivity(MasbahaActivity::class.java).setup().get()
        val thkr = awaitMain { masbaha.selectedThkr }
        // The expected count is worked out like this: two clicks, then a reset, then one more
        // click, so the lifetime count is 2 + 1 = 3.
        repeat(2) { masbaha.binding.normalRosary.performClick() }
        masbaha.binding.resetBtn.performClick() // a reset clears the round, not the lifetime count
        masbaha.binding.normalRosary.performClick()
        masbaha.binding.tasbehHistory.performClick()
        val activity = Robolectric.buildActivity(
            MasbahaHistoryActivity::class.java, shadowOf(masbaha).nextStartedActivity).setup().get()
        assertEquals("3", firstRowCount(activity))

        activity.binding.clearButton.performClick()
        awaitMain { firstRowCount(activity).takeIf { it == "0" } }
        val stored = awaitMain {
            // The record is read with a blocking call inside awaitMain and accepted only once its
            // counter is 0. historyCounter is then checked on that same snapshot.
            runBlocking { activity.viewModel.generalRepository.getTasbehaById(thkr.id) }!!.takeIf { it.counter == 0 }
        }
        assertEquals(0, stored.historyCounter)
    }

    private fun firstRowCount(activity: MasbahaHistoryActivity) = awaitMain {
        val list = activity.binding.recyclerView
        // A layout 20000 pixels tall creates the holder for position 0, so its counter text can be
        // read.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(0)?.itemView
    }.findViewById<TextView>(R.id.main_counter_view)!!.text.toString()
}
