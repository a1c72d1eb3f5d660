package com.jaltevik.athaan.data.model

/**
 * fasting defaults to null, apart from false; countFlags reads only the five prayer flags, so
 * fasting never counts.
 */
data class CalendarItem(
    var day: String = "",
    var localDate: String,
    var today: Boolean = false,
    var fasting: Boolean? = null,
    var fajr: Boolean = false,
    var duhur: Boolean = false,
    var asr: Boolean = false,
    var maghreb: Boolean = false,
    var isha: Boolean = false,
    var isSelected: Boolean = false,
    var notes: String = "",
) {
    /** Counts how many of the five prayer flags are set on this day */
    fun countFlags(): Int = listOf(fajr, duhur, asr, maghreb, isha).count { it }
}
