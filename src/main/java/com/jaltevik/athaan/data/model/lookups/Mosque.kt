/*
 * A mosque record parsed by Moshi, which reads its id from the JSON key ID.
 */
package com.jaltevik.athaan.data.model.lookups

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Mosque(
    @Json(name = "ID") val id: String,
    val version: String,
    val location: List<Location>,
    val arName: String,
    val enName: String,
    val link: String
)
