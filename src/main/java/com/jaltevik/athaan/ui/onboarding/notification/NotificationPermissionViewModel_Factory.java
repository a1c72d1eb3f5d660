/*
 * Builds NotificationPermissionViewModel objects through Dagger's Factory contract. The
 * constructor takes no arguments, so get() creates the object and then sets the three base-class
 * members through BaseViewModel_MembersInjector. Every get() call asks each Provider for a value,
 * so how those providers are scoped decides whether the dependencies are shared.
 */
package com.jaltevik.athaan.ui.onboarding.notification;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NotificationPermissionViewModel_Factory(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NotificationPermissionViewModel get() {
    // When this line runs the base members are still unset, so the constructor can't rely on the
    // repository, preferences or resources.
    NotificationPermissionViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static NotificationPermissionViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // The static entry point for the component wiring; it stores the providers and resolves none
    // of them until get() runs.
    return new NotificationPermissionViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Builds a bare instance; only get() adds the injected base members afterwards.
   */
  public static NotificationPermissionViewModel newInstance() {
    return new NotificationPermissionViewModel();
  }
}
