/*
 * Declares the single method for injecting a KhetmehTimeBottomSheet's dependencies.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime;

public interface KhetmehTimeBottomSheet_GeneratedInjector {
  void injectKhetmehTimeBottomSheet(KhetmehTimeBottomSheet khetmehTimeBottomSheet);
}
