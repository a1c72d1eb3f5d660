/*
 * Carries two integer settings and a list of integer corrections through Android parcels with a
 * hand-written Parcelable. writeToParcel writes juristic, convention, the list size and then each
 * element. CREATOR reads them back in that same order, so the two sides must always be changed
 * together.
 */
package com.jaltevik.athaan.data.model.lookups

import android.os.Parcel
import android.os.Parcelable

data class AutoSettings( val juristic:Int, val convention:Int, val corrections:List<Int>) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(juristic)
        dest.writeInt(convention)
        // The size prefix tells the reader how many ints follow; for example, corrections [1, 0,
        // -2] is written as 3, then 1, 0 and -2.
        dest.writeInt(corrections.size)
        for (i in corrections) {
            dest.writeInt(i)
        }
    }


    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AutoSettings> {
            override fun createFromParcel(parcel: Parcel): AutoSettings
            {
                val juristic =parcel.readInt()
                val convention=parcel.readInt()
                val correctSize=parcel.readInt()
                val corrections=ArrayList<Int>(correctSize)
                for (i in 0 until correctSize){
                    corrections.add(parcel.readInt())
                }
                return AutoSettings(juristic ,convention,corrections)
            }
            override fun newArray(size: Int) = arrayOfNulls<AutoSettings>(size)
        }
    }
}
