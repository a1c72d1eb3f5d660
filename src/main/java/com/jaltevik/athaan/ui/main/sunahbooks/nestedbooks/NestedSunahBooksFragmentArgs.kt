/*
 * Carries two required string navigation arguments, bookKey and bookName, for the nested books
 * screen. It converts them to and from a Bundle or a SavedStateHandle under the same keys. Both
 * read paths check bookKey first, then bookName. They throw IllegalArgumentException when a key is
 * absent or holds null, so callers must always supply both as non-null strings.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NestedSunahBooksFragmentArgs(
    val bookKey: String,
    val bookName: String,
) : NavArgs {
    /**
     * The literal keys here must match those read in fromBundle; renaming one side breaks the
     * round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bookKey",
            this.bookKey)
        result.putString("bookName",
            this.bookName)
        return result
    }

    /**
     * Builds a new handle with the same two keys, mirroring toBundle for code that takes a
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["bookKey"] = this.bookKey
        result["bookName"] = this.bookName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NestedSunahBooksFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = NestedSunahBooksFragmentArgs::class.java.classLoader
            val __bookKey : String?
            if (bundle.containsKey("bookKey")) {
                __bookKey = bundle.getString("bookKey")
                if (__bookKey == null) {
                    throw IllegalArgumentException("Argument \"bookKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookKey\" is missing and does not have an android:defaultValue")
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
            // Reaching this line means both values passed their checks, so the constructor
            // receives non-null strings.
            return NestedSunahBooksFragmentArgs(__bookKey, __bookName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NestedSunahBooksFragmentArgs {
            val __bookKey : String?
            if (savedStateHandle.contains("bookKey")) {
                __bookKey = savedStateHandle["bookKey"]
                if (__bookKey == null) {
                    throw IllegalArgumentException("Argument \"bookKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookKey\" is missing and does not have an android:defaultValue")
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
            // Both values have been checked as present and non-null by this point.
            return NestedSunahBooksFragmentArgs(__bookKey, __bookName)
        }
    }
}
