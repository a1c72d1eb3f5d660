/*
 * Holds a sura's number, name, start page and verse count.
 */
package com.jaltevik.athaan.data.model.quran

data class Surah(
    val number: Int,
    val name: String,
    val startPage: Int,
    val versesCount: Int
)
