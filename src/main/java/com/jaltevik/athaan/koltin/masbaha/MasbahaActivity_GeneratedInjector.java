/*
 * Declares the hook through which a MasbahaActivity instance receives its injected dependencies.
 */
package com.jaltevik.athaan.koltin.masbaha;

public interface MasbahaActivity_GeneratedInjector {
  void injectMasbahaActivity(MasbahaActivity masbahaActivity);
}
