package com.jaltevik.athaan.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "Khetmat")
data class Khetmeh(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    var name: String = "",
    val start_date: String = "",
    var end_date: String = "",
    val from_juz: Int = 1,
    val to_juz: Int = 30,
    val dayJuz: Int = 1,
    val dayRub: Int = 0,
    val daysCount: Int = 30,
    var isFinished: Boolean = false
) : Parcelable {
    @Ignore
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeInt(from_juz)
        parcel.writeInt(to_juz)
        parcel.writeInt(dayJuz)
        parcel.writeInt(dayRub)
        parcel.writeInt(daysCount)
        // The Boolean travels as an Int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isFinished) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Khetmeh> {
        override fun createFromParcel(parcel: Parcel): Khetmeh = Khetmeh(parcel)
        override fun newArray(size: Int): Array<Khetmeh?> = arrayOfNulls(size)
    }
}
