package com.jaltevik.athaan.ui.quran.khetmeh.khetmehwerds;

/**
 * Lets the Hilt component inject dependencies into a KhetmehWerdsActivity's fields.
 */
public interface KhetmehWerdsActivity_GeneratedInjector {
  void injectKhetmehWerdsActivity(KhetmehWerdsActivity khetmehWerdsActivity);
}
