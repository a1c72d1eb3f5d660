package com.jaltevik.athaan.koltin.masbaha.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MasbahaHistoryViewModel_HiltModules {
  private MasbahaHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the view-model map under its class name. This key must match the
     * string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.masbaha.history.MasbahaHistoryViewModel")
    public abstract ViewModel binds(MasbahaHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to the key set. It must stay identical to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltevik.athaan.koltin.masbaha.history.MasbahaHistoryViewModel";
    }
  }
}
