/*
 * Shows a list of `MainSunahBook` rows. A downloaded row opens the book when tapped; any other row
 * offers download and stop buttons with a progress bar. Download progress arrives through the
 * `onProgress` lambda passed to `onDownload` and is posted to the main thread. There it is written
 * into `DownloadBooksManager.downloadStates`, keyed by adapter position, and a value of 100 adds
 * the book key to `downloadedKeys`. Stop removes the pending update, clears the stored state and
 * reports the position through `onStopClick`. A row rebound with a stored value of 0..99 restores
 * its downloading look and polls the stored progress with a repeating animator.
 */
package com.jaltevik.athaan.ui.main.sunahbooks

import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.sunahbook.MainSunahBook
import com.jaltevik.athaan.databinding.ItemMainSunahBookBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.sunahbooks.DownloadBooksManager

/**
 * `lang` picks which name is shown. `click` fires only for books already downloaded. `onDownload`
 * receives the book, its position and a progress callback. `onStopClick` receives the position
 * whose download was stopped.
 */
class MainSunahBooksAdapter(
    private val context: Context,
    private val lang: String,
    private val click: (MainSunahBook) -> Unit,
    private val onDownload: (MainSunahBook, Int, onProgress: (Int) -> Unit) -> Unit,
    val onStopClick: (Int) -> Unit
) : BaseRecycler<MainSunahBook>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemBookVH {
        val binding =
            ItemMainSunahBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemBookVH(binding)
    }

    /**
     * This handler is bound to the main looper, so every posted progress runnable touches views on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Map to keep track of callbacks for each item
    private val runnableMap = mutableMapOf<Int, Runnable>()

    /**
     * This returns true only when there is an active network and it reports Wi-Fi, cellular,
     * Ethernet or Bluetooth transport. A missing network, missing capabilities or any other
     * transport gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }

    /**
     * The holder is `inner` so it can reach `items`, `handler`, `runnableMap`, `lang` and the
     * constructor callbacks.
     */
    inner class ItemBookVH(private val binding: ItemMainSunahBookBinding) : BaseVH(binding.root) {

        private var valueAnimator: ValueAnimator? = null

        init {
            // The holder is never reused for another position, so its listeners and animator,
            // which capture `position` and `binding`, stay tied to one row.
            setIsRecyclable(false)
        }

        override fun bind(position: Int) {

            val book = items[position]

            // Any `lang` other than exactly "en" shows the Arabic name.
            binding.bookName.text = if (lang == "en") book.en_name else book.ar_name
            binding.sizeText.text = book.size

            binding.root.click {

                // The key is compared as a string against `downloadedKeys`. Tapping a row that is
                // not downloaded does nothing.
                if (DownloadBooksManager.downloadedKeys.contains(book.key.toString())) {
                    click(book)
                }

            }

            if (DownloadBooksManager.downloadedKeys.contains(book.key.toString())) {
                // Book downloaded
                binding.download.visibility = View.GONE
                binding.sizeText.visibility = View.GONE
                binding.stopDownload.visibility = View.GONE
                binding.blueArrow.visibility = View.VISIBLE
            } else {
                // Reset states
                binding.download.visibility = View.VISIBLE
                binding.stopDownload.visibility = View.GONE
                // The bar starts at 0 on every bind. A stored state below restores the real value.
                binding.progressDownload.progress = 0

                // Set click listener for the download button
                binding.download.click {

                    // Setting the state to 0 matters because the progress runnables below apply an
                    // update only while `downloadStates[position]` is non-null.
                    if (isNetworkAvailable()) {

                        binding.download.visibility = View.GONE
                        binding.stopDownload.visibility = View.VISIBLE
                        DownloadBooksManager.downloadStates[position] = 0

                    }

                    // Each progress value is wrapped in its own runnable. `runnableMap` keeps only
                    // the latest one for this position.
                    onDownload(book, position) { progress ->
                        val runnable = Runnable {
                            // Check if the state is still valid
                            if (DownloadBooksManager.downloadStates[position] != null) {
                                binding.progressDownload.progress = progress
                                // The stored value lets a later bind, or the animator below,
                                // continue from here.
                                DownloadBooksManager.downloadStates[position] = progress

                                if (progress == 100) {
                                    binding.download.visibility = View.GONE
                                    binding.sizeText.visibility = View.GONE
                                    binding.stopDownload.visibility = View.GONE
                                    binding.blueArrow.visibility = View.VISIBLE
                                    // Recording the key makes later binds and row taps treat the
                                    // book as downloaded.
                                    DownloadBooksManager.downloadedKeys.add(book.key.toString())
                                }
                            }
                        }

                        // Post the update and store it so it can be cancelled
                        handler.post(runnable)
                        runnableMap[position] = runnable
                    }
                }

                // Handle stop button click
                binding.stopDownload.click {
                    // Only the most recently stored runnable can be removed here; earlier ones
                    // have already run or been replaced in the map.
                    runnableMap[position]?.let { runnable ->
                        handler.removeCallbacks(runnable)
                        runnableMap.remove(position) // Clear from map after stopping
                    }

                    binding.download.visibility = View.VISIBLE
                    binding.stopDownload.visibility = View.GONE
                    // Removing the state makes any runnable still queued skip its update. It also
                    // makes the animator listener cancel itself, since both check for null.
                    DownloadBooksManager.downloadStates.remove(position)
                    onStopClick(position)
                    valueAnimator?.cancel()
                }

                // A stored 0..99 shows the row as downloading and follows the stored progress,
                // which the download's own callbacks keep updating, until it reaches 100.
                DownloadBooksManager.downloadStates[position]?.let { progress ->
                    if (progress in 0..99) {
                        // Resume the download
                        binding.download.visibility = View.GONE
                        binding.stopDownload.visibility = View.VISIBLE
                        binding.progressDownload.progress = progress

                        // Continue updating the progress
                        valueAnimator?.cancel()
                        // The animated value is never read. The infinite 2000 ms animator serves
                        // only as a per-frame tick that copies the stored progress into the bar.
                        // For example, with 40 stored the bar shows 40, and when a callback stores
                        // 55 the next frame shows 55.
                        valueAnimator = ValueAnimator.ofInt(progress, 100).apply {
                            duration = 2000
                            repeatCount = ValueAnimator.INFINITE
                            addUpdateListener { animator ->
                                val anim = DownloadBooksManager.downloadStates[position]
                                // A null state means the download was stopped or cleared, so
                                // polling ends.
                                if (anim == null) {
                                    animator.cancel()
                                    return@addUpdateListener
                                }

                                // This only switches the views. The key is added by the progress
                                // runnable or by the branch below.
                                if (anim == 100) {
                                    animator.cancel()
                                    binding.download.visibility = View.GONE
                                    binding.sizeText.visibility = View.GONE
                                    binding.stopDownload.visibility = View.GONE
                                    binding.blueArrow.visibility = View.VISIBLE
                                }

                                // This also runs when the value is 100, leaving the bar full.
                                binding.progressDownload.progress = anim
                            }
                            start()
                        }

                    } else if (progress == 100) {
                        // Book already downloaded
                        binding.download.visibility = View.GONE
                        binding.sizeText.visibility = View.GONE
                        binding.stopDownload.visibility = View.GONE
                        binding.blueArrow.visibility = View.VISIBLE
                        DownloadBooksManager.downloadedKeys.add(book.key.toString())
                    }
                }
            }


            // Applies any pending data-binding changes to the views immediately instead of on the
            // next frame.
            binding.executePendingBindings()
        }

    }

}
