package com.jaltevik.athaan.ui.main.athkar.athkardetails;

/**
 * Lets the Hilt component inject dependencies into a AthkarDetailsFragment's fields.
 */
public interface AthkarDetailsFragment_GeneratedInjector {
  void injectAthkarDetailsFragment(AthkarDetailsFragment athkarDetailsFragment);
}
