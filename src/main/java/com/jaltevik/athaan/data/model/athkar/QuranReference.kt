/*
 * Carries a chapter number and a list of verse numbers through a Parcel, written as the chapter,
 * the verse count, then each verse, and read back by CREATOR in that order.
 */
package com.jaltevik.athaan.data.model.athkar

import android.os.Parcel
import android.os.Parcelable

data class QuranReference(
    val chapter: Int,
    val verse: List<Int>
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuranReference> {
            override fun createFromParcel(parcel: Parcel): QuranReference {
                return QuranReference(
                    chapter = parcel.readInt(),
                    verse = arrayListOf<Int>().also { list -> repeat(parcel.readInt()) { list.add(parcel.readInt()) } }
                )
            }

            override fun newArray(size: Int): Array<QuranReference?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(chapter)
            writeInt(verse.size)
            for (num in verse) {
                writeInt(num)
            }
        }
    }

}
