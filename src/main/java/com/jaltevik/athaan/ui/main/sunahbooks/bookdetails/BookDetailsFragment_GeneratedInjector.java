/*
 * Declares the one method a component uses to fill the dependencies of BookDetailsFragment.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.bookdetails;

public interface BookDetailsFragment_GeneratedInjector {
  void injectBookDetailsFragment(BookDetailsFragment bookDetailsFragment);
}
