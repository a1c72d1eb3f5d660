/*
 * Saves a bookmark, then reloads the bookmark list into BookmarksRefresh. Because the reload is
 * requested only after insert returns, the list includes the new entry.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.databinding.ActivityQuranBinding

import kotlin.Pair

class InsertBookmarkCoroutine(
    private val activity: QuranActivity,
    private val pair: Pair<Int, BookmarkWithVerse>, private val binding: ActivityQuranBinding
) {
    suspend operator fun invoke() {
        activity.quranViewModel.insert(
            BookmarkWithVerse(
                (603 - pair.first) + 1,
                pair.second.verse,
            )
        )
        activity.quranViewModel.getQuranBookMarks(BookmarksRefresh(activity, binding))
    }
}
