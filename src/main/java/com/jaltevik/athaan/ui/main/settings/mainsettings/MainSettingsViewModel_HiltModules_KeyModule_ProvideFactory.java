/*
 * Supplies the true key-set value for MainSettingsViewModel as a Dagger factory. create() returns
 * one shared instance, which the holder class builds on first use, and get() returns
 * KeyModule.provide() boxed as a Boolean.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings;

import dagger.internal.Factory;

public final class MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
