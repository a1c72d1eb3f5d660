/*
 * Wraps the list of venues read from a "venues" JSON field.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VenueResponse(val venues: List<Venue>)
