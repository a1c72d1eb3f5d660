/*
 * Declares the hook through which an AthkarActivity instance receives its injected dependencies.
 */
package com.jaltevik.athaan.koltin.masbaha.athkar;

public interface AthkarActivity_GeneratedInjector {
  void injectAthkarActivity(AthkarActivity athkarActivity);
}
