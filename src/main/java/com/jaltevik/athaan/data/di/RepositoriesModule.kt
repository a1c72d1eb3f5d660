/*
 * Maps the two repository interfaces to their implementations for Hilt, each kept as a single
 * instance for the app's lifetime.
 */
package com.jaltevik.athaan.data.di

import com.jaltevik.athaan.data.repositories.GeneralRepository
import com.jaltevik.athaan.data.repositories.GeneralRepositoryImpl
import com.jaltevik.athaan.data.repositories.apiinterceptor.ApiInterceptorRepository
import com.jaltevik.athaan.data.repositories.apiinterceptor.ApiInterceptorRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoriesModule {

    @Singleton
    @Binds
    abstract fun bindGeneralRepository(repository: GeneralRepositoryImpl): GeneralRepository
    /**
     * ApiInterceptor injects this interface, so the interceptor and every other user get the same
     * repository instance.
     */
    @Singleton
    @Binds
    abstract fun bindApiInterceptorRepository(repository: ApiInterceptorRepositoryImpl): ApiInterceptorRepository

}
