/*
 * Parcelable holder for an entry with an optional id and order, a name, a search string and a list
 * of DuaaAzkar items. writeToParcel writes the scalars, then a count, then each item in turn.
 * CREATOR must read them in exactly that order to stay aligned.
 */
package com.jaltevik.athaan.data.model.athkar

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Duaa(var id: Int? = null, var order: Int? = null, var name: String? = null, var search: String? = null, var azkar: ArrayList<DuaaAzkar> = arrayListOf()) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  // Each nullable Int is written as a presence flag (0 or 1) followed by the value if present
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (id == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(id!!)
    }
    if (order == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(order!!)
    }
    dest.writeString(name)
    dest.writeString(search)
    // The count tells the reader how many nested items follow, since the items carry no end
    // marker.
    dest.writeInt(azkar.size)
    azkar.forEach { it.writeToParcel(dest, flags) }
  }

  companion object CREATOR : Parcelable.Creator<Duaa> {
    override fun createFromParcel(parcel: Parcel): Duaa {
      val id = if(parcel.readInt() == 0) null else parcel.readInt()
      val order = if(parcel.readInt() == 0) null else parcel.readInt()
      val name = parcel.readString()
      val search = parcel.readString()
      val size = parcel.readInt()
      // For size 0 the range 1..0 is empty, so no item is read and azkar stays empty.
      val azkar = ArrayList<DuaaAzkar>(size)
      (1..size).forEach { azkar.add(DuaaAzkar.CREATOR.createFromParcel(parcel)) }
      return Duaa(id,order,name, search,azkar)
    }

    override fun newArray(size: Int): Array<Duaa?> {
      return arrayOfNulls(size)
    }
  }
}
