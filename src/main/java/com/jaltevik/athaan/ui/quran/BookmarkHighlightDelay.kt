/*
 * After a one-second pause, highlights the given verse on the pager's current page and scrolls to
 * it, but only when the adapter is a SurahPagerAdapter.
 */
package com.jaltevik.athaan.ui.quran

import androidx.lifecycle.lifecycleScope
import com.jaltevik.athaan.data.model.quran.Verse
import kotlinx.coroutines.delay

suspend fun QuranActivity.bookmarkHighlightDelay(verse: Verse) {
    delay(1000)
    val adapter = binding!!.viewPager.adapter
    if (adapter is SurahPagerAdapter) {
        adapter.updateVerseHighlightWithScroll(Pair(binding!!.viewPager.currentItem, verse), lifecycleScope)
    }
}
