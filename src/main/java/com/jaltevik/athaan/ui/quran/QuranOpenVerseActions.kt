/*
 * Bookmarks a verse and then reloads all bookmarks. The reloaded list goes to the adapter along
 * with the current pager item, and then the highlight and dismiss callbacks run.
 */
package com.jaltevik.athaan.ui.quran

import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.uiutils.toast

suspend fun QuranActivity.openVerseActions(
    position: Int,
    verse: Verse,
    notifyHighlighting: () -> Unit,
    dismissDialog: () -> Unit
) {
    quranViewModel.insert(BookmarkWithVerse(position, verse))
    // The toast appears only if the reloaded list contains the verse. The adapter update and both
    // callbacks run either way.
    quranViewModel.getQuranBookMarks {
        if (it.any { b -> b.verse == verse })
            toast(R.string.added_bookmark)

        adapter.updateBookmarks(Pair(binding.viewPager.currentItem, it))
        notifyHighlighting()
        dismissDialog()
    }
}
