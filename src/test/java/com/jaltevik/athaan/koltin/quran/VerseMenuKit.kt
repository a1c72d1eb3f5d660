package com.jaltevik.athaan.koltin.quran

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared steps of the Quran reader tests (part B): open the reader, work its verse menu and sheets. */
internal const val AKRAM = "http://127.0.0.1:8089/quran/Akram_AlAlaqimy_128kbps"

internal fun idle(times: Int = 4) = repeat(times) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

/** Opens the reader as the home tile does. PushApp indexes the suras once per process; each test's
 *  PushApp adds to the same index, so it is built again from the pages here. */
internal fun openQuran(intent: Intent? = null): QuranActivity {
    (PageReader::class.java.getDeclaredField("suraVersesIndex").apply { isAccessible = true }
        .get(null) as MutableMap<*, *>).clear()
    val quran = Robolectric.buildActivity(QuranActivity::class.java, intent).setup().get()
    PageReader.preprocessPages(quran)
    idle()
    return quran
}

/** Long-pressing a verse on page [page] hands it to the page adapter's verse callback. */
internal fun QuranActivity.verseMenu(verse: Verse, page: Int = 1): View {
    adapter.clickedVerse(page, verse) {}
    idle()
    return topSheet()
}

internal fun QuranActivity.topSheet(): View =
    (supportFragmentManager.fragments.last() as DialogFragment).requireView()

internal fun View.tap(id: Int) { findViewById<View>(id)!!.performClick(); idle() }

internal fun View.tapRow(list: Int, position: Int) {
    val rows = findViewById<RecyclerView>(list)!!
    rows.measure(0, 0); rows.layout(0, 0, 1000, 5000)
    rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

internal fun QuranActivity.playing() = exoPlayer.currentMediaItem?.localConfiguration?.uri.toString()

internal fun List<Verse>.names() = map { "${it.sura}:${it.verse}" }
