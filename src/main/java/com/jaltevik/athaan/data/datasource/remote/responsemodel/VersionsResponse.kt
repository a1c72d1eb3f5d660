/*
 * Carries two version strings, for countries and conventions, both mandatory.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionsResponse(
    val countriesVersion: String,
    val conventionsVersion: String,
)
