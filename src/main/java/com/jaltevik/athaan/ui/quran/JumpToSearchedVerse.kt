package com.jaltevik.athaan.ui.quran

import androidx.lifecycle.lifecycleScope
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.ui.quran.utils.PageReader
import kotlinx.coroutines.launch

suspend fun QuranActivity.jumpToSearchedVerse(verse: Verse) {
    // Returns without moving the pager when no page is found for this sura and verse.
    val pageNumber = PageReader.getPageNumberForVerse(verse.sura, verse.verse) ?: return
    // Get the verses for this likely page
    val versesOnPage = PageReader.getVersesForPage(this, pageNumber)
    // Jump to the page ASAP (pages are in reversed order)
    binding.viewPager.setCurrentItem(604 - pageNumber, false)
    // Turns the current item back into a page number with the same 604-minus mapping.
    binding.tvJuz.text =
        " ${getJuzFromPage(604 - binding.viewPager.currentItem)}"

    // Check if the target verse belongs to the jumped page
    val targetVerseOnPage = versesOnPage?.find {
        it.verse == verse.verse && it.sura == verse.sura
    }

    // If actual verse number equals to the jumped verse
    if (targetVerseOnPage != null) {
        // Update highlight immediately
        (binding.viewPager.adapter as? SurahPagerAdapter)
            ?.updateVerseHighlight(
                Pair(
                    binding.viewPager.currentItem,
                    targetVerseOnPage
                )
            )
        // Launched rather than awaited, so this function returns at once; lifecycleScope cancels
        // the delayed highlight if the activity is destroyed.
        lifecycleScope.launch {
            highlightFetchedVerse(targetVerseOnPage)
        }
    }
}
