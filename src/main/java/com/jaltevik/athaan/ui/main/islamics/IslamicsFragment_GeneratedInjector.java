package com.jaltevik.athaan.ui.main.islamics;

/**
 * Lets the Hilt component inject dependencies into a IslamicsFragment's fields.
 */
public interface IslamicsFragment_GeneratedInjector {
  void injectIslamicsFragment(IslamicsFragment islamicsFragment);
}
