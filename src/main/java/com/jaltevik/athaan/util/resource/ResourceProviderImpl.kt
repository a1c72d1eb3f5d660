/*
 * Resolves strings in the language stored by PreferencesManager rather than the device locale,
 * using the injected application context.
 */
package com.jaltevik.athaan.util.resource

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class ResourceProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager
) : ResourceProvider {

    override fun provideString(@StringRes stringId: Int): String {
        var string : String = ""
        // Works on a copy so the shared configuration of the application context is left
        // unchanged.
        val config = Configuration(context.resources.configuration)
        // The stored value is used as a language code, so "ar" selects Arabic resources.
        val locale = Locale(getLanguage())
        config.setLocale(locale)
        // A new localized context is built on every call, so a changed language preference takes
        // effect on the next lookup.
        val localizedContext = context.createConfigurationContext(config)
        string = localizedContext.getString(stringId)
        return string
    }
    override fun provideAppContext() : Context = context

    private fun getLanguage() : String {
        return preferencesManager.getLanguage()
    }


}
