/*
 * Pairs an ar_name with its list of BookChapter entries.
 */
package com.jaltevik.athaan.data.model.sunahbook

data class Suras(
    val ar_name: String,
    val chapters: List<BookChapter>
)
