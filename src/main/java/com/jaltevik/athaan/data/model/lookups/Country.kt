/*
 * Describes a country with names, link, version, cc, city radius and optional auto settings, and
 * round-trips it through an Android Parcel. Gson reads the auto settings from the JSON key
 * auto-settings. The nullable settings are framed by an int flag, 0 for absent and 1 for present,
 * which createFromParcel checks before handing the parcel to AutoSettings.CREATOR.
 */
package com.jaltevik.athaan.data.model.lookups

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Country(
    val enName: String,
    val arName: String,
    @SerializedName("auto-settings")
    var autoSettings: AutoSettings? = null,
    val link: String,
    val version: String,
    val cc: String,
    val cityRadius: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }

    class Creator : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AutoSettings.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(enName)
        dest.writeString(arName)
        // Copying the var into a local lets the null check smart-cast it, since a mutable property
        // could change between check and use.
        val autoSettings = this.autoSettings
        if (autoSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            autoSettings.writeToParcel(dest, flags)
        }
        dest.writeString(link)
        dest.writeString(version)
        dest.writeString(cc)
        dest.writeInt(cityRadius)
    }
}
