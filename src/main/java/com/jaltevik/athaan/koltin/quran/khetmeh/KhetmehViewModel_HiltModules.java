package com.jaltevik.athaan.koltin.quran.khetmeh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The map key and the key-map key must be the same class, or the view model cannot be
 * matched and created.
 */
public final class KhetmehViewModel_HiltModules {
  private KhetmehViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into Hilt's ViewModel map under its class. KeyModule adds the same class
     * to the key map, which is how Hilt's factory knows to create this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KhetmehViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KhetmehViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the view model's class to Hilt's key map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KhetmehViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
