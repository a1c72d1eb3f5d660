package com.jaltevik.athaan;

/**
 * Hilt calls injectApp to inject the App application's fields.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
