/*
 * Pairs a rub name with its list of ayahs, as immutable data.
 */
package com.jaltevik.athaan.data.model.quran

data class RubContent(
    val name: String,
    val ayahs: List<Ayah>
)
