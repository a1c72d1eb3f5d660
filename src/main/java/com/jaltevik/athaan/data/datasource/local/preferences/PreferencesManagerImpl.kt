/*
 * Saves and reads the language setting through PrefsManager, which it initialises with the
 * application context when created.
 */
package com.jaltevik.athaan.data.datasource.local.preferences

import android.content.Context
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PreferencesManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PreferencesManager {

    /**
     * Runs before any method can be called, so PrefsManager is ready before setLanguage or
     * getLanguage reach it.
     */
    init {
        // Initialize PrefsManager with the application context
        PrefsManager.init(context)
    }

    override fun setLanguage(lang: String) {
        PrefsManager.set(key = PreferencesKeys.LANGUAGE, value = lang)
    }

    override fun getLanguage(): String {
        // Falls back to "ar" when no language has been saved.
        return PrefsManager.preferences.getString(PreferencesKeys.LANGUAGE, "ar") as String
    }

    override fun logoutUser(succeeded: () -> Unit) {

    }
}
