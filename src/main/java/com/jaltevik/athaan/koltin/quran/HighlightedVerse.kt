/*
 * Shares one observable, initially null pairing of an Int with a Verse app-wide.
 */
package com.jaltevik.athaan.koltin.quran

import androidx.lifecycle.MutableLiveData

import com.jaltevik.athaan.data.model.quran.Verse

import kotlin.Pair

object HighlightedVerse {
    var verse = MutableLiveData<Pair<Int, Verse>?>(null)
}
