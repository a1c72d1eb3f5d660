package com.jaltevik.athaan.ui.main.sunahbooks.suras;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers SurasViewModel in Hilt's ViewModel map and key set.
 */
public final class SurasViewModel_HiltModules {
  private SurasViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into Hilt's ViewModel map under its class. KeyModule adds the same class
     * to the key map, which is how Hilt's factory knows to create this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SurasViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SurasViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class to Hilt's key map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SurasViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
