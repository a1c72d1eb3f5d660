/*
 * Lists the tafseer books of one language as rows that show either download controls or an add or
 * remove button, depending on whether a book's key is in QuranTafseerBooksManager.downloadedKeys.
 * Download progress lives in the shared map QuranTafseerBooksManager.downloadKeyStates, keyed by
 * the pair (languagePosition, book key). Because that map outlives any row, a rebound row can pick
 * up a running download again. A download click writes state 0 and hands the caller a progress
 * callback, which posts each update to the main thread. A stop click removes the state, drops the
 * pending update and cancels the row's animator. In "my books" mode, rows show a drag handle and
 * callers reorder or remove items through moveItem and removeItemByKey.
 */
package com.jaltevik.athaan.ui.quran.tafseerverse.adapters

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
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
import com.jaltevik.athaan.data.model.quran.tafseer.LanguageBook
import com.jaltevik.athaan.databinding.ItemTafseerSingleVerseBookBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager
import com.jaltevik.athaan.uiutils.click

/**
 * isMyBooks switches rows to the reorder handle and remove icon. languagePosition is the first
 * half of every state key. onDownload receives the adapter position, the book key and a progress
 * callback taking 0..100.
 */
class TafseerSingleVerseBooksAdapter(
    val isMyBooks: Boolean,
    val languagePosition: Int,
    val context: Context,
    private val onDownload: (Int, String, (Int) -> Unit) -> Unit,
    val onStopClick: (Int) -> Unit,
    val onAddClick: (String) -> Unit
) : BaseRecycler<LanguageBook>() {

    /**
     * Bound to the main looper, so progress runnables posted from any thread touch views on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last runnable posted for each adapter position; a newer post replaces the older
     * entry. Only the stop click reads it, to remove a pending update.
     */
    private val runnableMap = mutableMapOf<Int, Runnable>()
    /**
     * Stays null until setDragStartListener is called, and until then long-pressing the reorder
     * image does nothing.
     */
    private var dragStartListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    fun setDragStartListener(listener: (RecyclerView.ViewHolder) -> Unit) {
        this.dragStartListener = listener
    }

    /**
     * Removes only the first item with a matching key. A missing key only logs, and the list is
     * left unchanged.
     */
    fun removeItemByKey(key: String) {
        val index = items.indexOfFirst { it.key == key }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
            Log.v("TAFSEERBOOKS", "removeItemByKey: removed $key form my books")

        } else {
            Log.v("RemoveItemError", "Item with key $key not found.")
        }
    }

    /**
     * Moves one item by adjacent swaps, which keeps the others in order. For example, moving from
     * 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B], which matches the single
     * notifyItemMoved.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                items[i] = items[i + 1].also { items[i + 1] = items[i] }
            }
        } else {
            // The backward case works the same way; from 3 to 1 it swaps (3,2) then (2,1), so
            // [A,B,C,D] becomes [A,D,B,C].
            for (i in fromPosition downTo toPosition + 1) {
                items[i] = items[i - 1].also { items[i - 1] = items[i] }
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLanguageBookBindingVH {
        val binding = ItemTafseerSingleVerseBookBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemLanguageBookBindingVH(binding)
    }

    inner class ItemLanguageBookBindingVH(private val binding: ItemTafseerSingleVerseBookBinding) :
        BaseVH(binding.root) {
        /**
         * Set only when a row is rebound while its download is below 100, so the stop click can
         * cancel it.
         */
        private var valueAnimator: ValueAnimator? = null

        init {
            // Not recyclable, so RecyclerView keeps this holder, with its click listeners and any
            // running animator, out of the pool that serves other rows.
            this.setIsRecyclable(false)
        }


        @SuppressLint("ClickableViewAccessibility")
        override fun bind(position: Int) {
            val book = items[position]
            binding.bookDescText.text = book.des
            binding.bookNameText.text = book.name
            binding.sizeText.text=book.size
            // A snapshot used to choose the layout below; the row click instead re-reads the live
            // set.
            val downloadedBooks = QuranTafseerBooksManager.downloadedKeys
            val bookKey = book.key.toString()

            if(isMyBooks){
                binding.reorder.visibility=View.VISIBLE
                binding.addView.setImageResource(R.drawable.ic_remove_book)
            }else{
                binding.addView.setImageResource(R.drawable.ic_add_book)
            }

            binding.reOrderImg.setOnLongClickListener {
                dragStartListener?.invoke(this@ItemLanguageBookBindingVH)
                true
            }


            val isBookAdded = downloadedBooks.contains(bookKey)
            // Re-checks the live set at click time, so a download that finished after binding
            // counts as added. Other non-downloaded keys ignore the click, except the three
            // built-in ones.
            binding.root.click {
                if(QuranTafseerBooksManager.downloadedKeys.contains(bookKey)){
                    onAddClick.invoke(bookKey)

                }else if(bookKey == "arabic_mokhtasar" ||
                    bookKey == "arabic_moyassar" ||
                    bookKey == "arabic_seraj"){
                    onAddClick.invoke(bookKey)
                }
            }
            // For an added book, the download controls are hidden but stopDownload is left as it
            // was.
            if(isBookAdded){
                binding.download.visibility=View.GONE
                binding.sizeText.visibility=View.GONE
                binding.addView.visibility=View.VISIBLE

            } else{
                binding.download.visibility=View.VISIBLE
                binding.sizeText.visibility=View.VISIBLE
                binding.stopDownload.visibility=View.GONE
                binding.addView.visibility=View.GONE
                // Resets the bar, because a state entry can restore a real value further down.
                binding.progressDownload.progress=0
                // Connectivity is checked twice. The state entry and the onDownload call both
                // happen only when a connection exists, while the progress callback is built
                // either way.
                binding.download.click {
                    if (checkInternetConnection()) {
                        binding.download.visibility = View.GONE
                        binding.sizeText.visibility = View.GONE
                        binding.stopDownload.visibility = View.VISIBLE
                        // The entry starting at 0 marks the download as running. Without a
                        // connection no entry is created and no download is requested.
                        QuranTafseerBooksManager.downloadKeyStates[Pair(
                            languagePosition,
                            book.key.toString()
                        )] = 0
                    }
                    // Each progress update is posted to the main thread and remembered so it can be cancelled
                    val onProgress: (Int) -> Unit = { progress ->
                        val runnable = Runnable {
                            // Once stop has removed the entry, late updates are dropped; they
                            // neither redraw the bar nor recreate the entry.
                            if (QuranTafseerBooksManager.downloadKeyStates[Pair(
                                    languagePosition,
                                    book.key.toString()
                                )] != null
                            ) {
                                binding.progressDownload.progress = progress
                                QuranTafseerBooksManager.downloadKeyStates[Pair(
                                    languagePosition,
                                    book.key.toString()
                                )] = progress
                                // At 100 the row switches to the add button, and the key joins
                                // downloadedKeys so later binds take the added branch.
                                if (progress == 100) {
                                    binding.stopDownload.visibility = View.GONE
                                    (QuranTafseerBooksManager.downloadedKeys).add(book.key.toString())
                                    binding.addView.visibility = View.VISIBLE
                                }
                            }
                        }
                        handler.post(runnable)
                        runnableMap[position] = runnable
                    }
                    if (checkInternetConnection()) {
                        onDownload.invoke(position, book.key.toString(), onProgress)
                    }
                }

                // Steps run in this order: drop the pending runnable, restore the download views,
                // remove the state so later posts are ignored, then tell the caller.
                binding.stopDownload.click {
                    val runnable = runnableMap[position]
                    runnable?.let {
                        handler.removeCallbacks(runnable)
                        runnableMap.remove(position)
                    }
                    binding.download.visibility = View.VISIBLE
                    binding.sizeText.visibility = View.VISIBLE
                    binding.stopDownload.visibility = View.GONE
                    QuranTafseerBooksManager.downloadKeyStates.remove(
                        Pair(
                            languagePosition,
                            book.key.toString()
                        )
                    )
                    // The caller is given the adapter position, not the book key.
                    onStopClick.invoke(position)
                    // The animator follows the state entry, so it is cancelled with it.
                    valueAnimator?.cancel()
                }

                // Restores a download that was started before this bind; no entry means no
                // download is running for this language and key.
                val downloadProgress = QuranTafseerBooksManager.downloadKeyStates[Pair(languagePosition, book.key.toString())]
                downloadProgress?.let {
                    // On rebind during a download, the bar follows the download's stored progress
                    // on each frame, and the key is marked downloaded once that progress is 100.
                    if (it in 0..99) {
                        binding.download.visibility = View.GONE
                        binding.sizeText.visibility = View.GONE
                        binding.stopDownload.visibility = View.VISIBLE
                        binding.progressDownload.progress = it

                        // The range 0..100 is only what drives the frames; the listener ignores
                        // the animated value. It repeats every 2000 ms until it is cancelled.
                        valueAnimator = ValueAnimator.ofInt(it, 100).apply {
                            duration = 2000
                            repeatCount = ValueAnimator.INFINITE
                            // The listener cancels itself when the entry disappears or reaches
                            // 100, so the animator does not run forever after stop or completion.
                            addUpdateListener { animation ->
                                val animatedValue = QuranTafseerBooksManager.downloadKeyStates[Pair(
                                    languagePosition,
                                    book.key.toString()
                                )] ?: return@addUpdateListener animation.cancel()
                                if (animatedValue == 100) {
                                    QuranTafseerBooksManager.downloadedKeys.add(book.key.toString())
                                    binding.stopDownload.visibility = View.GONE
                                    animation.cancel()
                                }
                                binding.progressDownload.progress = animatedValue
                            }
                            start()
                        }
                    } else if (it == 100) {
                        binding.download.visibility = View.GONE
                        binding.sizeText.visibility = View.GONE
                        binding.stopDownload.visibility = View.GONE
                        binding.addView.visibility = View.VISIBLE
                        QuranTafseerBooksManager.downloadedKeys.add(book.key.toString())
                    }
                }
            }
            //These books need no download, so they can be added directly.
            if(bookKey == "arabic_mokhtasar" ||
                bookKey == "arabic_moyassar" ||
                bookKey == "arabic_seraj"){
                // Runs after the branches above, so these keys never show download controls, even
                // if they are missing from downloadedKeys.
                binding.download.visibility=View.GONE
                binding.sizeText.visibility=View.GONE
                binding.addView.visibility=View.VISIBLE
            }
            // Applies the view changes made in this bind right away, not on the next frame.
            binding.executePendingBindings()
        }
    }
    /**
     * Returns false when there is no active network. It reports only the connected flag, not
     * whether a server can be reached.
     */
    private fun checkInternetConnection(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected ?: false
    }



}
