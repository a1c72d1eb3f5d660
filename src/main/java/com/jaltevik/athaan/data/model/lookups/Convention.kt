/*
 * Holds a numbered set of Double settings with Arabic and English names, and flattens it into an
 * Android Parcel and back. writeToParcel and Creator.createFromParcel must agree on field order:
 * id, settings count and values, arName, enName.
 */
package com.jaltevik.athaan.data.model.lookups

import android.os.Parcel
import android.os.Parcelable

data class Convention(
    val id: Int,
    var settings: List<Double>,
    val arName: String,
    val enName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Convention> = Creator()
    }

    class Creator : Parcelable.Creator<Convention> {
        override fun createFromParcel(parcel: Parcel): Convention {
            return Convention(
                parcel.readInt(),
                // Settings are written as a count followed by that many doubles
                parcel.readInt().let { size ->
                    ArrayList<Double>(size).apply {
                        repeat(size) { add(parcel.readDouble()) }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Convention?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the contract Creator reads back in, so reordering either side alone would
     * misread every field after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(settings.size)
        settings.forEach { p -> dest.writeDouble(p) }
        dest.writeString(arName)
        dest.writeString(enName)
    }
}
