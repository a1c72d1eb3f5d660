/*
 * Holds a report reply's status code, status_message, timestamp and result text, and is Parcelable
 * so it can be passed between Android components.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ReportResponse(
    val status: Int,
    val status_message: String,
    val timestamp: Long,
    val result: String
) : Parcelable
