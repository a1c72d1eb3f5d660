/*
 * Tests the home's Quran radio in two ways. Through StationsBottomSheet on a Robolectric activity,
 * searching and then tapping a row must store the station in PrefsManager, invoke the callback and
 * close the sheet. Through DurationCalculator, a station's start time and per-sura timings are
 * turned into the sura and offset playing now.
 */
package com.jaltevik.athaan.ui.main.home.radio

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.util.managers.PrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's Quran radio: its stations sheet and the live position a station is played from. */
@RunWith(RobolectricTestRunner::class)
class RadioStationsTest {
    private val maher = QuranReader(arName = "ماهر المعيقلي", enName = "Maher Al-Muaiqly", link = "http://127.0.0.1:8089/quran/maher/")
    private val ajamy = QuranReader(arName = "أحمد العجمي", enName = "Ahmad Al-Ajamy", link = "http://127.0.0.1:8089/quran/ajamy/")

    /**
     * Measures the list 1000 px wide and at most 5000 px tall, then lays it out, because a
     * RecyclerView creates view holders only during layout; without that the lookup returns null
     * and the !! throws.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1000, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aStationFoundWithoutItsHamzaIsStoredAsTheRadioStation() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PrefsManager.init(activity)
        var done = 0
        val sheet = StationsBottomSheet("ar", listOf(maher, ajamy)) { done++ }
        sheet.showDialog(activity.supportFragmentManager)
        // Runs the queued fragment transaction so the sheet's view and binding exist before the
        // test touches them.
        shadowOf(Looper.getMainLooper()).idle()

        sheet.binding.searchEditText.setText("احمد") // typed with a bare alef
        val stations = sheet.binding.stationsRecycler
        // The filter takes effect on setText, without idling, and only one of the two stations
        // remains.
        assertEquals(1, stations.adapter!!.itemCount)
        stations.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The chosen station is kept under three keys: its link, its Arabic name and its English
        // name.
        assertEquals(ajamy.link, PrefsManager.get<String?>("RADIO_STATION_LINK", null))
        assertEquals(ajamy.arName, PrefsManager.get<String?>("RADIO_STATION_NAME", null))
        assertEquals(ajamy.enName, PrefsManager.get<String?>("RADIO_STATION_NAME_EN", null))
        assertEquals(1, done)
        // A single row tap must both invoke the callback once and dismiss the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aStationPlaysTheSuraItsScheduleHasReachedSkippingSurasWithoutATiming() {
        // Suras of 100 s, none and 200 s, looping every 300 s since the station started 550 s ago.
        val station = maher.copy(start = (System.currentTimeMillis() / 1000 - 550).toInt(),
            totalDuration = 300.0, timings = arrayListOf(100.0, 0.0, 200.0))
        // 550 s after the start is 250 s into the 300 s loop. Past the first 100 s and the
        // zero-length entry, that is 150 s into the last sura, which the call reports as sura 2.
        val (sura, seconds, link) = DurationCalculator().calculateCurrentPlayingPosition(station)!!
        assertEquals(2, sura)
        // A second can pass between computing the start and the call, so 151 is accepted too.
        assertTrue(seconds in 150..151)
        assertEquals(maher.link, link)
    }
}
