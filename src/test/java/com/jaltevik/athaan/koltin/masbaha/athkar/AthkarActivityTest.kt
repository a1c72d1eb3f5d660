/*
 * Drives the athkar screen under Robolectric. It checks the item counts of the two grids, clicks
 * the first daily athkar row and builds the duaa screen from the intent that click started. It
 * then downloads the book and opens it through the blue arrow. Each following screen is built by
 * hand from shadowOf(activity).nextStartedActivity, so the click has to happen before that read,
 * and each read consumes the intent it returns.
 */
package com.jaltevik.athaan.koltin.masbaha.athkar

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jaltevik.athaan.BooksDetails
import com.jaltevik.athaan.DuaaDetails
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.koltin.masbaha.awaitMain
import com.jaltevik.stubserver.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AthkarActivityTest {
    @Before
    fun refuseUnregisteredActivities() = ManifestCheck.refuseUnregisteredActivities()

    @Test
    fun theGridsOpenTheirDuaaAndTheHisnBookDownloadsAndOpens() {
        val activity = Robolectric.buildActivity(AthkarActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(5, b.dailyAthkarRecycler.adapter!!.itemCount)
        assertEquals(4, b.duaaRecycler.adapter!!.itemCount)
        // The row is clicked only after row() has laid the list out, because before layout the
        // list has no view holder for position 0.
        row(b.dailyAthkarRecycler, 0).performClick()
        val duaa = Robolectric.buildActivity(DuaaDetails::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("أذكار الصباح", duaa.findViewById<TextView>(R.id.pageTitle)!!.text.toString())
        assertEquals(true, duaa.findViewById<ViewPager>(R.id.duaaPager)!!.adapter!!.count > 0)

        StandInServer.start()
        b.downloadBtn.performClick()
        // The arrow is clicked only once awaitMain sees it visible after the download click.
        awaitMain { b.blueArrow.takeIf { it.visibility == View.VISIBLE } }
        b.blueArrow.performClick()
        // This intent comes from the arrow click, because the duaa intent was already taken above.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("hisn", intent.getStringExtra("book_key"))
        val book = Robolectric.buildActivity(BooksDetails::class.java, intent).setup().get()
        awaitMain { book.findViewById<TextView>(R.id.Details_title)!!.text.toString().takeIf { it == "أذكار اليوم والليلة" } }
        assertEquals(3, book.findViewById<ListView>(R.id.DetailsList)!!.adapter.count) // its chapters
    }

    private fun row(list: RecyclerView, position: Int) = awaitMain {
        // A 1080 by 5000 layout makes the RecyclerView create holders for the visible rows;
        // without it findViewHolderForAdapterPosition has nothing to return and the block yields
        // null.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }
}
