package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.databinding.ActivityQuranBinding

internal class SetPageAction(private val binding: ActivityQuranBinding) : Function1<Int, Unit> {
    /**
     * For example, page 1 maps to item 603 and page 604 to item 0.
     */
    override fun invoke(pageIndex: Int) {
        // Pager items run in reverse page order
        binding.viewPager.setCurrentItem(604 - pageIndex, false)
    }
}
