/*
 * Carries the array of hadith search results into SearchHadithFragment, using the single key
 * "results". toBundle and toSavedStateHandle write the array under that key. fromBundle and
 * fromSavedStateHandle read it back and cast each element to HadithSearchResult. Both readers
 * throw IllegalArgumentException when the key is absent or its value is null, so the argument is
 * required and has no default.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.search

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because results is an array, the data-class equals and hashCode compare the array reference, not
 * its contents.
 */
data class SearchHadithFragmentArgs(
    val results: Array<com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult>,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelableArray accepts this array only because HadithSearchResult is Parcelable.
        result.putParcelableArray("results", this.results)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The SavedStateHandle stores the array object itself, not a Bundle copy.
        result.set("results", this.results)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchHadithFragmentArgs {
            // The class loader is set before reading so that the parcelled elements can be rebuilt
            // as HadithSearchResult.
            bundle.classLoader = SearchHadithFragmentArgs::class.java.classLoader
            val __results: Array<com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult>?
            if (bundle.containsKey("results")) {
                __results =
                    bundle.getParcelableArray("results")?.map { it as com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult }?.toTypedArray()
                if (__results == null) {
                    throw IllegalArgumentException("Argument \"results\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"results\" is missing and does not have an android:defaultValue")
            }
            return SearchHadithFragmentArgs(__results)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchHadithFragmentArgs {
            val __results: Array<com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult>?
            if (savedStateHandle.contains("results")) {
                __results =
                    savedStateHandle.get<Array<Parcelable>>("results")?.map { it as com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult }?.toTypedArray()
                if (__results == null) {
                    throw IllegalArgumentException("Argument \"results\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"results\" is missing and does not have an android:defaultValue")
            }
            return SearchHadithFragmentArgs(__results)
        }
    }
}
