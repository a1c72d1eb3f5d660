/*
 * Immutable value type for one song entry; equality and copy use all seven constructor fields.
 */
package com.jaltevik.athaan.data.model.anasheed

data class Song(
    val modify_time: Long,
    val id: Int,
    val ar_singer: String,
    val link: String,
    val en_singer: String,
    val name: String,
    val en_name: String
)
