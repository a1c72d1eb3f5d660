/*
 * Wraps KeyModule.provide as a Factory<Boolean>: both get and the static provide delegate to
 * HijriCalendarViewModel_HiltModules.KeyModule.provide, so each returns true. create always
 * returns the single shared instance held in InstanceHolder.
 */
package com.jaltevik.athaan.ui.main.hijri;

import dagger.internal.Factory;

public final class HijriCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HijriCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HijriCalendarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation under the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final HijriCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HijriCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
