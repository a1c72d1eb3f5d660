/*
 * Declares the hook that injects dependencies into a ReadMoreTafseerActivity instance.
 */
package com.jaltevik.athaan.koltin.quran.tafseer;

public interface ReadMoreTafseerActivity_GeneratedInjector {
  void injectReadMoreTafseerActivity(ReadMoreTafseerActivity readMoreTafseerActivity);
}
