/*
 * Holds one verse's text with its sura and verse number; type is 3 unless given.
 */
package com.jaltevik.athaan.data.model.quran

data class PageVerse(
    val verse: String,
    val type: Int = 3,
    val sura: Int,
    val verseNumber: Int
)
