/*
 * Declares the hook a Hilt component uses to inject dependencies into
 * NotificationPermissionFragment.
 */
package com.jaltevik.athaan.ui.onboarding.notification;

public interface NotificationPermissionFragment_GeneratedInjector {
  void injectNotificationPermissionFragment(NotificationPermissionFragment notificationPermissionFragment);
}
