/*
 * Flashes a verse highlight: after one second it marks the verse on the current page, and two
 * seconds later it clears the mark by passing null.
 */
package com.jaltevik.athaan.ui.quran

import com.jaltevik.athaan.data.model.quran.Verse
import kotlinx.coroutines.delay

suspend fun QuranActivity.contentVerseHighlight(verse: Verse) {
    delay(1000)
    val adapter = binding!!.viewPager.adapter
    if (adapter is SurahPagerAdapter) {
        adapter.updateVerseHighlight(Pair(binding!!.viewPager.currentItem , verse))
    }
    delay(2000)
    // The adapter and current item are read again because either may have changed during the
    // delay.
    val adapter2 = binding!!.viewPager.adapter
    if (adapter2 is SurahPagerAdapter) {
        adapter2.updateVerseHighlight(Pair(binding!!.viewPager.currentItem, null))
    }
}
