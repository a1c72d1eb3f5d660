/*
 * Has the pager's adapter scroll to its verse only when it is a SurahPagerAdapter; otherwise
 * nothing happens.
 */
package com.jaltevik.athaan.ui.quran

suspend fun QuranActivity.scrollSearchToVerse() {
    val viewPager = binding.viewPager
    val adapter = viewPager.adapter
    if (adapter is SurahPagerAdapter) {
        adapter.scrollToVerse()
    }
}
