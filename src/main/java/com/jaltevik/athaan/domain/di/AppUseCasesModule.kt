/*
 * Maps the use-case interfaces to their implementations for the whole app. @Singleton makes each
 * binding hand out one shared instance, so every consumer of GeneralUseCases gets the same
 * GeneralUseCasesImpl, along with its single Gson and repository.
 */
package com.jaltevik.athaan.domain.di

import com.jaltevik.athaan.domain.usecases.GeneralUseCases
import com.jaltevik.athaan.domain.usecases.GeneralUseCasesImpl
import com.jaltevik.athaan.domain.usecases.fcmmessaging.FCMNotificationUseCase
import com.jaltevik.athaan.domain.usecases.fcmmessaging.FCMNotificationUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppUseCasesModule {

    @Binds
    @Singleton
    abstract fun bindGeneralUseCases(useCaseImpl: GeneralUseCasesImpl): GeneralUseCases

    @Binds
    @Singleton
    abstract fun bindFCMNotificationUseCase(useCaseImpl: FCMNotificationUseCaseImpl): FCMNotificationUseCase
}
