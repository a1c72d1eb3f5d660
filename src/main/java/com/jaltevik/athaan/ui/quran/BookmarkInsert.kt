/*
 * Saves a bookmark for the given verse, then reloads all bookmarks, pushes them into the current
 * pager page, redraws it and passes the fresh list to deleted.
 */
package com.jaltevik.athaan.ui.quran

import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse

suspend fun QuranActivity.bookmarkInsert(verse: Pair<Int, BookmarkWithVerse>, deleted: (List<BookmarkWithVerse>) -> Unit) {
    // The pair's first value is mirrored against 604, so 4 becomes 600; only the verse is taken
    // from the passed bookmark.
    val bookmark = BookmarkWithVerse(604- verse.first, verse.second.verse)
    quranViewModel.insert(bookmark)
    quranViewModel.getQuranBookMarks {
        adapter.updateBookmarks(Pair(binding!!.viewPager.currentItem, it))
        adapter.notifyItemChanged(binding!!.viewPager.currentItem)
        deleted(it)
    }
}
