/*
 * Declares the Hilt entry point that injects MainQuranAudioActivity's dependencies.
 */
package com.jaltevik.athaan.koltin.mainquranaudio;

public interface MainQuranAudioActivity_GeneratedInjector {
  void injectMainQuranAudioActivity(MainQuranAudioActivity mainQuranAudioActivity);
}
