/*
 * After a one-second pause, scrolls the pager adapter to the sura at suraIndex on page 604 minus
 * page, so page 4 gives 600.
 */
package com.jaltevik.athaan.ui.quran

import kotlinx.coroutines.delay

suspend fun QuranActivity.contentScrollToSura(page: Int, suraIndex: Int) {
    delay(1000)
    val adapter = binding!!.viewPager.adapter
    if (adapter is SurahPagerAdapter) {
        adapter.scrollToSura(604 - page, suraIndex)
    }
}
