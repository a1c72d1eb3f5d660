/*
 * Adds a loaded page to the adapter, reattaches the adapter to the pager, and then picks the
 * starting item: the saved page, a khetmeh page number, or a position taken from the werd.
 */
package com.jaltevik.athaan.ui.quran

import com.jaltevik.athaan.data.model.quran.Page

fun QuranActivity.updatePages(type: Int, page: Page) {
    adapter.addPage(type - 1, page)
    // The page is added before this check, so a finishing activity still fills the adapter but
    // leaves the pager untouched.
    if (isFinishing || isDestroyed) return
    binding?.viewPager?.adapter = adapter

    if (!isFromKhetmeh) {
        binding.viewPager.setCurrentItem(getSavedPageNumber(), false)
    } else {
        if (khetmehPageNum != -1) {
            binding.viewPager.setCurrentItem(khetmehPageNum, false)
        } else {
            val startPage = werd?.startPage
            val readPages = werd?.readPagesCount
            if (startPage != null && readPages != null) {
                // For example, startPage 10 with 3 read pages gives item 591, which is page 13
                // under the reversed mapping.
                binding.viewPager.setCurrentItem(604 - startPage - readPages, false)
            }
        }
    }
    binding.tvJuz.text = " ${getJuzFromPage(604 - binding.viewPager.currentItem)}"
}
