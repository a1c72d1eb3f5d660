/*
 * Sets the FCMNotificationUseCase on a FirebaseMessagingReceiver. injectMembers asks the provider
 * for an instance on each call and hands it to the static injectUseCase. That method writes the
 * receiver's useCase field directly, so the field must be visible from this package.
 */
package com.jaltevik.athaan.fcm;

import com.jaltevik.athaan.domain.usecases.fcmmessaging.FCMNotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessagingReceiver_MembersInjector implements MembersInjector<FirebaseMessagingReceiver> {
  private final Provider<FCMNotificationUseCase> useCaseProvider;

  public FirebaseMessagingReceiver_MembersInjector(
      Provider<FCMNotificationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<FirebaseMessagingReceiver> create(
      Provider<FCMNotificationUseCase> useCaseProvider) {
    return new FirebaseMessagingReceiver_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingReceiver instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(FirebaseMessagingReceiver instance, FCMNotificationUseCase useCase) {
    instance.useCase = useCase;
  }
}
