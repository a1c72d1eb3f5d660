/*
 * Holds one word's position, two text forms, character type and line, and can be parcelled.
 * writeToParcel and createFromParcel use one fixed field order, so they must change together.
 * Verse writes and reads these records inline within its own parcel.
 */
package com.jaltevik.athaan.data.model.quran

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Word(
    val position: Int,
    val uthmani: String,

    @SerializedName("char_type")
    val charType: String,
    val line: Int,
    val text: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(uthmani)
        parcel.writeString(charType)
        parcel.writeInt(line)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Word> {
        override fun createFromParcel(parcel: Parcel): Word {
            // Arguments are read in writeToParcel's order, and a null string read throws.
            return Word(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Word?> {
            return arrayOfNulls(size)
        }
    }
}
