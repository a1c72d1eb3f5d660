/*
 * Refreshes the page header for a pager index, showing the sura names on that page, the page
 * number formatted for the Arabic locale, and the juz.
 */
package com.jaltevik.athaan.ui.quran

import com.jaltevik.athaan.ui.quran.utils.PageReader
import java.text.NumberFormat
import java.util.Locale

suspend fun QuranActivity.pageSelectedUpdate(index: Int) {
    // The pager index runs backwards, so index 0 is page 604 and index 603 is page 1.
    val currentPage = 604 - index
    binding!!.tvSurahName.text = PageReader.getAllSurahNamesInPage(this@pageSelectedUpdate, currentPage)
    val arabicFormatter = NumberFormat.getInstance(Locale("ar")) // Arabic locale
    val numberInArabic = arabicFormatter.format(currentPage)
    binding?.tvPageNumber?.text = numberInArabic
    // The page is taken from the pager's current item rather than index; with no binding it falls
    // back to item 0, which is page 604.
    binding?.tvJuz?.text = " " + getJuzFromPage(604 - (binding?.viewPager?.currentItem ?: 0))
}
