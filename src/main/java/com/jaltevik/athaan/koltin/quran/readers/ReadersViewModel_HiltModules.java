package com.jaltevik.athaan.koltin.quran.readers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ReadersViewModel in Hilt's ViewModel map and key set.
 */
public final class ReadersViewModel_HiltModules {
  private ReadersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.quran.readers.ReadersViewModel")
    public abstract ViewModel binds(ReadersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static java.lang.String provide() {
      return "com.jaltevik.athaan.koltin.quran.readers.ReadersViewModel";
    }
  }
}
