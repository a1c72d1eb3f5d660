/*
 * Registers ZakahViewModel with Hilt's view-model map. BindsModule binds the class into the map of
 * ViewModel instances. KeyModule adds the class to the key set with the constant value true, so
 * Hilt can tell that this view model is injectable.
 */
package com.jaltevik.athaan.ui.main.zakah;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ZakahViewModel_HiltModules {
  private ZakahViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZakahViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZakahViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZakahViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
