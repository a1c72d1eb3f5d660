package com.jaltevik.athaan.ui.quran.hefeth;

/**
 * Lets the Hilt component inject dependencies into a HefethBottomSheet's fields.
 */
public interface HefethBottomSheet_GeneratedInjector {
  void injectHefethBottomSheet(HefethBottomSheet hefethBottomSheet);
}
