/*
 * Declares the hook that injects the dependencies of a SubscriptionBottomSheet instance.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.subscription;

public interface SubscriptionBottomSheet_GeneratedInjector {
  void injectSubscriptionBottomSheet(SubscriptionBottomSheet subscriptionBottomSheet);
}
