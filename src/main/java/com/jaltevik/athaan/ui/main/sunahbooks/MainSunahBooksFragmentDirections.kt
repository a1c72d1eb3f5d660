/*
 * Creates the `NavDirections` objects for two navigation actions that start from the main Sunnah
 * books screen. One action carries a book key and book name as strings. The other carries an array
 * of `HadithSearchResult` as a parcelable array. Both action classes and the outer constructor are
 * private, so callers obtain the actions only through the companion factories, typed as
 * `NavDirections`.
 */
package com.jaltevik.athaan.ui.main.sunahbooks

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult

class MainSunahBooksFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when both strings match.
   */
  private data class ActionMainSunahBooksFragmentToNestedSunahBooksFragment(
    public val bookKey: String,
    public val bookName: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_mainSunahBooksFragment_to_nestedSunahBooksFragment

    /**
     * A new `Bundle` is built on every read of `arguments`.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("bookKey", this.bookKey)
        result.putString("bookName", this.bookName)
        return result
      }
  }

  /**
   * Data-class equality on an `Array` property compares references, so two instances are equal
   * only when they hold the same array object.
   */
  private data class ActionMainSunahBooksFragmentToSearchHadithFragment(
    public val results: Array<HadithSearchResult>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mainSunahBooksFragment_to_searchHadithFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The cast succeeds only if `HadithSearchResult` implements `Parcelable`, because JVM
        // arrays keep their element type at runtime.
        result.putParcelableArray("results", this.results as Array<Parcelable>)
        return result
      }
  }

  public companion object {
    public
        fun actionMainSunahBooksFragmentToNestedSunahBooksFragment(bookKey: String,
        bookName: String): NavDirections =
        ActionMainSunahBooksFragmentToNestedSunahBooksFragment(bookKey, bookName)

    public
        fun actionMainSunahBooksFragmentToSearchHadithFragment(results: Array<HadithSearchResult>):
        NavDirections = ActionMainSunahBooksFragmentToSearchHadithFragment(results)
  }
}
