/*
 * Holds a hizb's number, its start and end Ayah, and its RubElHizb list.
 */
package com.jaltevik.athaan.data.model.quran

data class Hizb(
    val number: Int,
    val start: Ayah,
    val end: Ayah,
    val rub_el_hizb: List<RubElHizb>
)
