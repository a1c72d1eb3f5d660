/*
 * Loads every page file that PageReader lists, stamps each verse with its page number and appends
 * it to the shared PageReader.suraVersesIndex under its sura, creating that sura's list on first
 * use.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context

internal suspend fun preprocessPagesCoroutine(context: Context) {
    PageReader.getAllPageFilenames().forEach { pageFileName ->
        val page = PageReader.loadPage(context = context, fileName = pageFileName)
        page?.let {
            it.verses.forEach { verse ->
                verse.page = it.pageNumber
                val id = verse.sura
                PageReader.suraVersesIndex.getOrPut(id) { mutableListOf() }.add(verse)
            }
        }

    }
}
