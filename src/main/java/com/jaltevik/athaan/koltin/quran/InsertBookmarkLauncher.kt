/*
 * Adapts a plain callback to suspend code: each call starts a new coroutine that runs
 * InsertBookmarkCoroutine and returns to the caller at once.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.databinding.ActivityQuranBinding

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsertBookmarkLauncher(
    private val activity: QuranActivity,
    private val binding: ActivityQuranBinding
) : (Pair<Int, BookmarkWithVerse>) -> Unit {
    override fun invoke(it: Pair<Int, BookmarkWithVerse>) {
        // The Main dispatcher keeps the later adapter and pager calls on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            InsertBookmarkCoroutine(activity, it, binding).invoke()
        }
    }

}
