/*
 * Registers MainSettingsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model as a ViewModel in the map keyed by its class. KeyModule adds a
 * true entry under the same class key to the key set map, and the two keys must match for the view
 * model to be found.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module for binding ViewModel.
 */
public final class MainSettingsViewModel_HiltModules {
  private MainSettingsViewModel_HiltModules() {
  }

  /**
   * Module implementation for binding ViewModel.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainSettingsViewModel vm);
  }

  /**
   * Module implementation for providing key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
