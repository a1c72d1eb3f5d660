package com.jaltevik.athaan.ui.quran

import androidx.lifecycle.lifecycleScope
import com.jaltevik.athaan.data.model.quran.Verse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun QuranActivity.highlightFetchedVerse(fetchedVerse: Verse) {
    // Waits a second before highlighting again.
    delay(1000)
    // Update highlight again once the page has settled
    (binding.viewPager.adapter as? SurahPagerAdapter)
        ?.updateVerseHighlight(
            Pair(
                binding.viewPager.currentItem,
                fetchedVerse
            )
        )

    // The verse is scrolled into view half a second after the second highlight.
    binding.viewPager.postDelayed({
        lifecycleScope.launch {
            scrollSearchToVerse()
        }
    }, 500)
}
