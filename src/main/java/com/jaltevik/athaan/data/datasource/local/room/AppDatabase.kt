package com.jaltevik.athaan.data.datasource.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jaltevik.athaan.data.datasource.local.room.dao.KhetmehDao
import com.jaltevik.athaan.data.datasource.local.room.dao.NotificationDao
import com.jaltevik.athaan.data.datasource.local.room.dao.QuranDao
import com.jaltevik.athaan.data.datasource.local.room.dao.TasbehatDao
import com.jaltevik.athaan.data.datasource.local.room.dao.TrackerDao
import com.jaltevik.athaan.data.datasource.local.room.dao.WerdsDao
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse

// Room Database
@Database(entities = [Khetmeh::class, Tasbeha::class, Track::class, Werd::class, BookmarkWithVerse::class],
    version = 8, exportSchema = false)
/**
 * Applies these converters to every entity and DAO in the database. With exportSchema off and
 * version 8, changing an entity needs a version bump and a migration, or Room fails when opening
 * the database.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun khetmehDao(): KhetmehDao
    abstract fun tasbehatDao(): TasbehatDao
    abstract fun tracksDao(): TrackerDao
    abstract fun werdsDao(): WerdsDao
    abstract fun notificationDao(): NotificationDao
    abstract fun quranDao(): QuranDao

}
