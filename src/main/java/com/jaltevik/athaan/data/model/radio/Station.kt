/*
 * A JSON radio entry with optional sura number, duration and link.
 */
package com.jaltevik.athaan.data.model.radio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Station(
    var soura: Int? = null,
    var duration: Long? = null,
    var link: String? = null
)
