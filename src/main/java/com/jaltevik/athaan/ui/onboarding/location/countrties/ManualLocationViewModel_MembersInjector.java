/*
 * Fills the three BaseViewModel members of a ManualLocationViewModel that already exists, taking
 * values from providers and delegating each write to BaseViewModel_MembersInjector. Unlike the
 * factory, it neither constructs the view model nor needs GeneralUseCases. Each injectMembers call
 * pulls a fresh value from every provider. These are the same members the factory sets after
 * construction.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualLocationViewModel_MembersInjector implements MembersInjector<ManualLocationViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ManualLocationViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; the providers are
   * stored here and resolved only when injectMembers runs.
   */
  public static MembersInjector<ManualLocationViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ManualLocationViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(ManualLocationViewModel instance) {
    // Mirrors the three calls in ManualLocationViewModel_Factory.get(), in the same order, so a
    // change to the base-class members affects both places.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
