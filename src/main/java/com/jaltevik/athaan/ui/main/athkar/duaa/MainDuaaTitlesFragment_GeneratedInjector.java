package com.jaltevik.athaan.ui.main.athkar.duaa;

/**
 * Lets the Hilt component inject dependencies into a MainDuaaTitlesFragment's fields.
 */
public interface MainDuaaTitlesFragment_GeneratedInjector {
  void injectMainDuaaTitlesFragment(MainDuaaTitlesFragment mainDuaaTitlesFragment);
}
