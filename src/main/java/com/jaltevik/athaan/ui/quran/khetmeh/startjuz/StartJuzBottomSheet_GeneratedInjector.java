package com.jaltevik.athaan.ui.quran.khetmeh.startjuz;

/**
 * Lets the Hilt component inject dependencies into a StartJuzBottomSheet's fields.
 */
public interface StartJuzBottomSheet_GeneratedInjector {
  void injectStartJuzBottomSheet(StartJuzBottomSheet startJuzBottomSheet);
}
