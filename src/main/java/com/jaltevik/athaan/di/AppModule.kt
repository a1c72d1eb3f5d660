/*
 * Lets view models and activities ask for ResourceProvider and receive ResourceProviderImpl;
 * Dagger reads the abstract @Binds method to wire the type and never calls it.
 */
package com.jaltevik.athaan.di

import com.jaltevik.athaan.util.resource.ResourceProvider
import com.jaltevik.athaan.util.resource.ResourceProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class, ActivityComponent::class)
abstract class AppModule {

    @Binds
    abstract fun provideResourceProvider(
        resourceProvider: ResourceProviderImpl
    ): ResourceProvider
}
