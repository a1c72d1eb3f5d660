/*
 * Room entity for the Tasbeha table, with Arabic and English text and fdl fields, a counter, a
 * count defaulting to 100 and a history counter.
 */
package com.jaltevik.athaan.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Tasbeha")
data class Tasbeha(
  @PrimaryKey(autoGenerate = true)
  val id: Int = 0,
  var ar_text: String = "",
  val ar_fdl: String = "",
  var en_text: String = "",
  val en_fdl: String = "",
  var counter: Int = 0,
  var count: Int = 100,
  var historyCounter: Int = 0,
  val canDelete: Boolean = false
)
