/*
 * Declares the hook through which Hilt injects dependencies into a ZakahFragment.
 */
package com.jaltevik.athaan.ui.main.zakah;

public interface ZakahFragment_GeneratedInjector {
  void injectZakahFragment(ZakahFragment zakahFragment);
}
