/*
 * Stores the chosen reader's link as a string in activity.readLink. It also shows the reader's
 * arName in the readerName view.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.databinding.ActivityQuranBinding

class ReaderLinkUpdater(private val activity: QuranActivity) : (PageQuranReader) -> Unit {
    override fun invoke(it: PageQuranReader) {
        activity.readLink = it.link.toString()
        (activity.binding as ActivityQuranBinding).readerName.text = it.arName
    }
}
