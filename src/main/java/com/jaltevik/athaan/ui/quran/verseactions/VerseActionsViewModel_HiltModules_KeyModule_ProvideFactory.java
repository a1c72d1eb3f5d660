/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean so the view-model key-set entry can be
 * supplied. It holds no state, so create() always hands back one shared instance.
 */
package com.jaltevik.athaan.ui.quran.verseactions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VerseActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerseActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerseActionsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, and class initialization rules
  // make that single instance lazy and thread-safe.
  private static final class InstanceHolder {
    private static final VerseActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerseActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
