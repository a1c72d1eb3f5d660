package com.jaltevik.athaan;

/**
 * The build's settings, in the shape the Android build writes them. SERVER_BASE_URL is the one
 * address every remote call of the app starts from: the stand-in server on this machine.
 */
public final class BuildConfig {
  public static final String SERVER_BASE_URL = "http://127.0.0.1:8089/";

  private BuildConfig() {
  }
}
