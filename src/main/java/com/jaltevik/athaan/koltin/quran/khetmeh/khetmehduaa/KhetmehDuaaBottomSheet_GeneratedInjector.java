/*
 * Declares the single method for injecting a KhetmehDuaaBottomSheet's dependencies.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehduaa;

public interface KhetmehDuaaBottomSheet_GeneratedInjector {
  void injectKhetmehDuaaBottomSheet(KhetmehDuaaBottomSheet khetmehDuaaBottomSheet);
}
