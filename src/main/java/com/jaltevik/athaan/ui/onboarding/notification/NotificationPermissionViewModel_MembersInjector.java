/*
 * Fills the three BaseViewModel members of a NotificationPermissionViewModel that already exists,
 * taking values from providers and delegating each write to BaseViewModel_MembersInjector. It
 * never constructs the view model itself. Each injectMembers call pulls a fresh value from every
 * provider. These are the same members NotificationPermissionViewModel_Factory sets right after
 * construction.
 */
package com.jaltevik.athaan.ui.onboarding.notification;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPermissionViewModel_MembersInjector implements MembersInjector<NotificationPermissionViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NotificationPermissionViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; the providers are
   * stored and resolved only when injectMembers runs.
   */
  public static MembersInjector<NotificationPermissionViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NotificationPermissionViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionViewModel instance) {
    // Mirrors the three calls in NotificationPermissionViewModel_Factory.get(), in the same order,
    // so a change to the base-class members affects both places.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
