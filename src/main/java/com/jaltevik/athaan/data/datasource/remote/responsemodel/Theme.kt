/*
 * Holds nine required strings: img, six colour values for the header, cells and title, plus
 * thumbnail and thumbnail_en. The colours stay as unparsed text.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Theme(
    val img: String,
    val headerBgColor: String,
    val headerTextColor: String,
    val oddCellBgColor: String,
    val evenCellBgColor: String,
    val cellTextColor: String,
    val titleColor: String,
    val thumbnail: String,
    val thumbnail_en: String
)
