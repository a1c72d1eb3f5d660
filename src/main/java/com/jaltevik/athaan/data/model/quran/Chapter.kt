/*
 * Holds a chapter's names, revelation place, verse count and start page.
 */
package com.jaltevik.athaan.data.model.quran

data class Chapter(
    val arNameSimple: String,
    val revelationPlace: String,
    val versesCount: Int,
    val startPage: Int,
    val arName: String,
    val enName: String

)
