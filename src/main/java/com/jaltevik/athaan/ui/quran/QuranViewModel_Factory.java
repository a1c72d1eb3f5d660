/*
 * Builds a QuranViewModel for dependency injection. The constructor stores three providers, and
 * get() first creates a bare instance through the no-argument constructor. It then sets the
 * repository, preferences and resource fields through the base view model's member injector. Each
 * get() call requests a value from every provider again, so whether instances are shared depends
 * on the providers' bindings.
 */
package com.jaltevik.athaan.ui.quran;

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
    // The object exists before any dependency is set, so the view model's constructor cannot use
    // the fields that the three inject calls below assign.
    QuranViewModel instance = newInstance();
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
   * Returns an instance with no dependencies set. Only get() completes it with the base fields.
   */
  public static QuranViewModel newInstance() {
    return new QuranViewModel();
  }
}
