package com.jaltevik.athaan.ui.main.sunahbooks.hadiths;

/**
 * Lets the Hilt component inject dependencies into a HadithsFragment's fields.
 */
public interface HadithsFragment_GeneratedInjector {
  void injectHadithsFragment(HadithsFragment hadithsFragment);
}
