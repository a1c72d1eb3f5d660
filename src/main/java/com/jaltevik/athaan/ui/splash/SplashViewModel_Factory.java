/*
 * Dagger factory for SplashViewModel. Each get() call creates a new view model through its
 * no-argument constructor and then supplies the three dependencies the shared base class declares.
 * It does this by taking one value from each stored provider and passing it to
 * BaseViewModel_MembersInjector. create() and the public constructor are two equivalent ways to
 * build the factory around the same three providers.
 */
package com.jaltevik.athaan.ui.splash;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SplashViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SplashViewModel get() {
    // The instance has to exist before injection, and injection finishes before the return, so a
    // view model from get() arrives with all three base dependencies passed in.
    SplashViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SplashViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  // Builds the view model without injection; a direct caller must supply the base dependencies,
  // for example with SplashViewModel_MembersInjector.
  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }
}
