/*
 * Keeps process-wide download state shared with TimingsAdapter: a SuarDownloader per list
 * position, the keys of finished files, and the last progress per file key. Each downloader leaves
 * the map when its completion callback runs or when it is cancelled.
 */
package com.jaltevik.athaan.koltin.mainquranaudio.suar

import android.content.Context
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.util.convertArabicNumeralsToEnglish

object SuarManager {

  val downloaders: MutableMap<Int, SuarDownloader> = mutableMapOf()
  var downloadedKeys: ArrayList<String> = ArrayList()
  val downloadStates = mutableMapOf<String, Int>() // Download progress by "readerKey/NNN"

  fun createNewDownloader(
    position: Int, context: Context, reader: QuranReader, onProgressChanged: (Int) -> Unit
  ) {
    // Position 0 gives "001", the padded name used for both the URL and the key.
    val suraNumber = String.format("%03d", position + 1)
    val convertedIndex = convertArabicNumeralsToEnglish(suraNumber)

    val downloader = SuarDownloader(context, reader.key ?: "", convertedIndex)
    downloaders[position] = downloader

    downloader.startDownloading(
      url = reader.link + convertedIndex + ".mp3", onProgressChanged = onProgressChanged
    ) {
      downloaders.remove(position)
    }
  }

  fun cancelDownloader(position: Int) {
    downloaders[position]?.cancelDownloading()
    downloaders.remove(position)
  }
}
