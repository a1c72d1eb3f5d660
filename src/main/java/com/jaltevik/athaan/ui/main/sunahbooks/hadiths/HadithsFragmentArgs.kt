/*
 * Holds the five string arguments navigation hands to the hadiths screen and rebuilds them from a
 * Bundle. fromBundle reads the keys in a fixed order and throws IllegalArgumentException at the
 * first key that is absent or mapped to null, so any instance it returns has all five values set.
 * No argument has a default value.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.hadiths

import android.os.Bundle
import androidx.navigation.NavArgs

data class HadithsFragmentArgs(
  public val nestedBookNumber: String,
  public val bookName: String,
  public val mainBookKey: String,
  public val suraName: String,
  public val chapterNUmber: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HadithsFragmentArgs {
      // Points the bundle at this class's class loader before any value is read, so any
      // unparcelling that follows uses that loader.
      bundle.setClassLoader(HadithsFragmentArgs::class.java.classLoader)
      // Typed nullable because Bundle.getString can return null; the check below narrows it to
      // String for the constructor.
      val __nestedBookNumber : String?
      if (bundle.containsKey("nestedBookNumber")) {
        __nestedBookNumber = bundle.getString("nestedBookNumber")
        if (__nestedBookNumber == null) {
          throw IllegalArgumentException("Argument \"nestedBookNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nestedBookNumber\" is missing and does not have an android:defaultValue")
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
      val __mainBookKey : String?
      if (bundle.containsKey("mainBookKey")) {
        __mainBookKey = bundle.getString("mainBookKey")
        if (__mainBookKey == null) {
          throw IllegalArgumentException("Argument \"mainBookKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mainBookKey\" is missing and does not have an android:defaultValue")
      }
      val __suraName : String?
      if (bundle.containsKey("suraName")) {
        __suraName = bundle.getString("suraName")
        if (__suraName == null) {
          throw IllegalArgumentException("Argument \"suraName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"suraName\" is missing and does not have an android:defaultValue")
      }
      // The key string must match the sender's key exactly, letter case included, or this branch
      // throws.
      val __chapterNUmber : String?
      if (bundle.containsKey("chapterNUmber")) {
        __chapterNUmber = bundle.getString("chapterNUmber")
        if (__chapterNUmber == null) {
          throw IllegalArgumentException("Argument \"chapterNUmber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chapterNUmber\" is missing and does not have an android:defaultValue")
      }
      return HadithsFragmentArgs(__nestedBookNumber, __bookName, __mainBookKey, __suraName, __chapterNUmber)
    }
  }
}
