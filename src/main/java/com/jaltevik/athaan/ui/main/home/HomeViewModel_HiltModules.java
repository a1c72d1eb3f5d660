/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule binds the injected
 * HomeViewModel into the HiltViewModelMap under its class key. KeyModule contributes the same
 * class key, with the value true, to the HiltViewModelMap.KeySet that lists Hilt view models.
 * Private constructors stop anyone from creating these holders.
 */
package com.jaltevik.athaan.ui.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key is lazy, so HomeViewModel is not loaded merely to build the map; it is loaded
     * when the key is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
