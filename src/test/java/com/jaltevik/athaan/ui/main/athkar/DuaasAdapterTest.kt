/*
 * Checks that DuaasAdapter fills its verses header only for a duaa that begins at a sura's first
 * verse. Two one-verse duaas of sura 1 are bound in turn into a single holder.
 */
package com.jaltevik.athaan.ui.main.athkar

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athkar.ArQuran
import com.jaltevik.athaan.data.model.athkar.DuaaAzkar
import com.jaltevik.athaan.ui.main.athkar.duaa.details.DuaasAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The duaa book's rows: a duaa of Quran verses shows the basmala only over a sura's start. */
@RunWith(RobolectricTestRunner::class)
class DuaasAdapterTest {
    @Test
    fun aRowViewHandedOnFromASurasStartShowsNoBasmalaForOtherVerses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Builds one duaa's verses: one group holding a single verse of sura 1 on page 1, at the
        // given aya.
        val verse = { aya: Int -> arrayListOf(arrayListOf(ArQuran(page = 1, aya = aya, sura = 1, text = "ﱁ"))) }
        // The callbacks do nothing, since only binding is exercised here.
        val adapter = DuaasAdapter(context, "book", {}, { _, _ -> }, { _, _, _ -> }, {})
        adapter.addItems(listOf(DuaaAzkar(ar_quran = verse(1), totalOrder = 1), DuaaAzkar(ar_quran = verse(2), totalOrder = 2)))
        // A single holder is bound twice below, as recycling does, so the second bind must clear
        // the text the first one set.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        val header = holder.itemView.findViewById<TextView>(R.id.verses_header)!!
        adapter.onBindViewHolder(holder, 0)
        // Aya 1 starts the sura, so the header is filled; aya 2 leaves it empty.
        assertEquals("321", header.text.toString())
        adapter.onBindViewHolder(holder, 1)
        assertEquals("", header.text.toString())
    }
}
