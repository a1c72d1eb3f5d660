/*
 * Supplies the Boolean key-set entry for PrivacyPolicyViewModel by delegating to
 * KeyModule.provide(), which always returns true.
 */
package com.jaltevik.athaan.ui.onboarding.privacypolicy;

import dagger.internal.Factory;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyPolicyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single shared factory until create() first reads it, and
   * JVM class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
