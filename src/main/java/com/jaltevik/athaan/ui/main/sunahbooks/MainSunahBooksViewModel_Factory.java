/*
 * Builds MainSunahBooksViewModel instances for the dependency graph. Each get() call takes a
 * GeneralUseCases from its provider for the constructor, then fills the three base-class members
 * (repository, preferences manager, resource provider) through BaseViewModel_MembersInjector. The
 * constructor and create only store the four providers. newInstance is the constructor-only step
 * that get() reuses.
 */
package com.jaltevik.athaan.ui.main.sunahbooks;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.domain.usecases.GeneralUseCases;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSunahBooksViewModel_Factory implements Factory<MainSunahBooksViewModel> {
  private final Provider<GeneralUseCases> generalUseCasesProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MainSunahBooksViewModel_Factory(Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalUseCasesProvider = generalUseCasesProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MainSunahBooksViewModel get() {
    // Constructor injection has to come first, because the member injections below act on an
    // existing instance. Each of the four providers is asked once per view model built.
    MainSunahBooksViewModel instance = newInstance(generalUseCasesProvider.get());
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static MainSunahBooksViewModel_Factory create(
      Provider<GeneralUseCases> generalUseCasesProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MainSunahBooksViewModel_Factory(generalUseCasesProvider, generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Static, so a caller that already holds a GeneralUseCases can build the view model without any
   * providers. The object it returns has none of the base members set yet.
   */
  public static MainSunahBooksViewModel newInstance(GeneralUseCases generalUseCases) {
    return new MainSunahBooksViewModel(generalUseCases);
  }
}
