package com.jaltevik.athaan.koltin.masbaha.tasbehat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TasbehatListViewModel_HiltModules {
  private TasbehatListViewModel_HiltModules() {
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
    @StringKey("com.jaltevik.athaan.koltin.masbaha.tasbehat.TasbehatListViewModel")
    public abstract ViewModel binds(TasbehatListViewModel vm);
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
      return "com.jaltevik.athaan.koltin.masbaha.tasbehat.TasbehatListViewModel";
    }
  }
}
