/*
 * Deletes every bookmark through the view model, then reloads the list, redraws the current pager
 * page and calls deleted.
 */
package com.jaltevik.athaan.ui.quran

suspend fun QuranActivity.bookmarkDeleteAll(deleted: () -> Unit) {
    quranViewModel.deleteAll()
    quranViewModel.getQuranBookMarks {
        adapter.updateBookmarks(Pair(binding!!.viewPager.currentItem, it))
        adapter.notifyItemChanged(binding!!.viewPager.currentItem)
        deleted()
    }
}
