/*
 * Contract for stored user settings, injected into BaseViewModel for the language.
 */
package com.jaltevik.athaan.data.datasource.local.preferences

interface PreferencesManager {
    fun setLanguage(lang: String)
    fun getLanguage(): String
    fun logoutUser(succeeded: () -> Unit)
}
