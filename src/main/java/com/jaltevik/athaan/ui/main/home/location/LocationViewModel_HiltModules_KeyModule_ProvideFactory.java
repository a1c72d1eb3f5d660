/*
 * Presents KeyModule.provide as a Factory<Boolean>: get and the static provide both forward to
 * LocationViewModel_HiltModules.KeyModule.provide and so return true. create always hands back the
 * single instance held in InstanceHolder.
 */
package com.jaltevik.athaan.ui.main.home.location;

import dagger.internal.Factory;

public final class LocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create first reaches this nested class, relying on JVM class
   * initialisation for lazy, thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final LocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
