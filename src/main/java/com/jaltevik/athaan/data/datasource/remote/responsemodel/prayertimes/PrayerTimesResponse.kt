/*
 * Holds the prayer times payload as a single string, which the adapter takes from the JSON key
 * dates into the field times. It can also travel between Android components as a Parcelable.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.prayertimes

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerTimesResponse(
    @Json(name = "dates")
    val times: String
) :Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(times)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrayerTimesResponse> {
        override fun createFromParcel(parcel: Parcel): PrayerTimesResponse {
            return PrayerTimesResponse(parcel.readString()!!)
        }

        /**
         * Returns an array of the requested size with every slot null, which the parcel framework
         * then fills.
         */
        override fun newArray(size: Int): Array<PrayerTimesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
