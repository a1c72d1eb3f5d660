/*
 * Room DAO for the werds table: counts read rows, finds an unread one, and replaces or clears the
 * whole list.
 */
package com.jaltevik.athaan.data.datasource.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jaltevik.athaan.data.model.Werd

@Dao
interface WerdsDao {
    @Query("SELECT * FROM werds")
    suspend fun getWerds(): List<Werd>

    /**
     * Without ORDER BY, which unread row comes back is left to SQLite; returns null once every
     * werd is read.
     */
    @Query("SELECT * FROM werds WHERE isRead = 0 LIMIT 1")
    suspend fun getFirstUnreadWerd(): Werd?

    @Query("SELECT COUNT(*) FROM werds WHERE isRead = 1")
    suspend fun getReadWerdsCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWerds(items: List<Werd>)

    @Update
    suspend fun update(counter: Werd)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(counter: Werd)

    @Query("DELETE FROM werds")
    suspend fun deleteAll()

}
