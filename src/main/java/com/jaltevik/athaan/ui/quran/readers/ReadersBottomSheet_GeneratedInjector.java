package com.jaltevik.athaan.ui.quran.readers;

/**
 * Lets the Hilt component inject dependencies into a ReadersBottomSheet's fields.
 */
public interface ReadersBottomSheet_GeneratedInjector {
  void injectReadersBottomSheet(ReadersBottomSheet readersBottomSheet);
}
