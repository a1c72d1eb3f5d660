/*
 * A numbered collection whose name, chapter list and sura list may be null.
 */
package com.jaltevik.athaan.data.model.sunahbook

data class Collection(
    val collection: String?,
    val number: String,
    val ar_name: String,
    val chapters: List<BookChapter>?,
    val suras: List<Suras>?
)
