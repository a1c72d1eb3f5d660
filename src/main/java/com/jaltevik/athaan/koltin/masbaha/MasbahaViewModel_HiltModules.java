package com.jaltevik.athaan.koltin.masbaha;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MasbahaViewModel_HiltModules {
  private MasbahaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by its fully qualified class name; this key must match
     * the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.masbaha.MasbahaViewModel")
    public abstract ViewModel binds(MasbahaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to a set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltevik.athaan.koltin.masbaha.MasbahaViewModel";
    }
  }
}
