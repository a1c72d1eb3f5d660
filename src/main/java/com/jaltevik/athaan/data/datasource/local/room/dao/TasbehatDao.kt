/*
 * Room DAO for Tasbeha rows: lists them, walks them in id order with getNextTasbeha, and inserts,
 * updates, resets or deletes them.
 */
package com.jaltevik.athaan.data.datasource.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jaltevik.athaan.data.model.Tasbeha

@Dao
interface TasbehatDao {
    /**
     * Row order is not fixed here, since the query has no ORDER BY.
     */
    @Query("SELECT * FROM Tasbeha")
    suspend fun getTasbehat(): List<Tasbeha>

    /**
     * The row with the smallest id above itemId; null when none follows.
     */
    @Query("SELECT * FROM Tasbeha WHERE id > :itemId ORDER BY id ASC LIMIT 1")
    suspend fun getNextTasbeha(itemId: Int): Tasbeha?

    @Query("SELECT * FROM Tasbeha WHERE id = :itemId")
    suspend fun getTasbehaById(itemId: Int): Tasbeha?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(counter: Tasbeha)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<Tasbeha>)

    @Update
    suspend fun update(counter: Tasbeha)
    /**
     * Sets historyCounter to 0 on every row at once and leaves other columns as they were; an
     * empty table changes nothing.
     */
    @Query("UPDATE Tasbeha SET historyCounter = 0")
    suspend fun resetAllHistoryCounters()

    @Delete
    suspend fun delete(counter: Tasbeha)
}
