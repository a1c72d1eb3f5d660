/*
 * Converts a chosen page number n to the pager index (603 - n) + 1, so page 1 goes to 603, and
 * jumps there without animation.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.databinding.ActivityQuranBinding

class BookmarkPageSelected(private val binding: ActivityQuranBinding) : (Int) -> Unit {
    override fun invoke(it: Int) {
        binding.viewPager.setCurrentItem(
            ((603 - it) + 1),
            false
        )
    }
}
