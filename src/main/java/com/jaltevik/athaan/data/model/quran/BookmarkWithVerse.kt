package com.jaltevik.athaan.data.model.quran

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0, and equality compares it along with pageNumber and verse.
 */
@Entity(tableName = "BookmarkWithVerse")
data class BookmarkWithVerse(
    val pageNumber: Int,
    val verse: Verse,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
