/*
 * Holds the mosques payload as a single string. A generated Moshi adapter reads it from JSON, and
 * it is sent between Android components as a Parcelable.
 */
package com.jaltevik.athaan.data.datasource.remote.responsemodel.lookups

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MosquesResponse(
    @Json(name = "mosques")
    val mosques : String
): Parcelable{

    /**
     * Writes the only field; createFromParcel must read it back as a string in the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mosques)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MosquesResponse> {
        override fun createFromParcel(parcel: Parcel): MosquesResponse {
            return MosquesResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MosquesResponse?> {
            return arrayOfNulls(size)
        }
    }

}
