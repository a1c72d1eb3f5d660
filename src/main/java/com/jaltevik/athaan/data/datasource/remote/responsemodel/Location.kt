/*
 * Holds a distance and a latitude/longitude pair, decoded from JSON by a generated Moshi adapter.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
        val distance: Double,
        val lat: Double,
        val lng: Double
)
