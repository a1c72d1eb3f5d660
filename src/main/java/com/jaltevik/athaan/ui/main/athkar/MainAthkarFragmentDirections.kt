/*
 * Creates navigation requests that leave the athkar screen, either for a details screen with a
 * MainTheker and an optional Theker, or for a duaa titles screen with a title and a book name.
 * Callers use the two companion functions. The private classes behind them pair a fixed action id
 * with a Bundle that is built when it is read.
 */
package com.jaltevik.athaan.ui.main.athkar

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.data.model.athkar.Theker

/**
 * The private constructor leaves the companion functions as the only way to get these requests.
 */
class MainAthkarFragmentDirections private constructor() {
    private data class ActionMainAthkarFragmentToAthkarDetailsFragment(
        val athkar: MainTheker,
        val randomTheker: Theker?
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainAthkarFragment_to_athkarDetailsFragment

        /**
         * Rebuilt on every read, so each caller gets its own Bundle. A null randomTheker is stored
         * as null under its key, not left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("athkar", this.athkar)
                result.putParcelable("randomTheker", this.randomTheker)
                return result
            }
    }

    private data class ActionMainAthkarFragmentToMainDuaaTitlesFragment(
        val title: String,
        val bookName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainAthkarFragment_to_mainDuaaTitlesFragment

        /**
         * "title" and "bookName" are the keys the receiving screen must read. Renaming a key on
         * only one side breaks the hand-off.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("bookName", this.bookName)
                return result
            }
    }

    companion object {
        fun actionMainAthkarFragmentToAthkarDetailsFragment(
            athkar: MainTheker,
            randomTheker: Theker?
        ): NavDirections = ActionMainAthkarFragmentToAthkarDetailsFragment(athkar, randomTheker)

        fun actionMainAthkarFragmentToMainDuaaTitlesFragment(
            title: String,
            bookName: String
        ): NavDirections = ActionMainAthkarFragmentToMainDuaaTitlesFragment(title, bookName)
    }
}
