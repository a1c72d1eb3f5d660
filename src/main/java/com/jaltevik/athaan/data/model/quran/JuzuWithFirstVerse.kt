package com.jaltevik.athaan.data.model.quran

/**
 * A juz in the Quran content list: its name, the page it starts on, the name of the sura there and
 * the juz's first verse.
 */
data class JuzuWithFirstVerse(
    val juzName: String,
    val pageNumber: Int,
    val suraName: String,
    val verse: Verse
)
