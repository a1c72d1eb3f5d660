/*
 * Takes a freshly loaded bookmark list and hands it to the adapter, paired with the pager's
 * current index. It then asks the adapter to rebind only that item, so the visible page redraws.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.databinding.ActivityQuranBinding

import kotlin.Pair

class BookmarksRefresh(private val activity: QuranActivity, private val binding: ActivityQuranBinding) :

    (List<BookmarkWithVerse>) -> Unit {
    override fun invoke(it: List<BookmarkWithVerse>) {
        activity.adapter.updateBookmarks(
            Pair(
                (activity.binding as ActivityQuranBinding).viewPager.currentItem, it
            )
        )
        activity.adapter.notifyItemChanged(binding.viewPager.currentItem)
    }
}
