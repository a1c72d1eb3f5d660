/*
 * Holds one reader record that Gson fills from JSON keys named in SerializedName, and lets Android
 * pass it between components as a Parcelable. writeToParcel and createFromParcel must handle the
 * fields in the same order. Each nullable number is stored as a 0/1 presence flag followed by the
 * value. The timings list is stored as a count followed by its doubles.
 */
package com.jaltevik.athaan.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuranReader(@SerializedName("ar_name") var arName: String? = null,
                       @SerializedName("ar_desc") var arDesc: String? = null,
                       @SerializedName("start") var start: Int? = null,
                       @SerializedName("radio") var radio: Int? = null,
                       @SerializedName("timings") var timings: ArrayList<Double> = ArrayList(),
                       @SerializedName("en_desc") var enDesc: String? = null,
                       @SerializedName("link") var link: String? = null,
                       @SerializedName("key") var key: String? = null,
                       @SerializedName("totalDuration") var totalDuration: Double? = null,
                       @SerializedName("en_name") var enName: String? = null
                       ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arName)
        parcel.writeString(arDesc)
        // The presence flag lets null come back as null; without it, no value would mark a null
        // start apart from a real number.
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(start!!)
        }
        if (radio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(radio!!)
        }
        // Example: timings [1.5, 3.0] is written as 2, 1.5, 3.0, and the reader uses that 2 to
        // know how many doubles follow.
        parcel.writeInt(timings.size)
        timings.forEach {
            parcel.writeDouble(it)
        }
        parcel.writeString(enDesc)
        parcel.writeString(link)
        parcel.writeString(key)
        if (totalDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalDuration!!)
        }
        parcel.writeString(enName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reads here must mirror writeToParcel step for step, or every field after a mismatch is
     * read from the wrong position.
     */
    companion object CREATOR : Parcelable.Creator<QuranReader> {
        override fun createFromParcel(parcel: Parcel): QuranReader {
            return QuranReader(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().let { timingsCount ->
                    ArrayList<Double>(timingsCount).apply {
                        repeat(timingsCount) {
                            this.add(parcel.readDouble())
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuranReader?> {
            return arrayOfNulls(size)
        }
    }
}
