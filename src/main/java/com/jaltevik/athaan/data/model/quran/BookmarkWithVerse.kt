package com.jaltevik.athaan.data.model.quran

/**
 * id defaults to 0, and equality compares it along with pageNumber and verse.
 */
data class BookmarkWithVerse(
    val pageNumber: Int,
    val verse: Verse,
    val id: Int = 0
)
