/*
 * Room entity for the tracks table: a date string, five prayer flags defaulting to false, a
 * fasting flag that starts null, and notes.
 */
package com.jaltevik.athaan.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tracks")
data class Track (
        @PrimaryKey(autoGenerate = true)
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
