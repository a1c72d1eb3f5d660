/*
 * Builds PrayerNotificationsViewModel instances for Dagger: get() creates the view model with its
 * no-argument constructor, then fills three base-class members from the stored providers through
 * BaseViewModel_MembersInjector. The public constructor and create() only store the providers, so
 * no dependency is requested until get() runs.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings;

import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.util.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayerNotificationsViewModel_Factory implements Factory<PrayerNotificationsViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Only keeps the three providers; none is called here, so creating the factory requests nothing
   * from the graph.
   */
  public PrayerNotificationsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PrayerNotificationsViewModel get() {
    // Members are set after construction, so the view model's own constructor runs before these
    // three values are in place.
    PrayerNotificationsViewModel instance = newInstance();
    // Each get() call asks every provider once and returns a new view model; this factory caches
    // nothing.
    BaseViewModel_MembersInjector.injectGeneralRepository(instance, generalRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static PrayerNotificationsViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PrayerNotificationsViewModel_Factory(generalRepositoryProvider, preferencesManagerProvider, resourceProvider);
  }

  /**
   * Returns a view model whose base-class members are still unset; only get() fills them.
   */
  public static PrayerNotificationsViewModel newInstance() {
    return new PrayerNotificationsViewModel();
  }
}
