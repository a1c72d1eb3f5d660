/*
 * Lists tafseer languages, and each language row holds its own nested TafseerBooksAdapter filled
 * with that language's books. The row index becomes the book adapter's languagePosition. The book
 * adapter's download and stop callbacks go to QuranTafseerBooksManager, and its selection goes to
 * the outer onBookClick. updateItems swaps the backing list.
 */
package com.jaltevik.athaan.ui.quran.tafseer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import com.jaltevik.athaan.databinding.ItemTafseerLanguageBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager

/**
 * positions is the shared (language, book) selection handed to every nested adapter, so only the
 * matching row across all languages shows as selected.
 */
class TafseerLanguageAdapter(
    val c: Context,
    val onBookClick: (key: String, isDefault: Boolean, selectedPositions: Pair<Int, Int>, bookName: String) -> Unit,
    val positions: Pair<Int, Int>
) : BaseRecycler<TafseerLanguage>() {

    inner class ItemTafseerLanguageBindingVH(
        private val binding: ItemTafseerLanguageBinding
    ) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val item = items[position]
            binding.langTitle.text = item.language

            // A new book adapter is created on each bind; download progress lives in
            // QuranTafseerBooksManager.downloadStates, which the new adapter reads to restore
            // rows.
            val bookAdapter = TafseerBooksAdapter(
                positions,
                position,
                c,
                { position, key, onProgressChange ->
                    QuranTafseerBooksManager.createNewDownloader(
                        position,
                        c,
                        key,
                        onProgressChange
                    )
                },
                { downloadPosition ->
                    QuranTafseerBooksManager.cancelDownloader(downloadPosition)
                    (binding.recycler.adapter as TafseerBooksAdapter).notifyItemChanged(downloadPosition)
                },
                { key, isDefault, selectedPositions, bookName ->
                    onBookClick(key, isDefault, selectedPositions, bookName)
                }
            )
            binding.recycler.adapter = bookAdapter
            bookAdapter.addItems(items[position].items)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTafseerLanguageBindingVH {
        val binding =
            ItemTafseerLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemTafseerLanguageBindingVH(binding)
    }

    fun updateItems(newItems: List<TafseerLanguage>) {
        // The cast throws ClassCastException unless newItems is an ArrayList; no notify call is
        // made, so the caller must refresh the list.
        items = newItems as ArrayList<TafseerLanguage>
    }
}
