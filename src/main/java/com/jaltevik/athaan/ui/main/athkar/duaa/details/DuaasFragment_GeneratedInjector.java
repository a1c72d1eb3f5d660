package com.jaltevik.athaan.ui.main.athkar.duaa.details;

/**
 * Lets the Hilt component inject dependencies into a DuaasFragment's fields.
 */
public interface DuaasFragment_GeneratedInjector {
  void injectDuaasFragment(DuaasFragment duaasFragment);
}
