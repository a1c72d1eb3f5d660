/*
 * Parcelable holder for an optional page, aya, sura and text. writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in that same order to rebuild an equal instance.
 */
package com.jaltevik.athaan.data.model.athkar

import android.os.Parcel
import android.os.Parcelable

data class ArQuran(var page: Int? = null, var aya: Int? = null, var sura: Int? = null, var text: String? = null) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  // Each nullable Int is written as a presence flag (0 or 1) followed by the value if present
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (page == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(page!!)
    }
    if (aya == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(aya!!)
    }
    if (sura == null)
      dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(sura!!)
    }
    // Text goes last with no flag, because writeString records null on its own.
    dest.writeString(text)
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
   * when unparcelling.
   */
  companion object CREATOR : Parcelable.Creator<ArQuran> {
    override fun createFromParcel(parcel: Parcel): ArQuran {
      // The flag is read first and the value only when the flag is nonzero, so page=3 with
      // aya=null reads the ints 1, 3 and then 0 for aya.
      val page = if(parcel.readInt() == 0) null else parcel.readInt()
      val aya = if(parcel.readInt() == 0) null else parcel.readInt()
      val sura = if(parcel.readInt() == 0) null else parcel.readInt()
      val text = parcel.readString()
      return ArQuran(page,aya,sura,text)
    }

    override fun newArray(size: Int): Array<ArQuran?> {
      return arrayOfNulls(size)
    }
  }
}
