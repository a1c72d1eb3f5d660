package com.jaltevik.athaan.ui.quran.fontsize;

/**
 * Lets the Hilt component inject dependencies into a TafseerFontSizeBottomSheet's fields.
 */
public interface TafseerFontSizeBottomSheet_GeneratedInjector {
  void injectTafseerFontSizeBottomSheet(TafseerFontSizeBottomSheet tafseerFontSizeBottomSheet);
}
