/*
 * Loads the page by using its number as the file name; the result may be null.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context

import com.jaltevik.athaan.data.model.quran.Page

suspend fun loadPageForSurah(context: Context, pageNumber: Int): Page? {
    return PageReader.loadPage(context, pageNumber.toString())
}
