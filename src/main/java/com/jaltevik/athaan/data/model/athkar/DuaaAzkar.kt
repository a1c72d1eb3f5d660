/*
 * Flattens a duaa or azkar entry into an Android Parcel and rebuilds it, field by field in one
 * fixed order. writeToParcel writes each nullable Int as a presence flag (0 or 1), followed by the
 * value only when it is present. Strings are written directly, and the nested ar_quran lists are
 * written as an outer count, then each inner list's count and each ArQuran's own parcel data.
 * CREATOR.createFromParcel reads the same sequence back in the same order, so adding, removing or
 * reordering a field must change both sides together, or every later read shifts.
 */
package com.jaltevik.athaan.data.model.athkar

import android.os.Parcel
import android.os.Parcelable

data class DuaaAzkar(
    var count: Int? = null,
    var ar_quran: ArrayList<ArrayList<ArQuran>> = arrayListOf(),
    var order: Int? = null,
    var sum: String? = null,
    var content: String? = null,
    var source: String? = null,
    var search: String? = null,
    var audio: String? = null,
    var totalOrder: Int? = null,
    var subId: Int? = null,
    var hadeth: String? = null
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<DuaaAzkar> {
            override fun createFromParcel(parcel: Parcel): DuaaAzkar {
                return DuaaAzkar(
                    count = parcel.run { if (readInt() == 0) null else readInt() },
                    ar_quran = arrayListOf<ArrayList<ArQuran>>().also { list -> repeat(parcel.readInt()) { list.add(arrayListOf<ArQuran>().also { inner -> repeat(parcel.readInt()) { inner.add(ArQuran.CREATOR.createFromParcel(parcel)) } }) } },
                    order = parcel.run { if (readInt() == 0) null else readInt() },
                    sum = parcel.readString(),
                    content = parcel.readString(),
                    source = parcel.readString(),
                    search = parcel.readString(),
                    audio = parcel.readString(),
                    totalOrder = parcel.run { if (readInt() == 0) null else readInt() },
                    subId = parcel.run { if (readInt() == 0) null else readInt() },
                    hadeth = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DuaaAzkar?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // For count = 5 this writes 1 then 5, and for null it writes only 0, the two shapes
            // the reader's flag check expects.
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(count!!)
            }
            writeInt(ar_quran.size)
            for (list in ar_quran) {
                writeInt(list.size)
                for (quran in list) {
                    quran.writeToParcel(dest, flags)
                }
            }
            if (order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(order!!)
            }
            writeString(sum)
            writeString(content)
            writeString(source)
            writeString(search)
            writeString(audio)
            if (totalOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalOrder!!)
            }
            if (subId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subId!!)
            }
            writeString(hadeth)
        }
    }

}
