/*
 * Exposes KeyModule's constant true as a Dagger Factory. get() and provide() forward to
 * KeyModule.provide(), and create() always returns one shared instance.
 */
package com.jaltevik.athaan.ui.main.settings.languagedialog;

import dagger.internal.Factory;

public final class LanguageDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final LanguageDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
