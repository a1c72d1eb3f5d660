/*
 * Pairs a response's meta block with its venue payload, both decoded from JSON.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null with no defaults, so the generated adapter rejects JSON missing
 * either.
 */
@JsonClass(generateAdapter = true)
data class MosqueResponse(
        val meta: Meta,
        val response: VenueResponse
)
