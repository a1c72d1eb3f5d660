/*
 * Parcelable record, with Parcelize generating the parcel code; times is required while every
 * other field defaults to null.
 */
package com.jaltevik.athaan.data.model.athkar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Theker(

    val ar_zkr: String? = null,
    val en_zkr: String?=null,
    val times: Int,
    val ar_fdl: String? = null,
    val en_fdl: String? = null,
    val ar_quran: List<QuranReference>? = null,
    val en_quran: String? = null,
    val link: String? = null,
) : Parcelable
