/*
 * Gives every view model that extends it three injected dependencies and reads the app language
 * from PreferencesManager.
 */
package com.jaltevik.athaan.base

import androidx.lifecycle.ViewModel
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager
import com.jaltevik.athaan.data.repositories.GeneralRepository
import com.jaltevik.athaan.util.resource.ResourceProvider
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {

    /**
     * These lateinit fields are set by injection after construction, so reading any of them
     * earlier, including through getLanguage(), throws.
     */
    @Inject
    lateinit var generalRepository: GeneralRepository

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var resourceProvider: ResourceProvider

    fun getLanguage(): String = preferencesManager.getLanguage()

    /**
     * The same value as getLanguage(), for callers that read it as a property.
     */
    @get:JvmName("language")
    val language: String get() = getLanguage()

}
