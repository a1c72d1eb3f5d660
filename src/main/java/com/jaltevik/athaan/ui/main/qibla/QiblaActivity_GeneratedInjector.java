package com.jaltevik.athaan.ui.main.qibla;

/**
 * Lets the Hilt component inject dependencies into a QiblaActivity's fields.
 */
public interface QiblaActivity_GeneratedInjector {
  void injectQiblaActivity(QiblaActivity qiblaActivity);
}
