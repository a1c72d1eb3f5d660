/*
 * Marks one rub el hizb by its number and its start and end ayah.
 */
package com.jaltevik.athaan.data.model.quran

data class RubElHizb(
    val start: Ayah,
    val end: Ayah,
    val rub_el_hizb: Int
)
