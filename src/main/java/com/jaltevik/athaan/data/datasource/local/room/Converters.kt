/*
 * Room type converters that turn Verse objects, Word lists and Int lists into JSON strings with
 * Gson and back.
 */
package com.jaltevik.athaan.data.datasource.local.room

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Word

/**
 * Room does not create this class itself; an instance must be passed to the database builder with
 * addTypeConverter, or opening the database fails.
 */
@ProvidedTypeConverter
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromVerse(verse: Verse?): String? = gson.toJson(verse)

    @TypeConverter
    fun toVerse(verseString: String?): Verse? = gson.fromJson(verseString, Verse::class.java)

    @TypeConverter
    fun fromWordList(words: ArrayList<Word>?): String? = gson.toJson(words)

    @TypeConverter
    fun toWordList(wordsString: String?): ArrayList<Word>? {
        // A TypeToken keeps the Word element type, which erasure would otherwise lose, so Gson
        // builds Word objects rather than generic maps.
        val type = object : TypeToken<ArrayList<Word>>() {}.type
        return gson.fromJson(wordsString, type)
    }


    @TypeConverter
    fun fromArrayList(list: ArrayList<Int>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toArrayList(value: String): ArrayList<Int> {
        val type = object : TypeToken<ArrayList<Int>>() {}.type
        return Gson().fromJson(value, type)
    }

}
