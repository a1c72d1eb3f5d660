/*
 * Builds a CustomConventionsViewModel for Dagger. get() calls the no-argument constructor, then
 * fills the three BaseViewModel members with values from the stored providers. The providers are
 * kept from construction and are asked for a value on every get() call, so each call yields a new
 * view model, and whether view models share dependencies depends on the providers.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomConventionsViewModel_Factory implements Factory<CustomConventionsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CustomConventionsViewModel_Factory(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CustomConventionsViewModel get() {
    // Construction has to come first because the member injection below writes into an existing
    // instance, and this view model takes nothing through its constructor.
    CustomConventionsViewModel instance = newInstance();
    // These three injections repeat those in CustomConventionsViewModel_MembersInjector, so both
    // must change together if BaseViewModel gains or loses injected members.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static CustomConventionsViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CustomConventionsViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Static, so a view model can be built without any providers, though its base members are then
   * left unset.
   */
  public static CustomConventionsViewModel newInstance() {
    return new CustomConventionsViewModel();
  }
}
