/*
 * Lists one reader's suras, each row showing its one-based number and name, with a click that asks
 * to play the sura and buttons that start or stop its download. A row whose item value is zero
 * collapses to nothing. Download progress lives in SuarManager's process-wide downloadStates and
 * downloadedKeys under "key/NNN", so it survives rebinding and a new adapter. Progress callbacks
 * are posted to the main thread, and a row bound mid-download polls that map with an animator.
 * setPlayingItem and clearPlayingItem move the highlight by asking rows to rebind.
 */
package com.jaltevik.athaan.ui.main.mainquranaudio.suar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.databinding.ItemTimingBinding
import com.jaltevik.athaan.ui.main.mainquranaudio.suar.SuarManager.downloadStates
import com.jaltevik.athaan.ui.main.mainquranaudio.suar.SuarManager.downloadedKeys
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.convertArabicNumeralsToEnglish

/**
 * onClick receives a one-based sura id, while onDownload and onStopClick receive the zero-based
 * list position; key prefixes every state entry, so adapters for different readers never share row
 * progress.
 */
class TimingsAdapter(
    val context: Context,
    private val suraNames: Array<String>,
    val onClick: (surahId: Int, surahName: String) -> Unit,
    private val onDownload: (surahId: Int, onProgress: (Int) -> Unit) -> Unit,
    val key: String,
    val onStopClick: (position: Int) -> Unit,
) : BaseRecycler<Double>() {

    /**
     * Progress callbacks post to this main-looper handler, so the views they touch change on the
     * UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds only the latest runnable per position, because each progress update overwrites it;
     * stop can remove just that one.
     */
    private val runnableMap = mutableMapOf<Int, Runnable>()
    /**
     * Null when nothing is playing; bind reads it to choose each row's background.
     */
    private var currentPlayingIndex: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranReaderVH {
        return QuranReaderVH(ItemTimingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Rebinds only the rows involved: moving from 2 to 5 rebinds 2 and 5, the same index rebinds
     * it once, and null rebinds only the old row.
     */
    fun setPlayingItem(index: Int?) {
        val oldIndex = currentPlayingIndex
        currentPlayingIndex = index

        if (oldIndex != null && oldIndex != index) {
            notifyItemChanged(oldIndex) // Reset old item
        }
        if (index != null) {
            notifyItemChanged(index) // Highlight new item
        }
    }

    fun clearPlayingItem() {
        currentPlayingIndex = null
        notifyDataSetChanged() // Reset all items
    }

    inner class QuranReaderVH(private val binding: ItemTimingBinding) : BaseVH(binding.root) {
        private var valueAnimator: ValueAnimator? = null
        init {
            // With recycling off, a holder is not handed to a different position while the
            // closures created in bind still write to its views.
            setIsRecyclable(false)
        }

        override fun bind(position: Int) {
            Log.v("suar_debug", "bind: ${currentPlayingIndex.toString()} $position")
            with(binding) {
                with(this@TimingsAdapter) {
                    val item = items[position]
                    if (item.toInt() == 0) {
                        // Zero-size params together with GONE keep the hidden row from taking any
                        // space.
                        root.layoutParams = RecyclerView.LayoutParams(0, 0)
                        root.visibility = View.GONE
                    } else {
                        timingText.text = (position + 1).toString()
                        suraNameText.text = suraNames[position]
                        mainLayout.visibility = View.VISIBLE
                        root.visibility = View.VISIBLE

                        root.click {
                            // Clicking the row that is already playing does nothing.
                            if (currentPlayingIndex != position) {
                                onClick(position + 1, suraNames[position])
                            }
                        }
                        // Pads the one-based number to three digits, so position 4 gives "005",
                        // the suffix of the "key/NNN" entry used in both shared collections.
                        val formattedNumber = String.format("%03d", position + 1)
                        // Progress is kept per reader and sura, as "$key/005".
                        val stateKey = "$key/${convertArabicNumeralsToEnglish(formattedNumber)}"
                        // A key in downloadedKeys means the sura is fully downloaded, so only the
                        // download button is hidden and no download handlers are attached.
                        if (downloadedKeys.contains("$key/${convertArabicNumeralsToEnglish(formattedNumber)}")) {
                            download.visibility = View.GONE
                        } else {
                            download.visibility = View.VISIBLE
                            stopDownload.visibility = View.GONE
                            // Reset because the row can be rebound; the saved-state block below
                            // restores real progress if a download is running.
                            progressDownload.progress = 0
                            download.click {
                                // Only with a network does the row switch to its stop button and
                                // record state 0.
                                if (checkInternetConnection()) {
                                    download.visibility = View.GONE
                                    stopDownload.visibility = View.VISIBLE
                                    downloadStates[stateKey] = 0
                                } // a recorded state lets progress updates be applied
                                // Runs for each progress report and hands the work to the main
                                // thread, where the state check drops updates that arrive after
                                // stop removed the entry.
                                val onProgressAction: (Int) -> Unit = { percentage ->
                                    val runnable = Runnable {
                                        if (downloadStates[stateKey] != null) {
                                            progressDownload.progress = percentage
                                            downloadStates[stateKey] = percentage
                                            // At 100 the key joins downloadedKeys, so later binds
                                            // treat the sura as downloaded; the state entry stays
                                            // at 100.
                                            if (percentage == 100) {
                                                stopDownload.visibility = View.GONE
                                                downloadedKeys.add(
                                                    "$key/${
                                                        convertArabicNumeralsToEnglish(
                                                            formattedNumber
                                                        )
                                                    }"
                                                )
                                            }
                                        }
                                    }
                                    handler.post(runnable)
                                    runnableMap[position] = runnable
                                }
                                onDownload(position, onProgressAction)
                            }
                            // Removes the pending runnable and deletes the state, so any update
                            // still queued or arriving later fails the null check and leaves the
                            // row alone.
                            stopDownload.click {
                                runnableMap[position]?.let {
                                    handler.removeCallbacks(it)
                                    runnableMap.remove(position)
                                }

                                download.visibility = View.VISIBLE
                                stopDownload.visibility = View.GONE
                                downloadStates.remove(stateKey)
                                onStopClick(position)
                                // Stops the polling animator if this row was bound mid-download.
                                valueAnimator?.cancel()
                            }

                            // Picks up a download started before this bind, for example after
                            // scrolling or with a new adapter: 0 to 99 resumes, 100 counts as
                            // finished, and no entry leaves the row idle.
                            downloadStates[stateKey]?.let { savedState ->
                                if (savedState in 0..99) {
                                    // Resume downloading state
                                    download.visibility = View.GONE
                                    stopDownload.visibility = View.VISIBLE
                                    progressDownload.progress = savedState

                                    // Repeats on each frame and shows the progress written into
                                    // downloadStates by the real progress callbacks.
                                    val valueAnimator = ValueAnimator.ofInt(savedState, 100).apply {
                                        // Duration and repeat only set how often the listener
                                        // ticks; the animated value itself is never read.
                                        duration = 2000
                                        repeatCount = ValueAnimator.INFINITE
                                        addUpdateListener { animator ->
                                            val progress = downloadStates[stateKey]
                                            // Stops polling once stop has removed the state or the
                                            // row has left the window.
                                            if (progress == null || !root.isAttachedToWindow) {
                                                animator.cancel()
                                            } else {
                                                // Reaching 100 hides stop and ends polling; the next
                                                // line still sets the bar to 100.
                                                if (progress == 100) {
                                                    stopDownload.visibility = View.GONE
                                                    animator.cancel()
                                                }
                                                progressDownload.progress = progress
                                            }
                                        }
                                    }
                                    valueAnimator.start()
                                    // Kept on the holder so the stop click can cancel it.
                                    this@QuranReaderVH.valueAnimator = valueAnimator
                                } else if (savedState == 100) {
                                    // Download is already complete
                                    download.visibility = View.GONE
                                    // Recording the key sends the next bind down the downloaded
                                    // branch above.
                                    stopDownload.visibility = View.GONE
                                    downloadedKeys.add(
                                        "$key/${
                                            convertArabicNumeralsToEnglish(
                                                formattedNumber
                                            )
                                        }"
                                    )
                                }
                            }

                        }
                        // Check if this item is currently playing and apply background
                        currentPlayingIndex?.let { playingPosition ->
                            if (position == playingPosition) {
                                // Each bind recomputes the background from currentPlayingIndex,
                                // which is why notifying a row is enough to move the highlight.
                                mainLayout.setBackgroundColor(Color.TRANSPARENT) // Clear background first
                                mainLayout.setBackgroundColor(context.getColor(R.color.playing_highlight_audio))  // Set playing color
                            } else {
                                mainLayout.setBackgroundColor(Color.TRANSPARENT) // Reset background for non-playing items
                            }
                        } ?: mainLayout.setBackgroundColor(Color.TRANSPARENT) // Reset background if nothing is playing

                        // Applies pending data-binding changes within this bind instead of on the
                        // next frame.
                        executePendingBindings()
                    }
                }
            }
        }
    }

    private fun checkInternetConnection(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as disconnected.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

    /**
     * Any failure, such as an index outside items, returns 0.0, the same value that bind treats as
     * a hidden row.
     */
    fun getItemAt(index: Int): Double {
        return try {
            items[index]
        } catch (e: Exception) {
            0.0
        }
    }


}
