/*
 * Declares one accessor through which callers obtain a LocalizationManager.
 */
package com.jaltevik.athaan.util.di

import com.jaltevik.athaan.domain.util.LocalizationManager

interface LocalizationManagerEntryPoint {
    fun getLocalizationManager(): LocalizationManager
}
