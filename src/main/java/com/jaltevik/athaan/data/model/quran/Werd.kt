/*
 * Holds one Quran reading span (page range, start and end suras, verse numbers, juz label) plus
 * the reader's read flag, progress and pages-read count, and passes it between Android components
 * as a Parcel.
 */
package com.jaltevik.athaan.data.model.quran

import android.os.Parcel
import android.os.Parcelable

data class Werd(
    val id:Int=0,
    val startPage: Int,
    val endPage: Int,
    val startSuraName: String,
    val endSuraName: String,
    val startVerse: String,
    val juzText: String,
    val firstVerseNum: Int,
    val lastVerseNum: Int,
    val endSuraNumber:Int,
    val startSuraNumber:Int,
    var isRead: Boolean = false,
    var progress:Int=0,
    var readPagesCount:Int=0):Parcelable{
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel stores bare values in sequence, so this write order must match the read order in
     * Creator.createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(startPage)
        dest.writeInt(endPage)
        dest.writeString(startSuraName)
        dest.writeString(endSuraName)
        dest.writeString(startVerse)
        dest.writeString(juzText)
        dest.writeInt(firstVerseNum)
        dest.writeInt(lastVerseNum)
        dest.writeInt(endSuraNumber)
        dest.writeInt(startSuraNumber)
        // isRead is stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isRead) 1 else 0)
        dest.writeInt(progress)
        dest.writeInt(readPagesCount)
    }

    class Creator : Parcelable.Creator<Werd> {
        override fun createFromParcel(parcel: Parcel): Werd {
            // Each string is read with !!, so a null string in the parcel throws here.
            return Werd(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Werd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Werd> = Creator()
    }

}
