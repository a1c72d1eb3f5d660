/*
 * Holds one counting entry with Arabic and English text, mutable progress counters, a default
 * count of 100 and a deletion flag.
 */
package com.jaltevik.athaan.data.model.masbaha

data class Tasbeha(
    val id: Int = 0,
    var ar_text: String = "",
    val ar_fdl: String = "",
    var en_text: String = "",
    val en_fdl: String = "",
    var counter: Int = 0,
    var count: Int = 100,
    var historyCounter: Int = 0,
    val canDelete: Boolean = false
)
