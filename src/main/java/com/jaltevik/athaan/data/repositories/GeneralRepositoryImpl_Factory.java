/*
 * Builds GeneralRepositoryImpl instances for Dagger from eight providers: a preferences manager,
 * an API service and six DAOs. The factory only stores the providers when it is made, and it
 * resolves nothing until get() is called. Each get() takes one value from every provider and
 * passes them to newInstance, which calls the repository constructor directly. The factory caches
 * nothing, so whether repeated get() calls share dependencies depends only on what each Provider
 * returns.
 */
package com.jaltevik.athaan.data.repositories;

import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.datasource.local.room.dao.KhetmehDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.NotificationDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.QuranDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.TasbehatDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.TrackerDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.WerdsDao;
import com.jaltevik.athaan.data.datasource.remote.api.GeneralApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralRepositoryImpl_Factory implements Factory<GeneralRepositoryImpl> {
  /**
   * The factory keeps providers rather than values, so building it does not build the preferences
   * manager, the API service or any DAO; each one is fetched only inside get().
   */
  private final Provider<PreferencesManager> preferencesProvider;

  private final Provider<GeneralApiServices> generalApiServicesProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<TasbehatDao> tasbehatDaoProvider;

  private final Provider<TrackerDao> trackerDaoProvider;

  private final Provider<QuranDao> quranDaoProvider;

  private final Provider<KhetmehDao> khetmehDaoProvider;

  private final Provider<WerdsDao> werdsDaoProvider;

  public GeneralRepositoryImpl_Factory(Provider<PreferencesManager> preferencesProvider,
      Provider<GeneralApiServices> generalApiServicesProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<TasbehatDao> tasbehatDaoProvider, Provider<TrackerDao> trackerDaoProvider,
      Provider<QuranDao> quranDaoProvider, Provider<KhetmehDao> khetmehDaoProvider,
      Provider<WerdsDao> werdsDaoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.generalApiServicesProvider = generalApiServicesProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.tasbehatDaoProvider = tasbehatDaoProvider;
    this.trackerDaoProvider = trackerDaoProvider;
    this.quranDaoProvider = quranDaoProvider;
    this.khetmehDaoProvider = khetmehDaoProvider;
    this.werdsDaoProvider = werdsDaoProvider;
  }

  @Override
  public GeneralRepositoryImpl get() {
    // The providers are queried in constructor-parameter order, and each call makes a new
    // repository; if any provider throws, no repository is built and the exception reaches the
    // caller.
    return newInstance(preferencesProvider.get(), generalApiServicesProvider.get(), notificationDaoProvider.get(), tasbehatDaoProvider.get(), trackerDaoProvider.get(), quranDaoProvider.get(), khetmehDaoProvider.get(), werdsDaoProvider.get());
  }

  public static GeneralRepositoryImpl_Factory create(Provider<PreferencesManager> preferencesProvider,
      Provider<GeneralApiServices> generalApiServicesProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<TasbehatDao> tasbehatDaoProvider, Provider<TrackerDao> trackerDaoProvider,
      Provider<QuranDao> quranDaoProvider, Provider<KhetmehDao> khetmehDaoProvider,
      Provider<WerdsDao> werdsDaoProvider) {
    // Static entry point that does the same as the public constructor.
    return new GeneralRepositoryImpl_Factory(preferencesProvider, generalApiServicesProvider, notificationDaoProvider, tasbehatDaoProvider, trackerDaoProvider, quranDaoProvider, khetmehDaoProvider, werdsDaoProvider);
  }

  public static GeneralRepositoryImpl newInstance(PreferencesManager preferences,
      GeneralApiServices generalApiServices, NotificationDao notificationDao,
      TasbehatDao tasbehatDao, TrackerDao trackerDao, QuranDao quranDao, KhetmehDao khetmehDao,
      WerdsDao werdsDao) {
    // Lets code that already holds all eight dependencies build a repository without providers;
    // get() relies on this argument order.
    return new GeneralRepositoryImpl(preferences, generalApiServices, notificationDao, tasbehatDao, trackerDao, quranDao, khetmehDao, werdsDao);
  }
}
