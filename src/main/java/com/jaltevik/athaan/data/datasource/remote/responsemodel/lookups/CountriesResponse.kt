/*
 * Holds the countries payload as a single string. A generated Moshi adapter reads it from JSON,
 * and it is passed between Android components as a Parcelable.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.lookups

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter matches the key Countries with a capital C, so a reply that uses a
 * lower-case key would not fill this field.
 */
@JsonClass(generateAdapter = true)
data class CountriesResponse(
    @Json(name = "Countries")
    val countries: String,
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountriesResponse> {
        override fun createFromParcel(parcel: Parcel): CountriesResponse {
            return CountriesResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CountriesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
