/*
 * Describes one page by its number and names, the ayah span from start to end, and the hizbs and
 * chapters it covers.
 */
package com.jaltevik.athaan.data.model.quran

data class PageInfo(
    val number: Int,
    val hizb: List<Hizb>,
    val ar_name: String,
    val start: Ayah,
    val end: Ayah,
    val chapters: List<Chapter>,
    val en_name: String
)
