/*
 * Makes AlarmsViewModel available to Hilt's view model lookup through two modules. BindsModule
 * adds the class to the ViewModel map under its class key. KeyModule puts the same class key into
 * the key set, with the value true.
 */
package com.jaltevik.athaan.ui.main.alarms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlarmsViewModel_HiltModules {
  private AlarmsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlarmsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlarmsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlarmsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
