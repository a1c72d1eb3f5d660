/*
 * Binds a RecyclerView list of LanguageBook rows, each showing a book's name, description and size
 * with download, stop and add controls. The download state lives outside the adapter, in
 * QuranTafseerBooksManager: downloadedKeys marks finished books, and downloadKeyStates holds
 * progress keyed by the pair of languagePosition and the book key. A download click seeds that
 * state at 0 and passes the caller a progress callback, which posts UI updates to the main thread
 * and writes each value back to the map. A stop click removes the entry, so any later update finds
 * nothing and does nothing. A row bound while its download is running starts an animator that
 * polls the map, so its bar carries on from the saved value.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse.adapters

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.tafseer.LanguageBook
import com.jaltevik.athaan.databinding.ItemTafseerSingleVerseBookBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.uiutils.click

/**
 * isMyBooks only chooses between the minus and plus icons, and languagePosition is the first half
 * of every state key. onDownload receives the row position, the book key and a callback that takes
 * progress values, where 100 marks completion.
 */
class TafseerSingleVerseBooksAdapter(
    val isMyBooks: Boolean,
    val languagePosition: Int,
    val context: Context,
    private val onDownload: (
        position: Int,
        key: String,
        onProgress: (Int) -> Unit
    ) -> Unit,
    val onStopClick: (Int) -> Unit,
    val onAddClick: (key: String) -> Unit
) :
    BaseRecycler<LanguageBook>() {

    /**
     * Progress callbacks may arrive on any thread, so view updates are posted to the main looper
     * through this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps only the last posted update per row position, because each progress call overwrites
     * the entry. Stop can therefore cancel only that one pending update.
     */
    private val runnableMap = mutableMapOf<Int, Runnable>()

    // Function to remove item by key and notify adapter
    fun removeItemByKey(key: String) {
        // indexOfFirst returns -1 when no item has the key, so nothing is removed and only an
        // error is logged.
        val position = items.indexOfFirst { it.key == key }
        if (position != -1) {
            // Remove the item from the list
            items.removeAt(position)
            // Notify the adapter that the item was removed at the specific position
            notifyItemRemoved(position)
        } else {
            // Log error if key not found
            Log.e("RemoveItemError", "Item with key $key not found.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLanguageBookBindingVH {
        return ItemLanguageBookBindingVH(
            ItemTafseerSingleVerseBookBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null
     * activeNetworkInfo gives false.
     */
    internal fun checkInternetConnection(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    inner class ItemLanguageBookBindingVH(private val binding: ItemTafseerSingleVerseBookBinding) :
        BaseVH(binding.root) {

        init {
            // A holder that is not recyclable is not reused for another row, so the position, item
            // and animator captured in its listeners stay tied to this holder.
            setIsRecyclable(false)
        }

        private var valueAnimator: ValueAnimator? = null

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(position: Int) {
            val item: LanguageBook = items[position]
            binding.apply {
                bookDescText.text = item.des
                bookNameText.text = item.name
                sizeText.text = item.size
                root.click {
                    if(QuranTafseerBooksManager.downloadedKeys.any { it == item.key.toString() } ||
                        item.key.toString() == "arabic_mokhtasar" || item.key.toString() == "arabic_moyassar" || item.key.toString() == "arabic_seraj") {
                        onAddClick(item.key.toString())
                    }
                }
                if(isMyBooks){
                    addView.setImageResource(R.drawable.ic_minus)
                } else {
                    addView.setImageResource(R.drawable.ic_plus)
                }
                // A finished book shows only the add view. The stop control is left as it is in
                // this branch.
                if (QuranTafseerBooksManager.downloadedKeys.contains(item.key.toString())) {
                    this.download.visibility = View.GONE
                    this.sizeText.visibility = View.GONE
                    this.addView.visibility = View.VISIBLE
                } else {
                    this.download.visibility = View.VISIBLE
                    this.sizeText.visibility = View.VISIBLE
                    this.stopDownload.visibility = View.GONE
                    this.addView.visibility = View.GONE
                    // Resets the bar, which otherwise keeps whatever value it last showed before
                    // the state check below.
                    progressDownload.progress = 0

                    this.download.click {
                        // The state entry is created only when connected, and the progress
                        // runnable below ignores updates while no entry exists for the pair.
                        if (checkInternetConnection()) {
                            this.download.visibility = View.GONE
                            this.sizeText.visibility = View.GONE
                            this.stopDownload.visibility = View.VISIBLE

                            // Update the download state
                            QuranTafseerBooksManager.downloadKeyStates[Pair(
                                languagePosition,
                                item.key.toString()
                            )] = 0
                        }

                        // Each call posts a fresh runnable. Updates still queued after a stop find
                        // the entry removed and change nothing, which is why the null check below
                        // matters.
                        val onProgress: (Int) -> Unit = { progress ->
                            val runnable = Runnable {
                                // Fetch the current state from the map
                                val currentProgress =
                                    QuranTafseerBooksManager.downloadKeyStates[Pair(
                                        languagePosition,
                                        item.key.toString()
                                    )]

                                // Proceed with updating the UI and map
                                if (currentProgress != null) {
                                    progressDownload.progress = progress
                                    QuranTafseerBooksManager.downloadKeyStates[Pair(
                                        languagePosition,
                                        item.key.toString()
                                    )] =
                                        progress // Save the progress state

                                    if (progress == 100) {
                                        this.stopDownload.visibility = View.GONE
                                        QuranTafseerBooksManager.downloadedKeys.add(item.key.toString())
                                        this.addView.visibility = View.VISIBLE
                                    }
                                }
                            }

                            // Post the Runnable to the main thread
                            handler.post(runnable)
                            // Store the Runnable in the map
                            runnableMap[position] = runnable
                        }
                        onDownload.invoke(position, item.key.toString(), onProgress)
                    }



                    // Clears the pending UI update, restores the idle controls and removes the
                    // state entry before calling onStopClick. The caller therefore sees no
                    // progress recorded for this pair.
                    this.stopDownload.click {
                        // Remove the Runnable from the handler if the action is stopped
                        runnableMap[position]?.let {
                            handler.removeCallbacks(it)
                            runnableMap.remove(position)
                        }
                        this.download.visibility = View.VISIBLE
                        this.sizeText.visibility = View.VISIBLE
                        this.stopDownload.visibility = View.GONE
                        QuranTafseerBooksManager.downloadKeyStates.remove(
                            Pair(
                                languagePosition,
                                item.key.toString()
                            )
                        )
                        onStopClick(position)
                        // The animator follows the state entry just removed, so it stops with it.
                        valueAnimator?.cancel() // Cancel the animation if stopping download
                    }

                    // Check the current state for this key
                    val persistedProgress =
                        QuranTafseerBooksManager.downloadKeyStates[Pair(
                            languagePosition,
                            item.key.toString()
                        )]
                    // A null entry keeps the idle layout set above. Values outside 0..100 match
                    // neither branch and also leave it unchanged.
                    when {
                        persistedProgress != null -> {
                            when (persistedProgress) {
                                in 0..99 -> {
                                    this.download.visibility = View.GONE
                                    this.sizeText.visibility = View.GONE
                                    this.stopDownload.visibility = View.VISIBLE
                                    progressDownload.progress =
                                        persistedProgress // Set current progress
                                    // Follows the running download's saved progress on each
                                    // frame until it reaches 100 or its entry is removed.
                                    valueAnimator = ValueAnimator.ofInt(persistedProgress, 100).apply {
                                        duration = 2000
                                        repeatCount = ValueAnimator.INFINITE
                                        addUpdateListener { animation ->
                                            val progress = QuranTafseerBooksManager.downloadKeyStates[Pair(
                                                languagePosition,
                                                item.key.toString()
                                            )] ?: return@addUpdateListener animation.cancel()
                                            if (progress == 100) {
                                                QuranTafseerBooksManager.downloadedKeys.add(
                                                    item.key.toString()
                                                )
                                                stopDownload.visibility = View.GONE
                                                animation.cancel()
                                            }
                                            progressDownload.progress = progress
                                        }
                                    }
                                    valueAnimator?.start()
                                }
                                // A saved 100 means the download finished while the row was not
                                // bound, so it is recorded here as downloaded.
                                100 -> {
                                    // Download is complete
                                    this.download.visibility = View.GONE
                                    this.sizeText.visibility = View.GONE
                                    this.stopDownload.visibility = View.GONE
                                    this.addView.visibility = View.VISIBLE
                                    // Handle completed download
                                    QuranTafseerBooksManager.downloadedKeys.add(item.key.toString())
                                }
                            }
                        }
                    }

                }
                // These three keys always show the add view and hide download and size, overriding
                // whatever the download branches set above.
                if(item.key.toString() == "arabic_mokhtasar" || item.key.toString() == "arabic_moyassar" || item.key.toString() == "arabic_seraj") {
                    this.download.visibility = View.GONE
                    this.sizeText.visibility = View.GONE
                    this.addView.visibility = View.VISIBLE
                }
                // Applies pending binding changes now rather than on the next frame.
                executePendingBindings()
            }
        }
    }
}
