/*
 * Lists the tafseer books of one language and lets the user open a book or download, follow and
 * stop its download. A row's state lives in the shared QuranTafseerBooksManager, keyed by book key
 * in downloadedKeys and by Pair(languagePosition, position) in downloadStates. A present entry
 * there means a download is running (0..99) or finished (100), and removing it means the download
 * was stopped. Progress reaches the adapter through the callback passed to onDownload and is
 * posted to the main thread. A row that is bound again while its download runs polls
 * downloadStates on each animation frame.
 */
package com.jaltevik.athaan.koltin.quran.tafseer.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.tafseer.LanguageBook
import com.jaltevik.athaan.databinding.ItemTafseerBookBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.uiutils.click

/**
 * selectedPositions is the (language, book) pair of the chosen book, and languagePosition is the
 * language this adapter lists.
 */
class TafseerBooksAdapter(
    val selectedPositions: Pair<Int, Int>,
    val languagePosition: Int,
    val context: Context,
    private val onDownload: (Int, String, (Int) -> Unit) -> Unit,
    val onStopClick: (Int) -> Unit,
    val onBookClick: (name: String, isDefaultBook: Boolean, tafseerAndBookPositions: Pair<Int, Int>, bookName: String) -> Unit
) : BaseRecycler<LanguageBook>() {

    /**
     * Progress updates are posted through this main-looper handler, so views are changed on the
     * main thread whichever thread calls the progress callback.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds only the latest posted progress runnable for each row position, so stopping can drop
     * an update that has not run yet; access is synchronized because the callback may come from
     * other threads.
     */
    private val runnableMap: MutableMap<Int, Runnable> = mutableMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLanguageBookBindingVH {
        val binding =
            ItemTafseerBookBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ItemLanguageBookBindingVH(binding)
    }

    /**
     * The result is true only when an active network exists and reports itself connected; with no
     * active network it is false.
     */
    private fun checkInternetConnection(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    inner class ItemLanguageBookBindingVH(private val binding: ItemTafseerBookBinding) :
        BaseVH(binding.root) {
        /**
         * Kept so the stop button can cancel the polling animator started for a row that was
         * rebound during a download.
         */
        private var valueAnimator: ValueAnimator? = null
        override fun bind(position: Int) {
            binding.apply {
                val book = items[position]
                bookDescText.text = book.des
                bookNameText.text = book.name
                sizeText.text = book.size

                // Read once per bind, so the download controls reflect the state at bind time; the
                // click handler below checks the keys again when clicked.
                val isBookDownloaded =
                    QuranTafseerBooksManager.downloadedKeys.contains(book.key.toString())

                // A book that is not downloaded opens only at positions 0 to 2 and counts as
                // default when the language is 0, while a downloaded book opens at any position.
                // For example, a book at position 5 that is not downloaded ignores the click. A
                // downloaded book with languagePosition 1 and position 2 is sent with
                // isDefaultBook false and Pair(1, 2).
                root.click {
                    val inDownloadedKeys =
                        QuranTafseerBooksManager.downloadedKeys.any {
                            it == book.key
                        }
                    if (!inDownloadedKeys) {
                        val isDefaultPosition = position == 0 || position == 1 || position == 2
                        if (isDefaultPosition) {
                            onBookClick(
                                book.key.toString(),
                                languagePosition == 0,
                                Pair(languagePosition, position),
                                book.name.toString()
                            )
                        }
                    } else {
                        onBookClick(
                            book.key.toString(),
                            (position == 0 || position == 1 || position == 2) && languagePosition == 0,
                            Pair(languagePosition, position),
                            book.name.toString()
                        )
                    }
                }

                // The check mark shows only when both the language and the book position match
                // selectedPositions.
                checkView.visibility =
                    if (selectedPositions.first == languagePosition && selectedPositions.second == position) View.VISIBLE else View.GONE
                if (isBookDownloaded)  {
                    download.visibility = View.GONE
                    sizeText.visibility = View.GONE
                } else {
                    download.visibility = View.VISIBLE
                    sizeText.visibility = View.VISIBLE
                    stopDownload.visibility = View.GONE

                    // Reset before any saved progress is restored below, so a bar at 0 means no
                    // running download is recorded.
                    progressDownload.progress = 0

                    // When offline, nothing happens: neither the views nor downloadStates change,
                    // and onDownload is not called.
                    download.click {
                        // Check internet connectivity before starting download
                        if (checkInternetConnection()) {
                            download.visibility = View.GONE
                            sizeText.visibility = View.GONE
                            stopDownload.visibility = View.VISIBLE
                            // Writing 0 here is what later lets progress updates through, because
                            // each runnable checks that this entry is still present.
                            QuranTafseerBooksManager.downloadStates[Pair(
                                languagePosition,
                                position
                            )] = 0

                        onDownload(position, book.key.toString()) { progress: Int ->
                            val runnable = Runnable {
                                // After stop has removed the entry, late progress updates for this
                                // row are ignored.
                                if (QuranTafseerBooksManager.downloadStates[Pair(
                                        languagePosition,
                                        position
                                    )] != null
                                ) {
                                    progressDownload.progress = progress
                                    QuranTafseerBooksManager.downloadStates[Pair(
                                        languagePosition,
                                        position
                                    )] =
                                        progress

                                    // At 100 the key is added to downloadedKeys, so the next bind
                                    // shows the row as downloaded and a click opens it.
                                    if (progress == 100) {
                                        stopDownload.visibility =
                                            View.GONE
                                        QuranTafseerBooksManager.downloadedKeys.add(book.key.toString()) // Add to downloaded keys
                                    }
                                }
                            }
                            synchronized(runnableMap) {
                                runnableMap[position] = runnable
                                handler.post(runnable)
                            }
                        }
                        }
                    }

                    // Order matters: the pending runnable is dropped and the entry removed before
                    // onStopClick. Any update that was already queued then finds no entry and is
                    // skipped.
                    stopDownload.click {
                        synchronized(runnableMap) {
                            runnableMap[position]?.let {
                                handler.removeCallbacks(it)
                                runnableMap.remove(position)
                            }
                        }
                        download.visibility = View.VISIBLE
                        sizeText.visibility = View.VISIBLE
                        stopDownload.visibility = View.GONE
                        QuranTafseerBooksManager.downloadStates.remove(
                            Pair(
                                languagePosition,
                                position
                            )
                        )
                        onStopClick(position)
                        valueAnimator?.cancel()
                    }
                    val savedProgress =
                        QuranTafseerBooksManager.downloadStates[Pair(languagePosition, position)]
                    savedProgress?.let {
                        // 0..99 means a download was in progress when this row was bound again.
                        // The bar then follows, on each frame, the progress that the running
                        // download writes to downloadStates, until it reaches 100 or is removed.
                        when (savedProgress) {
                            in 0..99 -> {
                                download.visibility = View.GONE
                                sizeText.visibility = View.GONE
                                stopDownload.visibility = View.VISIBLE
                                progressDownload.progress = savedProgress
                                // The animated value itself is unused; the animator only acts as a
                                // per-frame tick. With duration 2000 and infinite repeat it runs
                                // until the entry is removed or reaches 100.
                                valueAnimator =
                                    ValueAnimator.ofInt(savedProgress, 100).apply {
                                        duration = 2000
                                        repeatCount = ValueAnimator.INFINITE
                                        addUpdateListener { animation: ValueAnimator ->
                                            val value = QuranTafseerBooksManager.downloadStates[Pair(
                                                languagePosition,
                                                position
                                            )]
                                            if (value == null) {
                                                animation.cancel()
                                                return@addUpdateListener
                                            }
                                            if (value == 100) {
                                                QuranTafseerBooksManager.downloadedKeys.add(
                                                    book.key.toString()
                                                )
                                                stopDownload.visibility = View.GONE
                                                animation.cancel()
                                            }
                                            progressDownload.progress = value
                                        }
                                        start()
                                    }
                            }

                            // Handles a download that finished while its key was not yet in
                            // downloadedKeys, recording it and hiding all download controls.
                            100 -> {
                                download.visibility = View.GONE
                                sizeText.visibility = View.GONE
                                stopDownload.visibility = View.GONE
                                QuranTafseerBooksManager.downloadedKeys.add(book.key.toString())
                            }
                        }
                    }
                }
                // Books 0 to 2 of language 0 never show the download button or size, whatever the
                // download state above set.
                val isDefaultBook = languagePosition == 0 && (position == 0 || position == 1 || position == 2)
                if (isDefaultBook) {
                    download.visibility = View.GONE
                    sizeText.visibility = View.GONE
                }
                executePendingBindings()
            }
        }

        init {
            // Holders are never reused for other rows, so a row's click handlers, posted runnables
            // and animator stay with the row they were bound to.
            setIsRecyclable(false)
        }
    }
}
