/*
 * Holds the two string arguments, title and bookName, that a navigation destination receives.
 * fromBundle rebuilds them from a Bundle and rejects a Bundle that lacks either one.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainDuaaTitlesFragmentArgs(
  public val title: String,
  public val bookName: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MainDuaaTitlesFragmentArgs {
      bundle.setClassLoader(MainDuaaTitlesFragmentArgs::class.java.classLoader)
      // Each key must be present and non-null. A missing key and a key stored with a null value
      // both throw IllegalArgumentException. title is checked before bookName, so when both are
      // missing the error names title.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __bookName : String?
      if (bundle.containsKey("bookName")) {
        __bookName = bundle.getString("bookName")
        if (__bookName == null) {
          throw IllegalArgumentException("Argument \"bookName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookName\" is missing and does not have an android:defaultValue")
      }
      return MainDuaaTitlesFragmentArgs(__title, __bookName)
    }
  }
}
