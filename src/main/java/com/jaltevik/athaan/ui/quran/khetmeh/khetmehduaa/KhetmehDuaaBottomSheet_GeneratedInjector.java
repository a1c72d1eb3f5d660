package com.jaltevik.athaan.ui.quran.khetmeh.khetmehduaa;

/**
 * Lets the Hilt component inject dependencies into a KhetmehDuaaBottomSheet's fields.
 */
public interface KhetmehDuaaBottomSheet_GeneratedInjector {
  void injectKhetmehDuaaBottomSheet(KhetmehDuaaBottomSheet khetmehDuaaBottomSheet);
}
