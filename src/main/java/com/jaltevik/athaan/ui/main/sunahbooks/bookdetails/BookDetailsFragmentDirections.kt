/*
 * Builds the navigation actions that leave the book details screen. Each public factory wraps its
 * arguments in a private data class that reports a fixed action id and packs those arguments into
 * a Bundle. Callers get only NavDirections, so the private classes can't be built or inspected
 * from outside.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.bookdetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult

/**
 * The private constructor leaves the companion's factories as the only entry point.
 */
class BookDetailsFragmentDirections private constructor() {
    private data class ActionBookDetailsFragmentToHadithsFragment(
        val nestedBookNumber: String,
        val bookName: String,
        val mainBookKey: String,
        val suraName: String,
        val chapterNUmber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_bookDetailsFragment_to_hadithsFragment

        /**
         * A new Bundle is built on every read, keyed by the property names, which the receiving
         * screen's argument reader must use unchanged.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("nestedBookNumber", this.nestedBookNumber)
                result.putString("bookName", this.bookName)
                result.putString("mainBookKey", this.mainBookKey)
                result.putString("suraName", this.suraName)
                result.putString("chapterNUmber", this.chapterNUmber)
                return result
            }
    }

    private data class ActionBookDetailsFragmentToSearchHadithFragment(
        val results: Array<HadithSearchResult>
    ) : NavDirections {
        override val actionId: Int = R.id.action_bookDetailsFragment_to_searchHadithFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray accepts the array only because HadithSearchResult is
                // Parcelable. As a data class property the array takes part in equals by
                // reference, so two actions holding equal results in different arrays are not
                // equal.
                result.putParcelableArray("results", this.results)
                return result
            }
    }

    companion object {
        /**
         * All five strings are required; none has a default.
         */
        fun actionBookDetailsFragmentToHadithsFragment(
            nestedBookNumber: String,
            bookName: String,
            mainBookKey: String,
            suraName: String,
            chapterNUmber: String
        ): NavDirections = ActionBookDetailsFragmentToHadithsFragment(
            nestedBookNumber,
            bookName,
            mainBookKey,
            suraName,
            chapterNUmber
        )

        fun actionBookDetailsFragmentToSearchHadithFragment(
            results: Array<HadithSearchResult>
        ): NavDirections = ActionBookDetailsFragmentToSearchHadithFragment(results)
    }
}
