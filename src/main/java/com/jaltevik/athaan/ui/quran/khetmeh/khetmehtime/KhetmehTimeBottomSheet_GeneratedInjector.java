package com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime;

/**
 * Lets the Hilt component inject dependencies into a KhetmehTimeBottomSheet's fields.
 */
public interface KhetmehTimeBottomSheet_GeneratedInjector {
  void injectKhetmehTimeBottomSheet(KhetmehTimeBottomSheet khetmehTimeBottomSheet);
}
