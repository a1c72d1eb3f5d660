package com.jaltevik.athaan.domain.util

import android.content.Context
import android.content.res.Configuration
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager
import java.util.Locale
import javax.inject.Inject

/**
 * Applies the language stored in preferences ("ar" by default) to a context.
 */
class LocalizationManager @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    /**
     * Returns a context whose resources resolve in the saved language.
     */
    fun loadSavedLocale(context: Context): Context {
        return setLocale(context, preferencesManager.getLanguage())
    }

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
