/*
 * Lists tafseer languages, each row holding its own nested list of books. Binding a row builds a
 * fresh TafseerSingleVerseBooksAdapter for that language. That adapter's download start and cancel
 * go to QuranTafseerBooksManager, and a book click is passed up as (row position, string).
 * removeItemByKey and addItemByKey swap a row's item for a copy with an edited book list, then
 * notifyItemChanged rebinds the row, which rebuilds its nested adapter.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.tafseer.LanguageBook
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import com.jaltevik.athaan.databinding.ItemSingleVerseTafseerLanguageBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager

class TafseerSingleVerseLanguageAdapter(
    val isMyBooks: Boolean,
    val c: Context,
    val onBookClick: (Pair<Int, String>) -> Unit
) : BaseRecycler<TafseerLanguage>() {

    inner class ItemTafseerLanguageBindingVH(private val binding: ItemSingleVerseTafseerLanguageBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val item = items[position]
            binding.langTitle.text = item.language

            // A new nested adapter is made on every bind, so book state has to live in item.items
            // and the manager rather than in the adapter; position is the row index at bind time.
            val adapter = TafseerSingleVerseBooksAdapter(
                isMyBooks,
                position, c,
                { languagePosition, downloaderId, onProgressChange ->
                    QuranTafseerBooksManager.createNewDownloader(
                        languagePosition,
                        c,
                        downloaderId,
                        onProgressChange
                    )
                },
                { languagePosition ->
                    QuranTafseerBooksManager.cancelDownloader(languagePosition)
                    (binding.recycler.adapter as TafseerSingleVerseBooksAdapter).notifyItemChanged(languagePosition)
                },
                {
                    // Pairs this row's position with the string from the books adapter, so the
                    // caller knows which language the clicked book belongs to.
                    onBookClick(Pair(position, it))
                })


            binding.recycler.adapter = adapter
            adapter.addItems(item.items)
            binding.executePendingBindings()
        }
    }

    /**
     * Drops every book whose key equals bookKey, so keys [a, b, a] minus a leaves [b]. With no
     * match the list is unchanged but the row still rebinds. languagePosition must be a valid row
     * index.
     */
    fun removeItemByKey(languagePosition: Int, bookKey: String) {
        val item = items[languagePosition]
        val key = bookKey
        val newItem =
            item.copy(items = item.items.filter { it.key != key }.toMutableList())

        items[languagePosition] = newItem
        notifyItemChanged(languagePosition)
    }

    /**
     * Appends book at the end of a copied list even if a book with the same key is already there.
     */
    fun addItemByKey(languagePosition: Int, book: LanguageBook) {
        val item = items[languagePosition]

        val newItem =
            item.copy(items = item.items.toMutableList().apply { add(book) })

        items[languagePosition] = newItem
        notifyItemChanged(languagePosition)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemTafseerLanguageBindingVH {
        return ItemTafseerLanguageBindingVH(
            ItemSingleVerseTafseerLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
