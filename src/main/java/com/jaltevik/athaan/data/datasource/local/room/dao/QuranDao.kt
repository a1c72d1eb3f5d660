/*
 * Room DAO for bookmarked verses stored as BookmarkWithVerse rows, with insert, list and delete.
 */
package com.jaltevik.athaan.data.datasource.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse

@Dao
interface QuranDao {
    /**
     * Inserting a bookmark whose id already exists replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bookmarkWithVerse: BookmarkWithVerse)

    @Query("SELECT * FROM BookmarkWithVerse")
    suspend fun getVersees(): MutableList<BookmarkWithVerse>

    /**
     * Matches on the bookmark id.
     */
    @Query("DELETE FROM BookmarkWithVerse WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Clears every bookmark; deleteById removes only rows with the given id.
     */
    @Query("DELETE FROM BookmarkWithVerse")
    suspend fun deleteAll()
}
