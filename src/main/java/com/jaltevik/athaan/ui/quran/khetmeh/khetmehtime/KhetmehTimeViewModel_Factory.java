/*
 * Turns three dependency providers into fresh KhetmehTimeViewModel instances on demand. The
 * providers are stored at construction, either directly or through create(), and are only read
 * inside get(). That method builds the view model first and injects its base-class fields
 * afterwards.
 */
package com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a KhetmehTimeViewModel with no constructor arguments and then sets its three base-class fields.
 */
public final class KhetmehTimeViewModel_Factory implements Factory<KhetmehTimeViewModel> {
  /**
   * Read anew on every get() call; none of the three providers is consulted while the factory
   * itself is being constructed.
   */
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public KhetmehTimeViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public KhetmehTimeViewModel get() {
    // The injected values are not yet in place while the view model's constructor runs, because
    // injection happens only after it returns.
    KhetmehTimeViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static KhetmehTimeViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new KhetmehTimeViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Gives a bare view model with none of the three fields set; only get() fills them in.
   */
  public static KhetmehTimeViewModel newInstance() {
    return new KhetmehTimeViewModel();
  }
}
