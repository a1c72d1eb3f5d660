/*
 * Loads every page file and records in PageReader.versePageMap the page number for each (sura,
 * verse) pair; pages that fail to load are skipped.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context

suspend fun initializeVersePageMap(context: Context) {
    PageReader.getAllPageFilenames().forEach { file ->
        val page = PageReader.loadPage(context, file)
        page?.verses?.forEach { v ->
            PageReader.versePageMap[(v.sura to v.verse)] = page.pageNumber
        }
    }
}
