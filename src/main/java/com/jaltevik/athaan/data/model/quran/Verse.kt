/*
 * Carries one verse's numbers, its texts in several forms, its words and an optional type and
 * tafseer, and can be passed through a Parcel. writeToParcel and createFromParcel must keep the
 * same field order, since each reads exactly what the other wrote. Words go in as a count followed
 * by each Word's own record, and type uses a presence flag. page is never written, so it comes
 * back null after a round trip.
 */
package com.jaltevik.athaan.data.model.quran

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Verse(
    val verse: Int,
    val hizb: Int,

    @SerializedName("rub_el_hizb")
    val rubElHizb: Int,
    val sura: Int,
    val imlaei: String,
    val uthmani: String,
    val text: String,
    val words: ArrayList<Word>,
    var type: Int? = null,
    var tafseer: String? = ""
) : Parcelable {
    /**
     * The mushaf page the verse is on, once a page reader has set it; outside the constructor, so
     * it takes no part in equality.
     */
    var page: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(verse)
        parcel.writeInt(hizb)
        parcel.writeInt(rubElHizb)
        parcel.writeInt(sura)
        parcel.writeString(imlaei)
        parcel.writeString(uthmani)
        parcel.writeString(text)
        // The count tells the reader how many Word records follow, so two words write 2 and then
        // two Word records.
        parcel.writeInt(words.size)
        words.forEach { word ->
            word.writeToParcel(parcel, flags)
        }
        // A presence flag precedes the nullable type value
        val type = type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(tafseer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Verse> {
        override fun createFromParcel(parcel: Parcel): Verse {
            val verse = parcel.readInt()
            val hizb = parcel.readInt()
            val rubElHizb = parcel.readInt()
            val sura = parcel.readInt()
            // These fields are non-null, so a null string read here throws.
            val imlaei = parcel.readString()!!
            val uthmani = parcel.readString()!!
            val text = parcel.readString()!!
            val wordsSize = parcel.readInt()
            val words = arrayListOf<Word>()
            repeat(wordsSize) {
                words.add(Word.createFromParcel(parcel))
            }
            // A flag of 0 gives null. Any other flag means the next int is the type, so 1 then 5
            // gives 5.
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val tafseer = parcel.readString()
            return Verse(verse, hizb, rubElHizb, sura, imlaei, uthmani, text, words, type, tafseer)
        }

        override fun newArray(size: Int): Array<Verse?> {
            return arrayOfNulls(size)
        }
    }
}
