package com.jaltevik.athaan.koltin.masbaha.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MasbahaHistoryViewModel_HiltModules {
  private MasbahaHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into Hilt's ViewModel map under its class. KeyModule adds the same class
     * to the key map, which is how Hilt's factory knows to create this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MasbahaHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MasbahaHistoryViewModel vm);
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
    @LazyClassKey(MasbahaHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
