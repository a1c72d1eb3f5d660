package com.jaltevik.athaan.ui.quran.tafseer;

/**
 * Lets the Hilt component inject dependencies into a ReadMoreTafseerActivity's fields.
 */
public interface ReadMoreTafseerActivity_GeneratedInjector {
  void injectReadMoreTafseerActivity(ReadMoreTafseerActivity readMoreTafseerActivity);
}
