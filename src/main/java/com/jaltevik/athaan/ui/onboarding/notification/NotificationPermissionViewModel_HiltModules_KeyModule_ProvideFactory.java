/*
 * Supplies KeyModule's boolean entry as a Factory by delegating to KeyModule.provide(), using a
 * single shared instance.
 */
package com.jaltevik.athaan.ui.onboarding.notification;

import dagger.internal.Factory;

public final class NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: InstanceHolder is initialised by the JVM on first access, and since the
    // factory has no state, one object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPermissionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
