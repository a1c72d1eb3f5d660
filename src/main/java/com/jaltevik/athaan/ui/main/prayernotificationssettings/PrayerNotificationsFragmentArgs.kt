/*
 * Carries the two required integer arguments of the prayer notifications screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys prayerType and isHome. Both readers
 * throw IllegalArgumentException when either key is missing, so neither argument has a default.
 * Both writers always put both keys, so whatever one writer produces reads back through its
 * matching reader.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrayerNotificationsFragmentArgs(
  val prayerType: Int,
  val isHome: Int,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("prayerType", this.prayerType)
    result.putInt("isHome", this.isHome)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("prayerType", this.prayerType)
    result.set("isHome", this.isHome)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrayerNotificationsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(PrayerNotificationsFragmentArgs::class.java.classLoader)
      val __prayerType : Int
      // getInt gives 0 for an absent key, so presence is checked first to tell a missing argument
      // from a real zero.
      if (bundle.containsKey("prayerType")) {
        __prayerType = bundle.getInt("prayerType")
      } else {
        throw IllegalArgumentException("Required argument \"prayerType\" is missing and does not have an android:defaultValue")
      }
      val __isHome : Int
      if (bundle.containsKey("isHome")) {
        __isHome = bundle.getInt("isHome")
      } else {
        throw IllegalArgumentException("Required argument \"isHome\" is missing and does not have an android:defaultValue")
      }
      return PrayerNotificationsFragmentArgs(__prayerType, __isHome)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PrayerNotificationsFragmentArgs {
      val __prayerType : Int?
      if (savedStateHandle.contains("prayerType")) {
        // The handle can hold null under a present key, which the non-null Int field cannot take,
        // so that case fails apart from a missing key.
        __prayerType = savedStateHandle["prayerType"]
        if (__prayerType == null) {
          throw IllegalArgumentException("Argument \"prayerType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"prayerType\" is missing and does not have an android:defaultValue")
      }
      val __isHome : Int?
      if (savedStateHandle.contains("isHome")) {
        __isHome = savedStateHandle["isHome"]
        if (__isHome == null) {
          throw IllegalArgumentException("Argument \"isHome\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isHome\" is missing and does not have an android:defaultValue")
      }
      return PrayerNotificationsFragmentArgs(__prayerType, __isHome)
    }
  }
}
