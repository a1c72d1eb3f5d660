package com.jaltevik.athaan.ui.main.athkar;

/**
 * Lets the Hilt component inject dependencies into a MainAthkarFragment's fields.
 */
public interface MainAthkarFragment_GeneratedInjector {
  void injectMainAthkarFragment(MainAthkarFragment mainAthkarFragment);
}
