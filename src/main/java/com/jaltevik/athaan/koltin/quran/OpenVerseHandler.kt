/*
 * Callback that takes a Verse, looks up the page holding it and then moves the pager and flashes
 * the highlight as OpenPageVerseHandler does.
 */
package com.jaltevik.athaan.koltin.quran

import androidx.lifecycle.lifecycleScope
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OpenVerseHandler(
    private val activity: QuranActivity,
    private val binding: ActivityQuranBinding
) : Function1<Verse, Unit> {
    override fun invoke(verse: Verse) {
        val pageNumber = PageReader.getPageNumberForVerse(verse.sura, verse.verse)
        // If PageReader has no page for this sura and verse, the call does nothing at all, not
        // even a page change.
        if (pageNumber != null) {
            val verses = PageReader.getVersesForPage(activity, pageNumber)
            // Pager items run in reverse page order
            binding.viewPager.setCurrentItem(604 - pageNumber, false)
            // Only the verse number is matched, within the list for that one page.
            val target = verses?.firstOrNull { it.verse == verse.verse }
            if (target != null) {
                // Runs in the activity's lifecycle scope, so the highlight sequence stops if that
                // scope is cancelled.
                activity.lifecycleScope.launch {
                    (activity.binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlight(
                        Pair(activity.binding.viewPager.currentItem, target)
                    )
                    // The highlight stays for one second before null clears it on the current
                    // item.
                    delay(1000L)
                    (activity.binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlight(
                        Pair(activity.binding.viewPager.currentItem, null)
                    )
                }
            }
        }
    }
}
