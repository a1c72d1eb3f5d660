/*
 * Builds QuranViewModel instances for the dependency graph. The constructor or create() stores
 * three providers. Each get() call makes a fresh view model with the no-argument constructor, then
 * sets its repository, preferences and resource members through the base class's injector helpers.
 */
package com.jaltevik.athaan.koltin.quran;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranViewModel_Factory implements Factory<QuranViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public QuranViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public QuranViewModel get() {
    // The view model is created empty first, because its dependencies are set as members
    // afterwards instead of being passed to the constructor.
    QuranViewModel instance = newInstance();
    // Each provider is asked once per get() call; whether it returns a shared object or a new one
    // is up to that provider.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static QuranViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new QuranViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * The three members are left unset here, and get() sets them after this call.
   */
  public static QuranViewModel newInstance() {
    return new QuranViewModel();
  }
}
