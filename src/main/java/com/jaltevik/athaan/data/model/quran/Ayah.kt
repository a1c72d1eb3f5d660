/*
 * Holds one verse's text, simple form, numbers, juz and page.
 */
package com.jaltevik.athaan.data.model.quran

data class Ayah(
    val text: String,
    val simple: String,
    val verse: Int,
    val chapter: Int,
    val juz: Int,
    val page: Int,
    var formattedNumber: String? = ""
)
