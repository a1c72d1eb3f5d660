/*
 * Room DAO for the tracks table, where a Track is looked up by its date string.
 */
package com.jaltevik.athaan.data.datasource.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jaltevik.athaan.data.model.Track

@Dao
interface TrackerDao {
    @Query("SELECT * FROM tracks")
    suspend fun getTracks(): List<Track>

    /**
     * itemId is compared to the date column as an exact string, so its format must match how dates
     * were stored; returns null when no row matches.
     */
    @Query("SELECT * FROM tracks WHERE date = :itemId")
    suspend fun getTrackByDate(itemId: String): Track?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(counter: Track)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<Track>)

    @Update
    suspend fun update(counter: Track)

    @Delete
    suspend fun delete(counter: Track)
}
