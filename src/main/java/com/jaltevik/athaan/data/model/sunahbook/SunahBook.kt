/*
 * Holds a book's number and ar_name, both strings, for Moshi JSON mapping.
 */
package com.jaltevik.athaan.data.model.sunahbook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SunahBook(
    val number: String,
    @Json(name = "ar_name")
    val ar_name: String
)
