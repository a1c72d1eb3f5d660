/*
 * Declares one method that takes a QiblaActivity whose members are to be injected.
 */
package com.jaltevik.athaan.koltin.qibla;

public interface QiblaActivity_GeneratedInjector {
  void injectQiblaActivity(QiblaActivity qiblaActivity);
}
