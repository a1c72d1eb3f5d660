/*
 * Registers PrayerNotificationsViewModel with Hilt's view model support: BindsModule puts the
 * instance into the HiltViewModelMap under a lazy class key, and KeyModule adds the same class key
 * to that map's key set.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrayerNotificationsViewModel_HiltModules {
  private PrayerNotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrayerNotificationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrayerNotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the class key it is stored under carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrayerNotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
