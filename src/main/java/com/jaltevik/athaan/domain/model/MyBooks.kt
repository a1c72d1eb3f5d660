/*
 * Carries a book key and name through an Android Parcel. writeToParcel and createFromParcel must
 * keep the same field order, key first and then name.
 */
package com.jaltevik.athaan.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MyBooks(
    val key: String,
    val name: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MyBooks> {
        override fun createFromParcel(parcel: Parcel): MyBooks {
            // Reads in the order written; a null string read here throws.
            return MyBooks(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MyBooks?> {
            return arrayOfNulls(size)
        }
    }
}
