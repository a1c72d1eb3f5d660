/*
 * Holds a record that Moshi's generated adapter reads from JSON, with each @Json name mapping a
 * property to its key, and that moves between Android components through a hand-written
 * Parcelable. writeToParcel and CREATOR share one field order: four strings, then a location count
 * followed by each Location's own parcel data, then enName and the nullable mosquesLink.
 */
package com.jaltevik.athaan.data.model.lookups

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(@Json(name="ID") val ID: String,
                @Json(name="link") val link:String,
                @Json(name="arName") val arName:String,
                @Json(name="version") val version: String,
                @Json(name="location") val location:List<Location>,
                @Json(name="enName") val enName:String,
                @Json(name="mosquesLink") val mosquesLink:String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ID)
        dest.writeString(link)
        dest.writeString(arName)
        dest.writeString(version)
        dest.writeInt(location.size)
        for (i in location) {
            // Each Location writes itself inline into the same parcel, so Location.CREATOR must
            // read back exactly what this writes, or every later field shifts.
            i.writeToParcel(dest, flags)
        }
        dest.writeString(enName)
        dest.writeString(mosquesLink)
    }


    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City
            {
                // The !! assertions throw NullPointerException if the parcel holds a null where a
                // non-null string is expected.
                val ID:String=parcel.readString()!!
                val link:String=parcel.readString()!!
                val arName:String=parcel.readString()!!
                val version:String=parcel.readString()!!
                val locationSize:Int=parcel.readInt()
                val location= ArrayList<Location>(locationSize)
                for (i in 0 until locationSize){
                    location.add(Location.CREATOR.createFromParcel(parcel))
                }
                val enName:String=parcel.readString()!!
                // Only mosquesLink may come back null, which matches its nullable type.
                val mosquesLink:String?=parcel.readString()
                return City(ID,link,arName,version,location,enName,mosquesLink)
            }
            override fun newArray(size: Int) = arrayOfNulls<City>(size)
        }
    }
}
