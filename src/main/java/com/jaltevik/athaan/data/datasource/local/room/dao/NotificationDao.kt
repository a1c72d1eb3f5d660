/*
 * Room DAO with no queries, reached through AppDatabase.notificationDao().
 */
package com.jaltevik.athaan.data.datasource.local.room.dao

import androidx.room.Dao

@Dao
interface NotificationDao {
}
