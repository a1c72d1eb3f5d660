package com.jaltevik.athaan.ui.main.sunahbooks.suras;

/**
 * Lets the Hilt component inject dependencies into a SurasFragment's fields.
 */
public interface SurasFragment_GeneratedInjector {
  void injectSurasFragment(SurasFragment surasFragment);
}
