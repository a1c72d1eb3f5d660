/*
 * A numbered chapter holding its Arabic name, Arabic introduction and its hadiths.
 */
package com.jaltevik.athaan.data.model.sunahbook

data class BookChapter(
    val number: String,
    val ar_name: String,
    val ar_intro: String,
    val hadiths: List<Hadith>
)
