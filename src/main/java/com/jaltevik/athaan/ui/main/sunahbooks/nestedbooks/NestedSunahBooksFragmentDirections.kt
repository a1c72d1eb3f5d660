/*
 * Builds the navigation requests that leave the nested books screen for four destinations. Each
 * companion factory wraps its values in a private data class that implements NavDirections. That
 * class pairs a fixed action id with a Bundle of those values. The Bundle keys repeat the property
 * names exactly, and the receiving side has to read them under those same keys.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks

import android.os.Bundle

import androidx.navigation.NavDirections

import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult

/**
 * The private constructor means the class is never instantiated; callers only use the companion
 * functions.
 */
class NestedSunahBooksFragmentDirections private constructor() {
    private data class ActionNestedSunahBooksFragmentToSurasFragment(
        val nestedBookNumber: String,
        val bookName: String,
        val mainBookKey: String
    ) : NavDirections {
        /**
         * The id is fixed per class, so every instance of this action resolves to the same
         * navigation graph action whatever its arguments.
         */
        override val actionId: Int = R.id.action_nestedSunahBooksFragment_to_surasFragment

        /**
         * The getter builds a fresh Bundle on every read, so changes to one returned Bundle never
         * reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("nestedBookNumber", this.nestedBookNumber)
                result.putString("bookName", this.bookName)
                result.putString("mainBookKey", this.mainBookKey)
                return result
            }
    }

    /**
     * This carries the same three keys as the suras action plus suraName.
     */
    private data class ActionNestedSunahBooksFragmentToBookDetailsFragment(
        val nestedBookNumber: String,
        val bookName: String,
        val mainBookKey: String,
        val suraName: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_nestedSunahBooksFragment_to_bookDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("nestedBookNumber", this.nestedBookNumber)
                result.putString("bookName", this.bookName)
                result.putString("mainBookKey", this.mainBookKey)
                result.putString("suraName", this.suraName)
                return result
            }
    }

    /**
     * Because the property is an Array, the generated equals and hashCode compare array identity,
     * not contents.
     */
    private data class ActionNestedSunahBooksFragmentToSearchHadithFragment(
        val results: Array<HadithSearchResult>
    ) : NavDirections {
        override val actionId: Int = R.id.action_nestedSunahBooksFragment_to_searchHadithFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The array goes in under the single key "results"; an empty array is stored as it
                // is.
                result.putParcelableArray("results", this.results)
                return result
            }
    }

    /**
     * This carries the four keys of the book details action plus a chapter key.
     */
    private data class ActionNestedSunahBooksFragmentToHadithsFragment(
        val nestedBookNumber: String,
        val bookName: String,
        val mainBookKey: String,
        val suraName: String,
        val chapterNUmber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_nestedSunahBooksFragment_to_hadithsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("nestedBookNumber", this.nestedBookNumber)
                result.putString("bookName", this.bookName)
                result.putString("mainBookKey", this.mainBookKey)
                result.putString("suraName", this.suraName)
                // The key keeps the property's exact spelling "chapterNUmber", so any reader must
                // use that same string.
                result.putString("chapterNUmber", this.chapterNUmber)
                return result
            }
    }

    /**
     * Each factory is typed as NavDirections, so callers never see the private classes, only
     * actionId and arguments.
     */
    companion object {
        fun actionNestedSunahBooksFragmentToSurasFragment(
            nestedBookNumber: String,
            bookName: String,
            mainBookKey: String
        ): NavDirections = ActionNestedSunahBooksFragmentToSurasFragment(
            nestedBookNumber,
            bookName,
            mainBookKey
        )

        fun actionNestedSunahBooksFragmentToBookDetailsFragment(
            nestedBookNumber: String,
            bookName: String,
            mainBookKey: String,
            suraName: String
        ): NavDirections = ActionNestedSunahBooksFragmentToBookDetailsFragment(
            nestedBookNumber,
            bookName,
            mainBookKey,
            suraName
        )

        fun actionNestedSunahBooksFragmentToSearchHadithFragment(
            results: Array<HadithSearchResult>
        ): NavDirections =
            ActionNestedSunahBooksFragmentToSearchHadithFragment(
                results
            )

        /**
         * Arguments pass straight through in declaration order, so swapping two String arguments
         * compiles but puts the values under the wrong keys.
         */
        fun actionNestedSunahBooksFragmentToHadithsFragment(
            nestedBookNumber: String,
            bookName: String,
            mainBookKey: String,
            suraName: String,
            chapterNUmber: String
        ): NavDirections = ActionNestedSunahBooksFragmentToHadithsFragment(
            nestedBookNumber,
            bookName,
            mainBookKey,
            suraName,
            chapterNUmber
        )
    }
}
