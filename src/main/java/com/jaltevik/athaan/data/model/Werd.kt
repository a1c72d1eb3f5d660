/*
 * Room entity for the "werds" table, describing one reading portion by its page range, start and
 * end sura names and numbers, and first and last verse numbers, plus mutable read state. It
 * implements Parcelable by hand, so writeToParcel and CREATOR.createFromParcel must keep the same
 * field order and count.
 */
package com.jaltevik.athaan.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "werds")
data class Werd(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val startPage: Int,
    val endPage: Int,
    val startSuraName: String,
    val endSuraName: String,
    val startVerse: String,
    val juzText: String,
    val firstVerseNum: Int,
    val lastVerseNum: Int,
    val endSuraNumber: Int,
    val startSuraNumber: Int,
    var isRead: Boolean = false,
    var progress: Int = 0,
    var readPagesCount: Int = 0
) : Parcelable {

    /**
     * Writes fields in constructor order, and createFromParcel reads them back in exactly this
     * order, so any added or reordered field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(startPage)
        parcel.writeInt(endPage)
        parcel.writeString(startSuraName)
        parcel.writeString(endSuraName)
        parcel.writeString(startVerse)
        parcel.writeString(juzText)
        parcel.writeInt(firstVerseNum)
        parcel.writeInt(lastVerseNum)
        parcel.writeInt(endSuraNumber)
        parcel.writeInt(startSuraNumber)
        // The Boolean is stored as an int, 1 for true, and reading treats any nonzero value as
        // true.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeInt(progress)
        parcel.writeInt(readPagesCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Werd> {
            // Strings are read with !!, so a null string in the parcel throws.
            override fun createFromParcel(parcel: Parcel) = Werd(
                id = parcel.readInt(),
                startPage = parcel.readInt(),
                endPage = parcel.readInt(),
                startSuraName = parcel.readString()!!,
                endSuraName = parcel.readString()!!,
                startVerse = parcel.readString()!!,
                juzText = parcel.readString()!!,
                firstVerseNum = parcel.readInt(),
                lastVerseNum = parcel.readInt(),
                endSuraNumber = parcel.readInt(),
                startSuraNumber = parcel.readInt(),
                isRead = parcel.readInt() != 0,
                progress = parcel.readInt(),
                readPagesCount = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Werd>(size)
        }
    }
}
