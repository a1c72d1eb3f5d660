/*
 * Pairs a venue name with its Location, both non-null when parsed.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Venue(
    val name: String,
    val location: Location,
)
