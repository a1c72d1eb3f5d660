/*
 * Declares one method that takes a TafseerFontSizeDialog whose members are to be injected.
 */
package com.jaltevik.athaan.koltin.quran.fontsize;

public interface TafseerFontSizeDialog_GeneratedInjector {
  void injectTafseerFontSizeDialog(TafseerFontSizeDialog tafseerFontSizeDialog);
}
