/*
 * Returns the page stored under the given number as a file name, or null.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context

import com.jaltevik.athaan.data.model.quran.Page

suspend fun loadPageForSurahNames(context: Context, pageNumber: Int): Page? {
    return PageReader.loadPage(context, pageNumber.toString())
}
