/*
 * Supplies the key-set flag for TafseerSingleVerseViewModel by delegating to KeyModule.provide(),
 * which returns true, through one shared factory object.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TafseerSingleVerseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TafseerSingleVerseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(TafseerSingleVerseViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created only when create() first loads this holder class, and JVM class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final TafseerSingleVerseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TafseerSingleVerseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
