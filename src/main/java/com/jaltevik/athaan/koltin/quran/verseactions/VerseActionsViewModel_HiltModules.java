package com.jaltevik.athaan.koltin.quran.verseactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This is only a holder for the two modules, and the private constructor blocks creating one.
 */
public final class VerseActionsViewModel_HiltModules {
  private VerseActionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string that KeyModule adds to the key set, or the view model
     * cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltevik.athaan.koltin.quran.verseactions.VerseActionsViewModel")
    public abstract ViewModel binds(VerseActionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.jaltevik.athaan.koltin.quran.verseactions.VerseActionsViewModel";
    }
  }
}
