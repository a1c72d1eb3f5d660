/*
 * Lets code outside Hilt injection fetch the application-wide LocalizationManager, for example
 * through EntryPointAccessors.fromApplication.
 */
package com.jaltevik.athaan.di

import com.jaltevik.athaan.domain.util.LocalizationManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocalizationManagerEntryPoint {
    fun getLocalizationManager(): LocalizationManager
}
