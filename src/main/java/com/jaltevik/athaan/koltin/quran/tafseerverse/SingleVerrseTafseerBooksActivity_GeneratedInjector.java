/*
 * Declares the hook through which the injection component fills a
 * SingleVerrseTafseerBooksActivity's dependencies.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse;

public interface SingleVerrseTafseerBooksActivity_GeneratedInjector {
  void injectSingleVerrseTafseerBooksActivity(
      SingleVerrseTafseerBooksActivity activity);
}
