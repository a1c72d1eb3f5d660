/*
 * Holds the four required arguments of the duaa details screen (title, book name, category order
 * and an array of DuaaAzkar) and converts them to and from a Bundle or a SavedStateHandle. Each
 * writer and its matching reader use the same four string keys, so renaming a key in one means
 * renaming it in the other. Both readers throw IllegalArgumentException for a missing key and for
 * a null value, and neither supplies defaults. equals and hashCode compare the array by content,
 * so two instances holding equal items in the same order are equal.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.jaltevik.athaan.data.model.athkar.DuaaAzkar

/**
 * A data class would compare the Array field by reference, which is why equals and hashCode below
 * are written by hand.
 */
data class DuaasFragmentArgs(
  val title: String,
  val bookName: String,
  val categoryOrder: String,
  val azkar: Array<DuaaAzkar>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("bookName", this.bookName)
    result.putString("categoryOrder", this.categoryOrder)
    // The array is stored as Parcelables, so fromBundle has to copy it back into a typed
    // Array<DuaaAzkar>.
    result.putParcelableArray("azkar", this.azkar)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("bookName", this.bookName)
    result.set("categoryOrder", this.categoryOrder)
    // Unlike toBundle, the typed array is stored as it is; fromSavedStateHandle reads it as
    // Array<Parcelable> and casts each element again.
    result.set("azkar", this.azkar)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as DuaasFragmentArgs

    if (title != other.title) return false
    if (bookName != other.bookName) return false
    if (categoryOrder != other.categoryOrder) return false
    // contentEquals compares element by element with each DuaaAzkar's own equals, so arrays match
    // only with the same length, order and equal items.
    if (!azkar.contentEquals(other.azkar)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + bookName.hashCode()
    result = 31 * result + categoryOrder.hashCode()
    // contentHashCode keeps the hash consistent with the contentEquals check in equals; a plain
    // array hashCode would give equal args different hashes.
    result = 31 * result + azkar.contentHashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DuaasFragmentArgs {
      // This lets the Bundle find the DuaaAzkar class when it unmarshals the Parcelables stored
      // under "azkar".
      bundle.setClassLoader(DuaasFragmentArgs::class.java.classLoader)
      // Every argument is checked in two steps: an absent key and a key that holds null each
      // throw, with different messages.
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
      val __categoryOrder : String?
      if (bundle.containsKey("categoryOrder")) {
        __categoryOrder = bundle.getString("categoryOrder")
        if (__categoryOrder == null) {
          throw IllegalArgumentException("Argument \"categoryOrder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryOrder\" is missing and does not have an android:defaultValue")
      }
      val __azkar : Array<DuaaAzkar>?
      if (bundle.containsKey("azkar")) {
        val azkarRaw = bundle.getParcelableArray("azkar")
        if (azkarRaw != null) {
          // A Parcelable[] cannot be cast to Array<DuaaAzkar> as a whole, so each element is cast
          // into a new array; an element of any other type throws ClassCastException.
          __azkar = Array(azkarRaw.size) { p -> azkarRaw[p] as DuaaAzkar }
        } else {
          __azkar = null
        }
        if (__azkar == null) {
          throw IllegalArgumentException("Argument \"azkar\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"azkar\" is missing and does not have an android:defaultValue")
      }
      return DuaasFragmentArgs(__title, __bookName, __categoryOrder, __azkar)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DuaasFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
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
      val __categoryOrder : String?
      if (savedStateHandle.contains("categoryOrder")) {
        __categoryOrder = savedStateHandle["categoryOrder"]
        if (__categoryOrder == null) {
          throw IllegalArgumentException("Argument \"categoryOrder\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryOrder\" is missing and does not have an android:defaultValue")
      }
      val __azkar : Array<DuaaAzkar>?
      if (savedStateHandle.contains("azkar")) {
        // No class loader is set here; the stored object is read as an array and copied element by
        // element, as in fromBundle.
        val azkarRaw = savedStateHandle.get<Array<Parcelable>>("azkar")
        if (azkarRaw != null) {
          __azkar = Array(azkarRaw.size) { p -> azkarRaw[p] as DuaaAzkar }
        } else {
          __azkar = null
        }
        if (__azkar == null) {
          throw IllegalArgumentException("Argument \"azkar\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"azkar\" is missing and does not have an android:defaultValue")
      }
      return DuaasFragmentArgs(__title, __bookName, __categoryOrder, __azkar)
    }
  }
}
