/*
 * Shows one row per tafseer language, each with a nested list of its books. Binding a language row
 * builds a fresh TafseerBooksAdapter whose download and stop callbacks go to
 * QuranTafseerBooksManager, while book taps are handed up through the onBookClick given to this
 * adapter. The same positions pair goes to every nested adapter.
 */
package com.jaltevik.athaan.koltin.quran.tafseer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import com.jaltevik.athaan.databinding.ItemTafseerLanguageBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager

class TafseerLanguageAdapter(
    val c: Context,
    val onBookClick: (
        bookName: String,
        isDownloaded: Boolean,
        currentBook: Pair<Int, Int>,
        bookTitle: String,
    ) -> Unit,
    val positions: Pair<Int, Int>
) : BaseRecycler<TafseerLanguage>() {

    inner class ItemTafseerLanguageBindingVH(
        private val binding: ItemTafseerLanguageBinding
    ) : BaseVH(binding.root) {

        override fun bind(position: Int) {
            val item = items[position] as TafseerLanguage
            binding.langTitle.text = item.language
            // A new books adapter is made on each bind, so a recycled row gets callbacks tied to
            // its current language position rather than the one it showed before.
            val booksAdapter = TafseerBooksAdapter(
                selectedPositions = positions,
                languagePosition = position,
                context = c,
                onDownload = { langIndex: Int, fileName: String, onProgressChange: (Int) -> Unit ->
                    QuranTafseerBooksManager.createNewDownloader(
                        position = langIndex,
                        context = c,
                        key = fileName,
                        onProgressChanged = onProgressChange
                    )
                },
                onStopClick = { index ->
                    QuranTafseerBooksManager.cancelDownloader(index)
                    (binding.recycler.adapter as TafseerBooksAdapter).notifyItemChanged(index)
                },
                onBookClick = { bookName, isDownloaded, currentBook, bookTitle ->
                    onBookClick(bookName, isDownloaded, currentBook, bookTitle)
                }
            )
            binding.recycler.adapter = booksAdapter
            booksAdapter.addItems(item.items)

            // Applies the bound values now instead of on the next frame, so the row is measured
            // with its title and books already in place.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTafseerLanguageBindingVH {
        val binding = ItemTafseerLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemTafseerLanguageBindingVH(binding)
    }


}
