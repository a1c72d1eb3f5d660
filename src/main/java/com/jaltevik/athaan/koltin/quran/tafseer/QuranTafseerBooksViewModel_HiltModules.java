package com.jaltevik.athaan.koltin.quran.tafseer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binds the ViewModel into the map keyed by its class name and registers that key.
 */
public final class QuranTafseerBooksViewModel_HiltModules {
  private QuranTafseerBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.quran.tafseer.QuranTafseerBooksViewModel")
    public abstract ViewModel binds(QuranTafseerBooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltevik.athaan.koltin.quran.tafseer.QuranTafseerBooksViewModel";
    }
  }
}
