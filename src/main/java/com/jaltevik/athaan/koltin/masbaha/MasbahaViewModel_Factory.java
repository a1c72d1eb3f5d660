/*
 * Builds MasbahaViewModel instances for dependency injection. get() constructs a bare view model
 * with the no-argument constructor, then fills its three base-class fields from the held providers
 * through the shared base injector. Each call to get() asks every provider again, so whether the
 * repository, preferences and resource objects are shared between view models depends on how those
 * providers are scoped, not on this factory.
 */
package com.jaltevik.athaan.koltin.masbaha;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasbahaViewModel_Factory implements Factory<MasbahaViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MasbahaViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MasbahaViewModel get() {
    // The object exists before its fields are set. Nothing else sees it until the three injections
    // below finish and it is returned.
    MasbahaViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and does not call them. Nothing is resolved until get() runs.
   */
  public static MasbahaViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MasbahaViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  public static MasbahaViewModel newInstance() {
    return new MasbahaViewModel();
  }
}
