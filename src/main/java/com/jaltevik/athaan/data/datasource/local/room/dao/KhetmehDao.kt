/*
 * Room DAO for the Khetmat table: reads all rows or the newest, and inserts, updates or deletes
 * rows.
 */
package com.jaltevik.athaan.data.datasource.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jaltevik.athaan.data.model.Khetmeh

@Dao
interface KhetmehDao {
    @Query("SELECT * FROM Khetmat")
    suspend fun getKhetmat(): List<Khetmeh>

    /**
     * Newest means the highest id; returns null on an empty table.
     */
    @Query("SELECT * FROM Khetmat ORDER BY id DESC LIMIT 1")
    suspend fun getLastKhetmeh(): Khetmeh?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(counter: Khetmeh)

    /**
     * A row whose primary key already exists is replaced rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<Khetmeh>)

    /**
     * Matches rows by primary key; an entity with no matching row changes nothing.
     */
    @Update
    suspend fun update(counter: Khetmeh)

    @Delete
    suspend fun delete(counter: Khetmeh)

    /**
     * Removes one row, the one with the latest id. An empty table deletes nothing.
     */
    @Query("DELETE FROM Khetmat WHERE id = (SELECT id FROM Khetmat ORDER BY id DESC LIMIT 1)")
    suspend fun deleteLastKhetmeh()

}
