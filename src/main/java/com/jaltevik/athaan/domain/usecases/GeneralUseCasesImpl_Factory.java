/*
 * Dagger factory that builds a GeneralUseCasesImpl from a GeneralRepository. Each get call asks
 * the provider for a repository and passes it to newInstance, which always constructs a new
 * use-case object. create and newInstance are static entry points to the same steps.
 */
package com.jaltevik.athaan.domain.usecases;

import com.jaltevik.athaan.data.repositories.GeneralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralUseCasesImpl_Factory implements Factory<GeneralUseCasesImpl> {
  private final Provider<GeneralRepository> repoProvider;

  public GeneralUseCasesImpl_Factory(Provider<GeneralRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GeneralUseCasesImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GeneralUseCasesImpl_Factory create(Provider<GeneralRepository> repoProvider) {
    return new GeneralUseCasesImpl_Factory(repoProvider);
  }

  public static GeneralUseCasesImpl newInstance(GeneralRepository repo) {
    return new GeneralUseCasesImpl(repo);
  }
}
