/*
 * Holds the language choice for the language sheet. loadCurrentLanguage fills isEnglishSelected
 * from getLanguage(), and changeLanguage stores a code through PreferencesManager and then raises
 * reloadApp for the sheet to act on.
 */
package com.jaltevik.athaan.ui.main.settings.languagedialog

import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LanguageDialogViewModel @Inject constructor(
    private val preferences: PreferencesManager
) : BaseViewModel() {

    val isEnglishSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _reloadApp = MutableStateFlow<Boolean?>(null)
    val reloadApp: StateFlow<Boolean?> = _reloadApp.asStateFlow()

    fun changeLanguage(language: String) {
        // This is set before reloadApp turns true, because the sheet's reload handler reads it
        // when logging.
        isEnglishSelected.value = language == "en"
        preferences.setLanguage(language)
        _reloadApp.value = true
    }

    fun loadCurrentLanguage() {
        isEnglishSelected.value = getLanguage() == "en"
    }
}
