/*
 * Declares the single method for injecting a KhetmehWerdsActivity's dependencies.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehwerds;

public interface KhetmehWerdsActivity_GeneratedInjector {
  void injectKhetmehWerdsActivity(KhetmehWerdsActivity khetmehWerdsActivity);
}
