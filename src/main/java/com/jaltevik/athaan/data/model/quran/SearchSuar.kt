/*
 * Holds a sura's number and name with a list of verses.
 */
package com.jaltevik.athaan.data.model.quran

data class SearchSuar(
    val suraNumber: Int,
    val suraName: String,
    val verses: List<Verse>
)
