/*
 * A Parcelable wrapper for a single string stored under the JSON key "data", which the @Json name
 * fixes.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ThemesApiResponse(
    @Json(name = "data")
    val data: String
) : Parcelable
