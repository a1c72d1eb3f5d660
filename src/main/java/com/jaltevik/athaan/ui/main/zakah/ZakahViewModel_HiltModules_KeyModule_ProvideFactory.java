/*
 * Exposes KeyModule's key-set entry for ZakahViewModel as a Factory. The get method delegates to
 * KeyModule.provide, which always returns true. The create method hands out one shared instance,
 * held by InstanceHolder.
 */
package com.jaltevik.athaan.ui.main.zakah;

import dagger.internal.Factory;

public final class ZakahViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZakahViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZakahViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ZakahViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZakahViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
