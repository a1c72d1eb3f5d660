/*
 * Holds a hadith's text and number with the collection, book and chapter locating it; only
 * bookName is var, so it can change after construction.
 */
package com.jaltevik.athaan.data.model.sunahbook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HadithSearchResult(val arabic: String, val hadeethNumber: String, val collectionName: String,
                              val bookNumber: String, val chapterNumber: String, var bookName: String) : Parcelable
