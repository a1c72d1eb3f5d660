/*
 * Loads the saved verse bookmarks from the repository for the verse-actions dialog.
 */
package com.jaltevik.athaan.koltin.quran.verseactions

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerseActionsViewModel @Inject constructor() : BaseViewModel() {

    fun getQuranBookMarks(items: (List<BookmarkWithVerse>) -> Unit) {
        // The lookup runs in viewModelScope, so it is cancelled, and the callback never called, if
        // the view model is cleared first.
        viewModelScope.launch {
            items(generalRepository.getVersesBookMarks())
        }
    }
}
