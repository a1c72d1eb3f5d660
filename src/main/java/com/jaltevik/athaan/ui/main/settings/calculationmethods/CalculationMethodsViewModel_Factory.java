/*
 * Builds CalculationMethodsViewModel instances for Dagger: get() creates the view model with its
 * no-argument constructor, then sets three base-class members from the stored providers through
 * BaseViewModel_MembersInjector. The public constructor and create() just hold the providers, so
 * no dependency is requested before get() is called.
 */
package com.jaltevik.athaan.ui.main.settings.calculationmethods;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculationMethodsViewModel_Factory implements Factory<CalculationMethodsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the three providers without calling them, so building the factory pulls nothing from
   * the graph.
   */
  public CalculationMethodsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CalculationMethodsViewModel get() {
    // Injection follows construction, so these members are unset while the view model's
    // constructor runs.
    CalculationMethodsViewModel instance = newInstance();
    // Every get() call queries each provider once and hands back a fresh view model; nothing is
    // cached in this factory.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static CalculationMethodsViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CalculationMethodsViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Gives a view model with its base-class members still unset; get() is the path that fills them.
   */
  public static CalculationMethodsViewModel newInstance() {
    return new CalculationMethodsViewModel();
  }
}
