/*
 * Dagger module that binds the ResourceProvider interface to ResourceProviderImpl, so any request
 * for ResourceProvider receives that implementation.
 */
package com.jaltevik.athaan.util.di

import com.jaltevik.athaan.util.resource.ResourceProvider
import com.jaltevik.athaan.util.resource.ResourceProviderImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AppModule {
    @Binds
    abstract fun provideResourceProvider(resourceProvider: ResourceProviderImpl): ResourceProvider
}
