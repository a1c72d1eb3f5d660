package com.jaltevik.athaan.ui.main.mainquranaudio.suar

import android.content.Context
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.util.convertArabicNumeralsToEnglish

/**
 * Process-wide state, so it outlives any one adapter or screen. Downloaders are keyed by
 * zero-based list position and shared by every reader.
 */
object SuarManager {
    val downloaders = mutableMapOf<Int, SuarDownloader>()
    var downloadedKeys = ArrayList<String>()
    /** Download progress by "readerKey/NNN", so each reader's rows keep their own. */
    val downloadStates = mutableMapOf<String, Int>()

    fun createNewDownloader(
        position: Int,
        context: Context,
        reader: QuranReader,
        onProgressChanged: (Int) -> Unit
    ) {
        // Position 0 becomes "001", position 113 becomes "114"; the digits are converted in case
        // the default locale formats them in non-Latin numerals.
        val formattedNumber = String.format("%03d", position + 1)
        val downloder =
            SuarDownloader(context, reader.key ?: "", convertArabicNumeralsToEnglish(formattedNumber))
        downloaders[position] = downloder
        downloder.startDownloading(
            reader.link + convertArabicNumeralsToEnglish(formattedNumber) + ".mp3", onProgressChanged
        ) { downloaders.remove(position) }
    }

    fun cancelDownloader(position: Int) {
        // Cancel before removing, since the entry is the only handle to the running download.
        downloaders[position]?.cancelDownloading()
        downloaders.remove(position)
    }
}
