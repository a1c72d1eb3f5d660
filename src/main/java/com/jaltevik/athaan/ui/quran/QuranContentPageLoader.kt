/*
 * Moves the Quran pager to a page and highlights one verse on it. Page p sits at pager item 604 -
 * p. No highlight happens when the page has no verse with that number.
 */
package com.jaltevik.athaan.ui.quran

import androidx.lifecycle.lifecycleScope
import com.jaltevik.athaan.ui.quran.utils.PageReader
import kotlinx.coroutines.launch

suspend fun QuranActivity.loadContentPage(page: Int, verse: Int) {
    val verses = PageReader.getVersesForPage(this, page)
    // The page is turned first so that the highlight runs on the page being shown.
    binding.viewPager.setCurrentItem(604 - page, false)
    binding.tvJuz.text = " ${getJuzFromPage(604 - binding.viewPager.currentItem)}"
    verses?.find { it.verse == verse }?.let {
        lifecycleScope.launch {
            contentVerseHighlight(it)
        }
    }
}
