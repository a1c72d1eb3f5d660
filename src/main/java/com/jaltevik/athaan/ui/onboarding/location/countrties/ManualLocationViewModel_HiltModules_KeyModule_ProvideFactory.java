/*
 * Supplies KeyModule's boolean entry as a Factory by delegating to KeyModule.provide(), using one
 * shared instance.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties;

import dagger.internal.Factory;

public final class ManualLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManualLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the JVM initialises InstanceHolder on its first access, and since the factory
    // holds no state, one object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManualLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ManualLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
