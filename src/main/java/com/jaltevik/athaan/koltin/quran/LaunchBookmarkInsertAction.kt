/*
 * Callback that saves a bookmark for one verse on one page, then reloads the bookmark list into
 * the pager adapter and runs notify.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.Verse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LaunchBookmarkInsertAction(
    private val activity: QuranActivity,
    private val pageNumber: Int,
    private val verse: Verse,
    private val notify: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The coroutine starts on the main dispatcher, where the adapter and viewPager are read
        // and updated.
        CoroutineScope(Dispatchers.Main).launch {
            activity.quranViewModel.insert(BookmarkWithVerse(pageNumber, verse))
            activity.quranViewModel.getQuranBookMarks {
                // Bookmarks are tied to the item the pager shows at the moment the reload result
                // arrives.
                activity.adapter.updateBookmarks(Pair(activity.binding.viewPager.currentItem, it))
                // notify runs inside the reload callback, only after the adapter has its new list.
                notify()
            }
        }
    }
}
