/*
 * Declares the single method that injects dependencies into a PushApp instance.
 */
package com.jaltevik.athaan;

public interface PushApp_GeneratedInjector {
  void injectPushApp(PushApp pushApp);
}
