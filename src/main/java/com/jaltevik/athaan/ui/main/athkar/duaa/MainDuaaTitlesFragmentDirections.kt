/*
 * Builds the navigation action from the duaa titles screen to the duaas screen. The companion's
 * function returns a private NavDirections value, and the navigation component reads its action id
 * and argument Bundle.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athkar.DuaaAzkar

/**
 * The private constructor leaves the companion function as the only way to get these directions.
 */
class MainDuaaTitlesFragmentDirections private constructor() {
    private data class ActionMainDuaaTitlesFragmentToDuaasFragment(
        val title: String,
        val bookName: String,
        val categoryOrder: String,
        val azkar: Array<DuaaAzkar>
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainDuaaTitlesFragment_to_duaasFragment

        /**
         * Builds a fresh Bundle on every read. The three strings go under their own field names,
         * and the DuaaAzkar array is stored as a parcelable array under azkar.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("bookName", this.bookName)
                result.putString("categoryOrder", this.categoryOrder)
                result.putParcelableArray("azkar", this.azkar)
                return result
            }
    }

    companion object {
        fun actionMainDuaaTitlesFragmentToDuaasFragment(
            title: String,
            bookName: String,
            categoryOrder: String,
            azkar: Array<DuaaAzkar>
        ): NavDirections = ActionMainDuaaTitlesFragmentToDuaasFragment(
            title,
            bookName,
            categoryOrder,
            azkar
        )
    }
}
