/*
 * Holds the conventions payload as a single string. A generated Moshi adapter reads it from JSON,
 * and it is passed between Android components as a Parcelable.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.prayertimes

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConventionsResponse(
    @Json(name = "conventions")
    val conventions : String
): Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conventions)
    }

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConventionsResponse> {
        override fun createFromParcel(parcel: Parcel): ConventionsResponse {
            return ConventionsResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConventionsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
