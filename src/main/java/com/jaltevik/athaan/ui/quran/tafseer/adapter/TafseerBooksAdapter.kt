/*
 * Binds each tafseer book row of one language, showing either a selection check or a download
 * button depending on whether the book's key is in QuranTafseerBooksManager.downloadedKeys. A
 * download click hands the book to onDownload with a progress callback. Each progress value is
 * posted to the main thread, stored in downloadStates under (languagePosition, position), and at
 * 100 the key joins downloadedKeys. A stop click drops the pending runnable and the state entry,
 * then calls onStopClick. A rebind restores an unfinished or finished download from
 * downloadStates, and an animator polls the stored progress.
 */
package com.jaltevik.athaan.ui.quran.tafseer.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.tafseer.LanguageBook
import com.jaltevik.athaan.databinding.ItemTafseerBookBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.uiutils.click

class TafseerBooksAdapter(
    val selectedPositions: Pair<Int, Int>,
    val languagePosition: Int,
    val context: Context,
    private val onDownload: (position: Int, key: String, onProgressChange: (progress: Int) -> Unit) -> Unit,
    val onStopClick: (position: Int) -> Unit,
    val onBookClick: (key: String, isDefault: Boolean, selectedPositions: Pair<Int, Int>, bookName: String) -> Unit,
) : BaseRecycler<LanguageBook>() {

    /**
     * Posting through the main looper keeps view updates from onDownload's progress callback on
     * the UI thread, whatever thread reports the progress.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Latest posted progress runnable per book position; a stop click removes it from the handler
     * queue. Only the most recent runnable per position is held.
     */
    private val runnableMap = mutableMapOf<Int, Runnable>()

    inner class ItemLanguageBookBindingVH(
        private val binding: ItemTafseerBookBinding
    ) : BaseVH(binding.root) {
        init {
            // Every holder stays tied to the row it was created for, so the click closures and
            // animator that capture this binding are not reused for another position.
            setIsRecyclable(false)
        }
        // Set only on rebind while a download is unfinished; a stop click cancels it.
        private var valueAnimator: ValueAnimator? = null

        override fun bind(position: Int) {
            val item = items[position]
            binding.bookDescText.text = item.des
            binding.bookNameText.text = item.name
            binding.sizeText.text = item.size

            val isFileExists = QuranTafseerBooksManager.downloadedKeys.contains(item.key.toString())

            binding.root.click {
                // In language 0, books at positions 0 to 2 open without a download check and are
                // passed as default.
                if (QuranTafseerBooksManager.downloadedKeys.any { it == item.key } || (languagePosition == 0 && (position == 0 || position == 1 || position == 2))) {
                    // isDefault is true only for the first three books of language 0, for example
                    // (0, 2) gives true and (1, 0) gives false.
                    onBookClick(item.key.toString(), (position == 0 || position == 1 || position == 2) && languagePosition == 0, Pair(languagePosition, position), item.name.toString())
                }
            }

            if (selectedPositions.first == languagePosition && selectedPositions.second == position) {
                binding.checkView.setImageResource(R.drawable.ic_seleted_tafseer)
            } else {
                binding.checkView.setImageResource(R.drawable.ic_unseleted_tafseer)
            }

            if (isFileExists) {
                binding.download.isVisible = false
                binding.sizeText.isVisible = false
                binding.checkView.isVisible = true
            } else {
                binding.checkView.isVisible = false
                binding.download.isVisible = true
                binding.sizeText.isVisible = true
                binding.stopDownload.isVisible = false
                binding.progressDownload.progress = 0

                binding.download.click {
                    if (checkInternetConnection()) {
                        binding.download.isVisible = false
                        binding.sizeText.isVisible = false
                        binding.stopDownload.isVisible = true
                        // Seeding the entry with 0 marks the download as live; the runnables below
                        // apply progress only while an entry exists, so callbacks arriving after a
                        // stop are ignored.
                        QuranTafseerBooksManager.downloadStates[Pair(languagePosition, position)] = 0
                    }

                    onDownload(position, item.key.toString()) { progress ->
                        val runnable = Runnable {
                            if (QuranTafseerBooksManager.downloadStates[Pair(languagePosition, position)] != null) {
                                binding.progressDownload.progress = progress
                                QuranTafseerBooksManager.downloadStates[Pair(languagePosition, position)] = progress

                                // Recording the key here makes later binds of this row take the
                                // downloaded branch.
                                if (progress == 100) {
                                    binding.stopDownload.isVisible = false
                                    binding.checkView.isVisible = true
                                    QuranTafseerBooksManager.downloadedKeys.add(item.key.toString())
                                }
                            }
                        }
                        handler.post(runnable)
                        runnableMap[position] = runnable
                    }
                }

                binding.stopDownload.click {
                    // Removes the runnable only if it has not run yet; removing the state entry
                    // below is what silences any later progress.
                    runnableMap[position]?.let {
                        handler.removeCallbacks(it)
                        runnableMap.remove(position)
                    }

                    binding.download.isVisible = true
                    binding.sizeText.isVisible = true
                    binding.stopDownload.isVisible = false
                    QuranTafseerBooksManager.downloadStates.remove(Pair(languagePosition, position))
                    onStopClick(position)
                    valueAnimator?.cancel()
                }

                // Restores the row when it is rebound mid-download, for example after scrolling it
                // back into view.
                val downloadProgress = QuranTafseerBooksManager.downloadStates[Pair(languagePosition, position)]
                if (downloadProgress != null) {
                    when {
                        // For example, a stored 40 shows the stop button and a bar at 40, then the
                        // animator keeps it in step with new values.
                        downloadProgress in 0..99 -> {
                            binding.download.isVisible = false
                            binding.sizeText.isVisible = false
                            binding.stopDownload.isVisible = true
                            binding.progressDownload.progress = downloadProgress
                            // Repeats on each frame, showing the progress the running download
                            // stores in downloadStates, and stops once it reaches 100 or the
                            // entry is removed.
                            valueAnimator = ValueAnimator.ofInt(downloadProgress, 100).apply {
                                duration = 2000
                                // Only the update ticks matter: the listener ignores the animated
                                // value and reads downloadStates instead, and the infinite repeat
                                // keeps polling until it cancels itself.
                                repeatCount = ValueAnimator.INFINITE
                                addUpdateListener { animation ->
                                    val progress = QuranTafseerBooksManager.downloadStates[Pair(languagePosition, position)]
                                    if (progress == null) {
                                        animation.cancel()
                                        return@addUpdateListener
                                    }
                                    if (progress == 100) {
                                        QuranTafseerBooksManager.downloadedKeys.add(item.key.toString())
                                        binding.stopDownload.isVisible = false
                                        binding.checkView.isVisible = true
                                        animation.cancel()
                                    }
                                    binding.progressDownload.progress = progress
                                }
                                start()
                            }
                        }
                        // A finished download whose key was not yet recorded; marks it downloaded
                        // so later binds take the first branch.
                        downloadProgress == 100 -> {
                            binding.download.isVisible = false
                            binding.sizeText.isVisible = false
                            binding.stopDownload.isVisible = false
                            binding.checkView.isVisible = true
                            QuranTafseerBooksManager.downloadedKeys.add(item.key.toString())
                        }
                    }
                }
            }

            // Applied after both branches, so the first three books of language 0 always look
            // available, even when their key is not in downloadedKeys.
            if (languagePosition == 0 && (position == 0 || position == 1 || position == 2)) {
                binding.download.isVisible = false
                binding.sizeText.isVisible = false
                binding.checkView.isVisible = true
            }

            // Applies pending data-binding changes now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLanguageBookBindingVH {
        val binding = ItemTafseerBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemLanguageBookBindingVH(binding)
    }


    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the result is false.
     */
    private fun checkInternetConnection(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

}
