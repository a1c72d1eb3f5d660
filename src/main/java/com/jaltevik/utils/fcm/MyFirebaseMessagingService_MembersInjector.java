/*
 * Sets the use case on a push service that already exists. Dagger builds the injector around a
 * provider, and each injectMembers call asks that provider for a use case. It then writes the use
 * case into the service's field through the static injectUseCase.
 */
package com.jaltevik.utils.fcm;

import com.jaltevik.athaan.domain.usecases.fcmmessaging.FCMNotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the push service's use case; the platform creates the service, so it cannot take it in its
 * constructor.
 */
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<FCMNotificationUseCase> useCaseProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<FCMNotificationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<FCMNotificationUseCase> useCaseProvider) {
    return new MyFirebaseMessagingService_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The provider is asked again on every call, so whether two services share one use case
    // depends on how that provider is bound.
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(MyFirebaseMessagingService instance,
      FCMNotificationUseCase useCase) {
    instance.useCase = useCase;
  }
}
