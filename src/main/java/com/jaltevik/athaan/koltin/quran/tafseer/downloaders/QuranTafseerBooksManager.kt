package com.jaltevik.athaan.koltin.quran.tafseer.downloaders

import com.jaltevik.athaan.BuildConfig
import android.content.Context
import kotlin.Pair

object QuranTafseerBooksManager {
    val downloaders = mutableMapOf<Int, QuranTafseerBooksDownloader>()
    var downloadedKeys: ArrayList<String> = arrayListOf()
    val downloadStates: MutableMap<Pair<Int, Int>, Int> = mutableMapOf()
    val downloadKeyStates: MutableMap<Pair<Int, String>, Int> = mutableMapOf()

    // Create a new downloader for the given position and start it
    fun createNewDownloader(position: Int,context: Context,key:String, onProgressChanged: (Int) -> Unit) {
        val downloader = QuranTafseerBooksDownloader(context,key)
        // Cancels and replaces any downloader already stored at this position.
        downloaders[position]?.cancelDownloading()
        downloaders[position] = downloader
        val url = "${BuildConfig.SERVER_BASE_URL}uploads/tafaseer_new/$key.zip"
         downloader.startDownloading(url,onProgressChanged) {
            // Runs only after a successful download, so failed downloads stay in the map.
            if (downloaders[position] === downloader) {
                downloaders.remove(position)  // Remove completed downloads from the map
            }
        }
    }

    // Cancel the downloader at the given position and remove it
    fun cancelDownloader(position: Int) {
        val downloader = downloaders[position]
        downloader?.cancelDownloading()  // Stop downloading
        // Removes the entry even if no downloader was stored.
        downloaders.remove(position)
    }

}
