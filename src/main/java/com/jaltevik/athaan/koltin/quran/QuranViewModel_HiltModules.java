package com.jaltevik.athaan.koltin.quran;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The map key and the key-set string must be the same class name, or the view model cannot be
 * matched and created.
 */
public final class QuranViewModel_HiltModules {
  private QuranViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds QuranViewModel to the string-keyed ViewModel map.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.quran.QuranViewModel")
    public abstract ViewModel binds(QuranViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the set of known keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltevik.athaan.koltin.quran.QuranViewModel";
    }
  }
}
