package com.jaltevik.athaan.data.model.quran

/**
 * A juz as the Quran's contents list it: its name, the page it starts on, the name of the sura
 * that page starts in and the juz's first verse.
 */
data class JuzuWithFirstVerse(
    val juzName: String,
    val pageNumber: Int,
    val suraName: String,
    val verse: Verse
)
