/*
 * Holds two version strings from a remote response, decoded by a generated Moshi adapter.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountriesVersionsResponse(
        val countriesVersion: String,
        val conventionsVersion: String
)
