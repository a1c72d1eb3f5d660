/*
 * Models a response holding an ad object, read from the JSON key "AppAd", and a
 * battery-optimization flag.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so parsed instances can be passed in a Bundle or
 * Intent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CompanyAdResponse(
        @Json(name = "AppAd") val appAd: AppAd,
        val showBatteryOptimization: Boolean
) : Parcelable
