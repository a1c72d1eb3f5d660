package com.jaltevik.athaan.koltin.quran.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binds the ViewModel into the map keyed by its class name and registers that key.
 */
public final class SearchQuranViewModel_HiltModules {
  private SearchQuranViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.quran.search.SearchQuranViewModel")
    public abstract ViewModel binds(SearchQuranViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltevik.athaan.koltin.quran.search.SearchQuranViewModel";
    }
  }
}
