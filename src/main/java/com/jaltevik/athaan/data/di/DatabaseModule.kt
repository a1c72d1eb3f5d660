/*
 * Builds the single app-wide Room database and hands its DAOs to Hilt. Each DAO provider asks that
 * one AppDatabase for its DAO, so Hilt builds the database first. Databases at versions 1 to 7
 * each move to version 8 in one step: versions 1 and 2 rebuild bookmarks and add khetmat, while
 * versions 3 to 7 run no SQL. If Room still finds no path from the stored version, the fallback
 * wipes and recreates the tables.
 */
package com.jaltevik.athaan.data.di

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jaltevik.athaan.data.datasource.local.room.AppDatabase
import com.jaltevik.athaan.data.datasource.local.room.Converters
import com.jaltevik.athaan.data.datasource.local.room.dao.KhetmehDao
import com.jaltevik.athaan.data.datasource.local.room.dao.NotificationDao
import com.jaltevik.athaan.data.datasource.local.room.dao.QuranDao
import com.jaltevik.athaan.data.datasource.local.room.dao.TasbehatDao
import com.jaltevik.athaan.data.datasource.local.room.dao.TrackerDao
import com.jaltevik.athaan.data.datasource.local.room.dao.WerdsDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {


    /**
     * Not scoped, so each injection calls the accessor again, but always on the one singleton
     * AppDatabase.
     */
    @Provides
    fun provideNotificationDao(appDatabase: AppDatabase): NotificationDao {
        return appDatabase.notificationDao()
    }

    @Provides
    fun provideTasbehatDao(appDatabase: AppDatabase): TasbehatDao {
        return appDatabase.tasbehatDao()
    }

    @Provides
    fun provideTracksDao(appDatabase: AppDatabase): TrackerDao {
        return appDatabase.tracksDao()
    }
    @Provides
    fun provideQuranDao(appDatabase: AppDatabase): QuranDao {
        return appDatabase.quranDao()
    }
    @Provides
    fun provideKhetmehDao(appDatabase: AppDatabase): KhetmehDao {
        return appDatabase.khetmehDao()
    }
    @Provides
    fun provideWerdsDao(appDatabase: AppDatabase): WerdsDao {
        return appDatabase.werdsDao()
    }


    /**
     * Rebuilds the bookmarks table and adds khetmat for databases still at version 1. The khetmat
     * table here has the isFinished column, like the one built from version 2.
     */
    val MIGRATION_1_8 = object : Migration(1, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
             // Dropping first discards any bookmark rows, so after the upgrade the table is empty
             // and has exactly the three columns below.
             database.execSQL("DROP TABLE IF EXISTS bookmarks")
             database.execSQL(
                """
            CREATE TABLE bookmarks (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                pageNumber INTEGER NOT NULL,
                verse TEXT NOT NULL -- Assuming Verse is stored as a JSON string or similar
            )
        """
            )

             // IF NOT EXISTS keeps a khetmat table that already exists as it is; only a missing
             // one is built with the twelve columns here.
             database.execSQL(
                """
           CREATE TABLE IF NOT EXISTS khetmat (
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    name TEXT NOT NULL,
    start_date TEXT NOT NULL,
    end_date TEXT NOT NULL,
    from_juz INTEGER NOT NULL,
    to_juz INTEGER NOT NULL,
    remain_rub INTEGER NOT NULL,
    readWerd INTEGER NOT NULL,
    dayJuz INTEGER NOT NULL,
    dayRub INTEGER NOT NULL,
    daysCount INTEGER NOT NULL,
    isFinished INTEGER NOT NULL DEFAULT 0
)

        """
            )
        }
    }

    /**
     * Same as the version 1 path; khetmat gets isFinished, which defaults to 0 for new
     * rows.
     */
    val MIGRATION_2_8 = object : Migration(2, 8) {
        // Bookmarks are dropped here too, so a version 2 database also loses its saved bookmark
        // rows; khetmat is only created if it is missing.
        override fun migrate(database: SupportSQLiteDatabase) {
             database.execSQL("DROP TABLE IF EXISTS bookmarks")
             database.execSQL(
                """
            CREATE TABLE bookmarks (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                pageNumber INTEGER NOT NULL,
                verse TEXT NOT NULL -- Assuming Verse is stored as a JSON string or similar
            )
        """
            )

            // Adding khetmah table
            database.execSQL(
                """
           CREATE TABLE IF NOT EXISTS khetmat (
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    name TEXT NOT NULL,
    start_date TEXT NOT NULL,
    end_date TEXT NOT NULL,
    from_juz INTEGER NOT NULL,
    to_juz INTEGER NOT NULL,
    remain_rub INTEGER NOT NULL,
    readWerd INTEGER NOT NULL,
    dayJuz INTEGER NOT NULL,
    dayRub INTEGER NOT NULL,
    daysCount INTEGER NOT NULL,
    isFinished INTEGER NOT NULL DEFAULT 0 
)
        """
            )
        }
    }

    // Migration from version 3 to 8
    val MIGRATION_3_8 = object : Migration(3, 8) {
        // Declares no SQL, so an upgrade from version 3 only records version 8 and leaves every
        // table as it was.
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    // Migration from version 4 to 8
    val MIGRATION_4_8 = object : Migration(4, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }


    // Migration from version 5 to 8
    val MIGRATION_5_8 = object : Migration(5, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    // Migration from version 6 to 8
    val MIGRATION_6_8 = object : Migration(6, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    // Migration from version 7 to 8
    val MIGRATION_7_8 = object : Migration(7, 8) {
        // Like the steps from 3 to 6, this one leaves the schema untouched and lets Room move the
        // stored version to 8.
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }


    /**
     * Singleton, so every DAO provider and every caller share one database instance.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // The name is the database file on disk, so changing it opens a new, empty database. Room
        // picks the migration whose start matches the stored version and whose end is 8. With no
        // match, fallbackToDestructiveMigration drops and rebuilds all tables, losing their data.
        // allowMainThreadQueries stops Room from throwing when DAO calls run on the main thread.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "athan_app_database"
        )
            .addMigrations(
                MIGRATION_1_8,
                MIGRATION_2_8,
                MIGRATION_3_8,
                MIGRATION_4_8,
                MIGRATION_5_8,
                MIGRATION_6_8,
                MIGRATION_7_8
            )
            .addTypeConverter(Converters())
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }


}
