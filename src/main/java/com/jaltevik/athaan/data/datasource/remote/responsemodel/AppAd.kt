package com.jaltevik.athaan.data.datasource.remote.responsemodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The company ad on the home screen; it shows only when show is "YES".
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AppAd(
        val show: String,
        val arTitle: String,
        val enTitle: String,
        val image: String,
        val link: String
) : Parcelable
