/*
 * Registers LocationViewModel with Hilt's view-model lookup. BindsModule puts the injected
 * LocationViewModel into the HiltViewModelMap under its class key. KeyModule puts the same class
 * key, mapped to true, into the HiltViewModelMap.KeySet so the class appears among Hilt view
 * models. The private constructors prevent instantiation of these holders.
 */
package com.jaltevik.athaan.ui.main.home.location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey delays loading LocationViewModel until its key is looked up in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
