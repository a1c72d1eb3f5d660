package com.jaltevik.athaan.data.model

/**
 * Only date lacks a default; fasting alone may stay null.
 */
data class Track (
        val id: Int = 0,
        val date: String,
        var fasting : Boolean? = null,
        var fajr : Boolean = false,
        var duhur : Boolean = false,
        var asr : Boolean = false,
        var maghreb : Boolean = false,
        var isha : Boolean = false,
        var notes : String = ""
)
