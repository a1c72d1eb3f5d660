/*
 * Callback that takes two arguments, jumps the pager to a page and briefly highlights one verse on
 * it. The page's verses come from PageReader. The pager moves without animation. If that verse
 * number is on the page, a coroutine tied to the activity's lifecycle highlights it in the adapter
 * and clears it one second later.
 */
package com.jaltevik.athaan.koltin.quran

import androidx.lifecycle.lifecycleScope
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OpenPageVerseHandler(
    private val activity: QuranActivity,
    private val binding: ActivityQuranBinding
) : Function2<Int, Int, Unit> {
    override fun invoke(pageNumber: Int, verseNumber: Int) {
        val verses = PageReader.getVersesForPage(activity, pageNumber)
        // Pager items run in reverse page order
        binding.viewPager.setCurrentItem(604 - pageNumber, false)
        // This is null when PageReader returns no list or no verse matches. The pager still moves,
        // but nothing is highlighted.
        val target = verses?.firstOrNull { it.verse == verseNumber }
        if (target != null) {
            activity.lifecycleScope.launch {
                (activity.binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlight(
                    Pair(activity.binding.viewPager.currentItem, target)
                )
                // After this wait, null is passed for the current item to clear the highlight.
                delay(1000L)
                (activity.binding.viewPager.adapter as? SurahPagerAdapter)?.updateVerseHighlight(
                    Pair(activity.binding.viewPager.currentItem, null)
                )
            }
        }
    }
}
