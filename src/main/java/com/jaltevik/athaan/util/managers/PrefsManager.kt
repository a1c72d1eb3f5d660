package com.jaltevik.athaan.util.managers

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.data.model.lookups.Mosque
import java.lang.reflect.Type

/**
 * The app's settings store. Booleans, numbers, strings and string sets are kept as themselves;
 * any other value (a City, a Country, a list of conventions, ...) is kept as its JSON.
 */
object PrefsManager {
    const val USE_32 = "USE_32"
    const val USE_MOSQUES = "USE_MOSQUES"
    const val IS_LOCATION_AUTO = "IS_LOCATION_AUTO"
    const val AUTO_ADHAN_ROUTINE = "AUTO_ADHAN_ROUTINE"
    const val CALCULATIONS_METHOD = "CALCULATION_METHOD"

    val gson = Gson()

    private lateinit var store: SharedPreferences

    @get:JvmName("preferences")
    val preferences: SharedPreferences
        get() = store

    fun getPreferences(): SharedPreferences = store

    fun init(context: Context) {
        store = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }

    inline operator fun <reified T> get(key: String, defaultValue: T): T =
        read(key, object : TypeToken<T>() {}.type) ?: defaultValue

    /** The stored value, or null (whatever T says) when nothing is stored under the key. */
    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified T> get(key: String): T =
        orNull(read<T>(key, object : TypeToken<T>() {}.type))

    /** Unchecked, so a missing value stays null even where T is not nullable. */
    @Suppress("UNCHECKED_CAST")
    fun <T> orNull(value: T?): T = value as T

    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, type: Type): T? {
        val value = preferences.all[key] ?: return null
        if (value !is String || type == String::class.java) return value as T
        return gson.fromJson<T>(value, type)
    }

    operator fun <T> set(key: String, value: T) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    fun save(key: String, value: Any?) = set(key, value)

    fun getBoolean(key: String, default: Boolean = false): Boolean = preferences.getBoolean(key, default)

    fun getSavedMosque(): Mosque? = get<Mosque?>("CURRENT_MOSQUE")
}
