/*
 * Supplies the Boolean marking QuranTafseerBooksViewModel in Hilt's key map. get() and provide()
 * both return KeyModule.provide(), which is true.
 */
package com.jaltevik.athaan.koltin.quran.tafseer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuranTafseerBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuranTafseerBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder, which is created when that holder class
    // is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(QuranTafseerBooksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QuranTafseerBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuranTafseerBooksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
