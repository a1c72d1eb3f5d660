/*
 * Builds two HijriDay rows with the same six times, one dated 01/01 and one dated today in dd/MM.
 * Each row is bound through HijriCalendarAdapter, and the test checks the times shown and the
 * marking of today's row.
 */
package com.jaltevik.athaan.ui.main.hijri

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.hijri.HijriDay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Hijri calendar's month: one row a day with its six times, today's row marked. */
@RunWith(RobolectricTestRunner::class)
class HijriCalendarRowsTest {
    @Test
    fun aDayShowsItsTimesOnATwelveHourClockAndTodaysRowStandsOut() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The English locale keeps today's dd/MM string in Western digits, the same digits as the
        // fixed 01/01 date.
        val today = SimpleDateFormat("dd/MM", Locale("en")).format(Date())
        // The assertions read index 0 as fajr, 4 as maghrib and 5 as isha.
        val times = arrayListOf("04:12", "05:40", "12:01", "15:30", "18:22", "19:52")
        val adapter = HijriCalendarAdapter(activity)
        adapter.addItems(listOf(HijriDay("السبت", "1", "01/01", times), HijriDay("الأحد", "2", today, times)))
        val parent = FrameLayout(activity)

        val other = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        val todays = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }.itemView

        assertEquals("04:12", other.text(R.id.fajrTime))
        // Afternoon times drop 12 hours with no AM/PM: 18:22 shows as 06:22 and 19:52 as 07:52,
        // while 04:12 stays as it is.
        assertEquals("06:22", other.text(R.id.maghribTime))
        assertEquals("07:52", other.text(R.id.ishaTime))
        assertEquals(Color.WHITE, todays.findViewById<TextView>(R.id.ishaTime)!!.currentTextColor)
        // On 1 January the first row is also today, so the contrast check is skipped on that day.
        if (today != "01/01") assertNotEquals(Color.WHITE, other.findViewById<TextView>(R.id.ishaTime)!!.currentTextColor)
    }

    /**
     * Reads the text of the TextView with the given id inside a bound row.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
}
