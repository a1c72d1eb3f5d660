/*
 * Moshi-parsed record that lists books with a key, Arabic and English names, size and version.
 */
package com.jaltevik.athaan.data.model.sunahbook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainSunahBook(
    val key: String,
    @Json(name = "ar_name")
    val ar_name: String,
    @Json(name = "en_name")
    val en_name: String,
    val books: List<SunahBook>,
    val size: String,
    val version: Int
)
