/*
 * Saves and reads back two Int-to-String maps, hizb names and surah names, as Gson JSON strings
 * under separate keys of the private "quran" preferences file. Each save replaces the whole stored
 * map, and each get returns null until a save has happened.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object QuranSharedPrefs {
    private const val PREFS_NAME = "quran"
    private const val HIZB_KEY = "hizbNames"
    private const val SURAH_KEY = "surahName"

    @JvmStatic
    fun saveHizb(context: Context, map: Map<Int, String>) {
        // Gson writes the Int keys as JSON object names, for example {"1":"..."}.
        val hizbNamesJson: String = Gson().toJson(map)
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putString(HIZB_KEY, hizbNamesJson)
        // apply() writes to disk asynchronously, but later reads in the same process already see
        // the new value.
        editor.apply()
    }

    @JvmStatic
    fun getHizb(context: Context): Map<Int, String>? {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json: String? = sharedPref.getString(HIZB_KEY, null)
        return json?.let {
            // The TypeToken passes the full Map<Int, String> type, so Gson turns the string keys
            // back into Int.
            Gson().fromJson<Map<Int, String>>(
                it,
                object : TypeToken<Map<Int, String>>() {}.type
            )
        }
    }

    @JvmStatic
    fun saveSurahs(context: Context, map: Map<Int, String>) {
        val surahJson: String = Gson().toJson(map)
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.putString(SURAH_KEY, surahJson)
        editor.apply()
    }

    @JvmStatic
    fun getSurahs(context: Context): Map<Int, String>? {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json: String? = sharedPref.getString(SURAH_KEY, null)
        return json?.let {
            Gson().fromJson<Map<Int, String>>(
                it,
                object : TypeToken<Map<Int, String>>() {}.type
            )
        }
    }
}
