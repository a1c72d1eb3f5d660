/*
 * Declares the single method for injecting a StartJuzBottomSheet's dependencies.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.startjuz;

public interface StartJuzBottomSheet_GeneratedInjector {
  void injectStartJuzBottomSheet(StartJuzBottomSheet startJuzBottomSheet);
}
