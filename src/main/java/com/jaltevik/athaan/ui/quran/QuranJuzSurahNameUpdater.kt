/*
 * Refreshes the surah-name and juz labels for a pager position, which maps to page 604 - position.
 */
package com.jaltevik.athaan.ui.quran

import com.jaltevik.athaan.ui.quran.utils.PageReader

suspend fun QuranActivity.updateJuzAndSurahName(position: Int) {
    binding.tvSurahName.text =
        PageReader.getAllSurahNamesInPage(this, 604 - position)
    binding.tvJuz.text = " ${getJuzFromPage(604 - position)}"
}
