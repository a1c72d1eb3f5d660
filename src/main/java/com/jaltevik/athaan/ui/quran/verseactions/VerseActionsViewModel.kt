/*
 * Loads verse bookmarks in a coroutine on viewModelScope and passes the list to the caller's
 * callback, which is skipped if the scope is cleared first.
 */
package com.jaltevik.athaan.ui.quran.verseactions

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerseActionsViewModel @Inject constructor():BaseViewModel() {
    fun getQuranBookMarks(items: (items: List<BookmarkWithVerse>) -> Unit) {
        viewModelScope.launch {
            items(generalRepository.getVersesBookMarks())
        }
    }

}
