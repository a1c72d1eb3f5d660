/*
 * Shares one observable Int-and-Verse pair across the whole process, starting null.
 */
package com.jaltevik.athaan.ui.quran

import androidx.lifecycle.MutableLiveData
import com.jaltevik.athaan.data.model.quran.Verse

object HighlightedVerse {
        /**
         * Reassigning this var leaves existing observers attached to the old LiveData.
         */
        var verse: MutableLiveData<Pair<Int, Verse>?> = MutableLiveData(null)
}
