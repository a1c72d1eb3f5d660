/*
 * Holds the cities payload as a single string. A generated Moshi adapter reads it from JSON, and
 * it is passed between Android components as a Parcelable.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.lookups

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CitiesResponse(
    @Json(name = "cities")
    val cities: String,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cities)
    }

    companion object CREATOR : Parcelable.Creator<CitiesResponse> {
        override fun createFromParcel(parcel: Parcel): CitiesResponse {
            // Reads back the one string that writeToParcel wrote; the !! throws if that string
            // comes back null.
            return CitiesResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CitiesResponse?> {
            return arrayOfNulls(size)
        }
    }


}
