package com.jaltevik.athaan.koltin.quran.tafseerverse;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleVerrseTafseerBooksViewModel_HiltModules {
  private SingleVerrseTafseerBooksViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in the ViewModel map under its fully qualified class name; this key
     * must match the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.quran.tafseerverse.SingleVerrseTafseerBooksViewModel")
    public abstract ViewModel binds(SingleVerrseTafseerBooksViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set; a rename must update both strings or lookup by key
     * fails.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltevik.athaan.koltin.quran.tafseerverse.SingleVerrseTafseerBooksViewModel";
    }
  }
}
