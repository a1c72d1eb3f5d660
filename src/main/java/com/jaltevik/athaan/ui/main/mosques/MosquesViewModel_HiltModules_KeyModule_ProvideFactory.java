/*
 * Exposes KeyModule.provide() as a Dagger Factory so the MosquesViewModel key-set entry can be
 * requested like other bindings. The factory has no fields, so create() always returns the same
 * instance.
 */
package com.jaltevik.athaan.ui.main.mosques;

import dagger.internal.Factory;

public final class MosquesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MosquesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MosquesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder makes the JVM create the single instance lazily, once, on first access.
   */
  private static final class InstanceHolder {
    private static final MosquesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MosquesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
