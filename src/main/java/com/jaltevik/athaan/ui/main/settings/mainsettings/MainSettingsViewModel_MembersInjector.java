/*
 * Sets the three base dependencies on a MainSettingsViewModel that already exists. Unlike the
 * factory, injectMembers() does not create the view model. It takes the instance from the caller
 * and sets its repository, preferences manager and resource provider through
 * BaseViewModel_MembersInjector, reading each provider once per call.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSettingsViewModel_MembersInjector implements MembersInjector<MainSettingsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MainSettingsViewModel_MembersInjector(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<MainSettingsViewModel> create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // create() is typed to return the MembersInjector interface, so callers do not depend on this
    // class.
    return new MainSettingsViewModel_MembersInjector(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  @Override
  public void injectMembers(MainSettingsViewModel instance) {
    // Each call reads every provider again, so providers that return new objects give each
    // injected view model its own. The three steps run in the same order as in
    // MainSettingsViewModel_Factory.get().
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
