/*
 * Fills the three base view model fields of a KhetmehTimeViewModel that already exists, using the
 * same static BaseViewModel_MembersInjector setters as KhetmehTimeViewModel_Factory.get().
 * create() wraps the providers, and injectMembers() resolves each one at the moment it runs, so
 * injecting the same instance twice overwrites its fields with whatever the providers return then.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KhetmehTimeViewModel_MembersInjector implements MembersInjector<KhetmehTimeViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public KhetmehTimeViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<KhetmehTimeViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new KhetmehTimeViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Sets only the fields declared on the base class, in repository, preferences, resource order,
   * and builds nothing, so the caller supplies the instance.
   */
  @Override
  public void injectMembers(KhetmehTimeViewModel instance) {
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
