/*
 * Starts zip downloads of book collections from the server base URL and tracks them by list
 * position so they can be cancelled. createNewDownloader stores each downloader under its position
 * and drops it when its completion callback runs. cancelDownloader cancels it and drops it too.
 * The hisn download is never stored, so cancelDownloader cannot reach it.
 */
package com.jaltevik.athaan.util.managers.sunahbooks

import android.content.Context
import android.util.Log
import com.jaltevik.athaan.data.model.sunahbook.MainSunahBook
import com.jaltevik.athaan.BuildConfig
import com.jaltevik.athaan.util.downloaders.BooksDownloader

object DownloadBooksManager {

    /**
     * Keyed by list position, so a later download for the same position replaces the earlier
     * entry.
     */
    val downloaders = mutableMapOf<Int, BooksDownloader>()
    var downloadedKeys : ArrayList<String> = arrayListOf()
    val downloadStates = mutableMapOf<Int , Int>()
    fun createNewDownloader(position: Int,context: Context,book: MainSunahBook, onProgressChanged: (Int) -> Unit){
        val downloader = BooksDownloader(context, book.key)
        downloaders[position] = downloader

        Log.v("TAG", "urlll: ${BuildConfig.SERVER_BASE_URL}uploads/collections_compressed/${book.key}.zip")
        // For key "abc" the URL is SERVER_BASE_URL followed by
        // "uploads/collections_compressed/abc.zip", so the base URL must end with a slash.
        downloader.startDownloading(BuildConfig.SERVER_BASE_URL + "uploads/collections_compressed/" + book.key+".zip", onProgressChanged){
            downloaders.remove(position)
        }

    }

    fun donwloadHisn(context: Context, onProgressChanged: (Int) -> Unit){
        val downloader = BooksDownloader(context, "hisn")
        downloader.startDownloading(BuildConfig.SERVER_BASE_URL + "uploads/collections_compressed/hisn.zip", onProgressChanged){

        }
    }

    fun cancelDownloader(position: Int){
        downloaders[position]?.cancelDownloading()
        // Removing an absent position does nothing, and so does the safe call above.
        downloaders.remove(position)
    }

}
