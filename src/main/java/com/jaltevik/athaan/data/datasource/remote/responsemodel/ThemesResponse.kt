/*
 * Holds the themes list read from a JSON object's "themes" field.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemesResponse(
    val themes: List<Theme>,
)
