/*
 * Builds a PrivacyPolicyViewModel for dependency injection. The constructor stores three
 * providers, and get() first creates a bare instance through the no-argument constructor. It then
 * sets the repository, preferences and resource fields through the base view model's member
 * injector. Each get() call requests a value from every provider again, so whether instances are
 * shared depends on how those providers are bound.
 */
package com.jaltevik.athaan.ui.onboarding.privacypolicy;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PrivacyPolicyViewModel_Factory(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // Construction and injection are separate steps, so the three fields stay unset until the
    // inject calls below run, and the view model's constructor cannot rely on them.
    PrivacyPolicyViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static PrivacyPolicyViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PrivacyPolicyViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Creates the object with no dependencies. Callers that use this directly get a view model whose
   * base fields are still unset.
   */
  public static PrivacyPolicyViewModel newInstance() {
    return new PrivacyPolicyViewModel();
  }
}
