/*
 * Builds the NavDirections for the two navigation actions out of the suras screen. The class
 * constructor and both action classes are private, so the companion factories are the only way to
 * obtain them. Each action pairs a fixed action id with an arguments Bundle that is rebuilt from
 * its fields on every read.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.suras

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult

class SurasFragmentDirections private constructor() {
  private data class ActionSurasFragmentToBookDetailsFragment(
    public val nestedBookNumber: String,
    public val bookName: String,
    public val mainBookKey: String,
    public val suraName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_surasFragment_to_bookDetailsFragment

    /**
     * Rebuilt on every access, with each of the four fields under its property name.
     */
    public override val arguments: Bundle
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
   * As a data class holding an Array, equality compares array references rather than contents.
   */
  private data class ActionSurasFragmentToSearchHadithFragment(
    public val results: Array<HadithSearchResult>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_surasFragment_to_searchHadithFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray takes parcelable elements, so HadithSearchResult must be Parcelable.
        result.putParcelableArray("results", this.results)
        return result
      }
  }

  public companion object {
    public fun actionSurasFragmentToBookDetailsFragment(
      nestedBookNumber: String,
      bookName: String,
      mainBookKey: String,
      suraName: String,
    ): NavDirections = ActionSurasFragmentToBookDetailsFragment(nestedBookNumber, bookName,
        mainBookKey, suraName)

    public fun actionSurasFragmentToSearchHadithFragment(results: Array<HadithSearchResult>):
        NavDirections = ActionSurasFragmentToSearchHadithFragment(results)
  }
}
