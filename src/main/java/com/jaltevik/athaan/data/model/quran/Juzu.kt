/*
 * Pairs a juz name with the list of surahs it holds, as immutable data.
 */
package com.jaltevik.athaan.data.model.quran

data class Juzu(
    val name:String,
    val surahs: List<Surah>
)
