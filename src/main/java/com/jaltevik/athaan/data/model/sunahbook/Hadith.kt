/*
 * Holds Arabic text and hadith number as strings; @Parcelize generates the Parcelable code.
 */
package com.jaltevik.athaan.data.model.sunahbook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hadith(val arabic: String, val hadeethNumber: String) : Parcelable
