package com.jaltevik.athaan.util.downloaders

import android.content.Context
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksDownloader

/**
 * Downloads one Sunnah book zip into Books/ and unpacks it there (Books/<key>).
 */
class BooksDownloader(context: Context, key: String) : QuranTafseerBooksDownloader(context, key, "Books")
