package com.jaltevik.athaan.data.datasource.remote.responsemodel

import com.squareup.moshi.JsonClass

/**
 * The status part of a nearby-venues response; code 200 means success.
 */
@JsonClass(generateAdapter = true)
data class Meta(
        val code: Int
)
