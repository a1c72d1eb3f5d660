package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers KhetmehTimeViewModel in Hilt's ViewModel map and key set.
 */
public final class KhetmehTimeViewModel_HiltModules {
  private KhetmehTimeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime.KhetmehTimeViewModel")
    public abstract ViewModel binds(KhetmehTimeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static java.lang.String provide() {
      return "com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime.KhetmehTimeViewModel";
    }
  }
}
