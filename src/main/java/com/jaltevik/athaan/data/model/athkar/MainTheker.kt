/*
 * Parcels a titled group of Theker entries. writeToParcel writes the entry count, each Theker's
 * own parcel data, then the four name and title strings, and CREATOR reads them back in that same
 * order. Each Theker is rebuilt through the creator that parcelableCreator looks up for the Theker
 * class.
 */
package com.jaltevik.athaan.data.model.athkar

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MainTheker(
    var azkar: List<Theker>,
    val ar_name: String,
    val en_name: String,
    val ar_title: String,
    val en_title: String,
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<MainTheker> {
            override fun createFromParcel(parcel: Parcel): MainTheker {
                return MainTheker(
                    azkar = arrayListOf<Theker>().also { list -> repeat(parcel.readInt()) { list.add(parcelableCreator<Theker>().createFromParcel(parcel)) } },
                    ar_name = parcel.readString()!!,
                    en_name = parcel.readString()!!,
                    ar_title = parcel.readString()!!,
                    en_title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MainTheker?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(azkar.size)
            for (theker in azkar) {
                theker.writeToParcel(dest, flags)
            }
            writeString(ar_name)
            writeString(en_name)
            writeString(ar_title)
            writeString(en_title)
        }
    }
}
