/*
 * Opens the bookmarks bottom sheet for the loaded list through the activity's fragment manager.
 * Picking a bookmark goes to BookmarkPageSelected, which moves the pager. Adding one goes to
 * InsertBookmarkLauncher, which saves it and refreshes the list.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.bookmarks.BookmarksBottomSheet

class ShowBookmarksSheet(
    private val activity: QuranActivity,
    private val binding: ActivityQuranBinding
) : (List<BookmarkWithVerse>) -> Unit {
    override fun invoke(it: List<BookmarkWithVerse>) {
        val sheet =
            BookmarksBottomSheet.newInstance(
                it,
                BookmarkPageSelected(binding),
                InsertBookmarkLauncher(activity, binding)
            )
        sheet.showDialog(activity.supportFragmentManager)
    }
}
