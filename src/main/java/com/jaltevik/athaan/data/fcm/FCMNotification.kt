/*
 * Carries the thirteen string fields of a push message as a value that Moshi can build from JSON
 * and that Android can pass between components as a Parcel. writeToParcel and CREATOR work as a
 * pair. One writes every field in declaration order, and the other reads them back in that same
 * order into the constructor, so the two must change together.
 */
package com.jaltevik.athaan.data.fcm

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FCMNotification @JvmOverloads constructor(
    val title: String = "",
    var body: String = "",
    val link: String = "",
    val linkInApp: String = "",
    val pushToApp: String = "",
    val pushToImage: String = "",
    val pushToVideo: String = "",
    val appID: String = "",
    val pushToRate: String = "",
    val RateInApp: String = "",
    val pushToPurchase: String = "",
    val pushToFeedback: String? = null,
    val pushToBatteryOptimization: String? = null,
) : Parcelable {

    /**
     * Order matters because a Parcel has no keys, so a field written out of step here lands in the
     * wrong property on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(link)
        parcel.writeString(linkInApp)
        parcel.writeString(pushToApp)
        parcel.writeString(pushToImage)
        parcel.writeString(pushToVideo)
        parcel.writeString(appID)
        parcel.writeString(pushToRate)
        parcel.writeString(RateInApp)
        parcel.writeString(pushToPurchase)
        parcel.writeString(pushToFeedback)
        parcel.writeString(pushToBatteryOptimization)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FCMNotification> {

        /**
         * The first eleven reads use !! because those properties are non-null, while the last two
         * stay nullable.
         */
        override fun createFromParcel(parcel: Parcel) = FCMNotification(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<FCMNotification>(size)
    }
}
