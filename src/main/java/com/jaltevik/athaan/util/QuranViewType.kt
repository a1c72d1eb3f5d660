/*
 * Tags three Quran view kinds with ints 1 to 3, starting at 1 unlike the sibling enums.
 */
package com.jaltevik.athaan.util

enum class QuranViewType(val value: Int) { VIEW_SURAH_NAME(1), VIEW_BISMILLAH(2), VIEW_VERSE(3) }
