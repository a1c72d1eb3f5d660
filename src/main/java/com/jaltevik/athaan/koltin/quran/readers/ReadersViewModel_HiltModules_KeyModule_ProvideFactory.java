/*
 * Supplies the boxed true flag that registers ReadersViewModel in Hilt's key map, delegating to
 * KeyModule.provide() through one shared, stateless factory instance.
 */
package com.jaltevik.athaan.koltin.quran.readers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class is initialized on first access, so the shared instance is built lazily and
   * only once.
   */
  public static ReadersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(ReadersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReadersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
