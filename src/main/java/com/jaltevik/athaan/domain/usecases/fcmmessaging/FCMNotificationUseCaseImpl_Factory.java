/*
 * Dagger factory for FCMNotificationUseCaseImpl, which needs a Moshi instance and a
 * GeneralRepository. get pulls one value from each provider, Moshi first, and hands both to
 * newInstance. newInstance calls the constructor with the arguments in that same order.
 */
package com.jaltevik.athaan.domain.usecases.fcmmessaging;

import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMNotificationUseCaseImpl_Factory implements Factory<FCMNotificationUseCaseImpl> {
  /**
   * Held as Providers rather than values, so a lookup happens on each get call. Whether that
   * lookup returns a shared instance depends on how these providers are bound.
   */
  private final Provider<Moshi> moshProvider;

  private final Provider<GeneralRepository> repositoryProvider;

  public FCMNotificationUseCaseImpl_Factory(Provider<Moshi> moshProvider,
      Provider<GeneralRepository> repositoryProvider) {
    this.moshProvider = moshProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FCMNotificationUseCaseImpl get() {
    return newInstance(moshProvider.get(), repositoryProvider.get());
  }

  public static FCMNotificationUseCaseImpl_Factory create(Provider<Moshi> moshProvider,
      Provider<GeneralRepository> repositoryProvider) {
    return new FCMNotificationUseCaseImpl_Factory(moshProvider, repositoryProvider);
  }

  /**
   * Constructs a new use case on every call. Callers that skip get must supply both dependencies
   * themselves.
   */
  public static FCMNotificationUseCaseImpl newInstance(Moshi mosh,
      GeneralRepository repository) {
    return new FCMNotificationUseCaseImpl(mosh, repository);
  }
}
