/*
 * Holds one page's verses as Gson reads them, with the JSON keys page_number and juz_number mapped
 * to the two numbers.
 */
package com.jaltevik.athaan.data.model.quran

import com.google.gson.annotations.SerializedName

/**
 * versesText and versesTafseerText default to null and, being var, can be set after the page is
 * built.
 */
data class Page(

    @SerializedName("page_number")
    val pageNumber: Int,

    @SerializedName("juz_number")
    val juzNumber: Int,

    val verses: ArrayList<Verse>,

    var versesText: Map<Int, PageVerse>? = null,

    var versesTafseerText: List<Verse>? = null
)
