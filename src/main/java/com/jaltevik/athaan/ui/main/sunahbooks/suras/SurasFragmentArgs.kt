/*
 * Carries the three required string arguments of the suras screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two writers store each field under its own property name, and
 * the two companion readers look up those same keys to rebuild the object, so the key strings must
 * stay identical across all four methods. Reading has no defaults: an absent key or a key holding
 * null ends in IllegalArgumentException.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.suras

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field is non-null; both readers reject null before construction.
 */
data class SurasFragmentArgs(
  public val nestedBookNumber: String,
  public val bookName: String,
  public val mainBookKey: String,
) : NavArgs {
  /**
   * Returns a new Bundle on each call, and fromBundle on it gives back an equal object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nestedBookNumber", this.nestedBookNumber)
    result.putString("bookName", this.bookName)
    result.putString("mainBookKey", this.mainBookKey)
    return result
  }

  /**
   * Uses the same three keys as toBundle, written into a new SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nestedBookNumber", this.nestedBookNumber)
    result.set("bookName", this.bookName)
    result.set("mainBookKey", this.mainBookKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SurasFragmentArgs {
      // Gives the Bundle this class's loader before any read, as Bundle needs for unparcelling
      // stored values.
      bundle.setClassLoader(SurasFragmentArgs::class.java.classLoader)
      val __nestedBookNumber : String?
      if (bundle.containsKey("nestedBookNumber")) {
        // Keys are checked in the order nestedBookNumber, bookName, mainBookKey, so the first
        // absent or null one is named in the exception.
        __nestedBookNumber = bundle.getString("nestedBookNumber")
        // A key that is present but maps to null gets its own message, apart from a missing key.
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
      // Reached only after all three values passed their null checks, so they can be passed as
      // String.
      return SurasFragmentArgs(__nestedBookNumber, __bookName, __mainBookKey)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SurasFragmentArgs {
      val __nestedBookNumber : String?
      if (savedStateHandle.contains("nestedBookNumber")) {
        __nestedBookNumber = savedStateHandle["nestedBookNumber"]
        if (__nestedBookNumber == null) {
          throw IllegalArgumentException("Argument \"nestedBookNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nestedBookNumber\" is missing and does not have an android:defaultValue")
      }
      val __bookName : String?
      if (savedStateHandle.contains("bookName")) {
        __bookName = savedStateHandle["bookName"]
        if (__bookName == null) {
          throw IllegalArgumentException("Argument \"bookName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookName\" is missing and does not have an android:defaultValue")
      }
      val __mainBookKey : String?
      if (savedStateHandle.contains("mainBookKey")) {
        __mainBookKey = savedStateHandle["mainBookKey"]
        if (__mainBookKey == null) {
          throw IllegalArgumentException("Argument \"mainBookKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mainBookKey\" is missing and does not have an android:defaultValue")
      }
      // All three checks passed, so every value here is non-null.
      return SurasFragmentArgs(__nestedBookNumber, __bookName, __mainBookKey)
    }
  }
}
