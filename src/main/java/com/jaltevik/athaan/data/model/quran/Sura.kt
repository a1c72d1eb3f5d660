/*
 * Pairs a sura number with its name, and nothing else.
 */
package com.jaltevik.athaan.data.model.quran

data class Sura(
    val number: Int,
    val name: String
)
