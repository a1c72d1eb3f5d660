/*
 * Persists two integer-keyed name tables, hizb names and surah names, as Gson JSON strings under
 * separate keys of the private "quran" preferences file. Each save replaces the whole stored map.
 * Each get rebuilds the map, and returns null until the matching save has run.
 */
package com.jaltevik.athaan.koltin.quran.utils

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

object QuranSharedPrefs {

    private const val PREFS_NAME = "quran"
    private const val HIZB_KEY = "hizbNames"
    private const val SURAH_KEY = "surahName"

    @JvmStatic
    fun saveHizb(context: Context, map: Map<Int, String>) {
        val json = Gson().toJson(map)
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // edit {} applies the change asynchronously, so the disk write may finish after this
        // returns, but a read in the same process sees the new value at once.
        prefs.edit { putString(HIZB_KEY, json) }
    }

    @JvmStatic
    fun getHizb(context: Context): Map<Int, String>? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(HIZB_KEY, null) ?: return null
        // JSON object keys are strings, for example {"1":"..."}; the Int key type in this token
        // makes Gson parse them back to Int.
        val type = object : TypeToken<Map<Int?, String?>?>() {}.type
        return Gson().fromJson(json, type)
    }

    @JvmStatic
    fun saveSurahs(context: Context, map: Map<Int, String>) {
        val json = Gson().toJson(map)
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit { putString(SURAH_KEY, json) }
    }

    @JvmStatic
    fun getSurahs(context: Context): Map<Int, String>? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(SURAH_KEY, null) ?: return null
        val type = object : TypeToken<Map<Int?, String?>?>() {}.type
        return Gson().fromJson(json, type)
    }
}
