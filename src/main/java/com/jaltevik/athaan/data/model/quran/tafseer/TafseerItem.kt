/*
 * Immutable record of one tafseer text, its type pair, sura and ayah.
 */
package com.jaltevik.athaan.data.model.quran.tafseer

import kotlin.Pair

data class TafseerItem(
    val tafseerText: String,
    val tafseerType: Pair<String, String>,
    val sura: Int,
    val ayah: Int
)
