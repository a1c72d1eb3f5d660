/*
 * Declares one method through which a component injects a given HomeFragment.
 */
package com.jaltevik.athaan.ui.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
