/*
 * Binds PreferencesManagerImpl as the one PreferencesManager for the whole app, so every class
 * that injects the interface shares the same instance.
 */
package com.jaltevik.athaan.data.di

import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LocalModule {

    @Singleton
    @Binds
    abstract fun providePreferencesManager(preferencesManagerImpl: PreferencesManagerImpl): PreferencesManager

}
