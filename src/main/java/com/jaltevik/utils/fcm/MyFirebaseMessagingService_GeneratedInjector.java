package com.jaltevik.utils.fcm;

public interface MyFirebaseMessagingService_GeneratedInjector {
  /**
   * Fills the injected fields of a service the platform created.
   */
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
