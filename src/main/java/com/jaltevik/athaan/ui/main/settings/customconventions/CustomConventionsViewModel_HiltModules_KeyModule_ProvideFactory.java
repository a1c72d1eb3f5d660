/*
 * Exposes KeyModule's constant true as a Dagger Factory. get() and provide() both forward to
 * KeyModule.provide(), and create() always hands out one shared instance.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions;

import dagger.internal.Factory;

public final class CustomConventionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomConventionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomConventionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared instance until create() first touches it, and relies on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CustomConventionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomConventionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
