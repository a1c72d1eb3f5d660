package com.jaltevik.athaan.ui.main.masbaha;

/**
 * Lets the Hilt component inject dependencies into a MasbahaActivity's fields.
 */
public interface MasbahaActivity_GeneratedInjector {
  void injectMasbahaActivity(MasbahaActivity masbahaActivity);
}
