/*
 * Lists tafseer languages, each row holding a nested TafseerSingleVerseBooksAdapter filled with
 * that language's books. Each row wires the nested adapter's callbacks: a download request goes to
 * QuranTafseerBooksManager.createNewDownloader, a cancel calls cancelDownloader and then redraws
 * that book row, and a book tap is passed to onBookClick with the language title and the row
 * position paired with the book value.
 */
package com.jaltevik.athaan.ui.quran.tafseerverse.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage
import com.jaltevik.athaan.databinding.ItemSingleVerseTafseerLanguageBinding
import com.jaltevik.athaan.koltin.quran.tafseer.downloaders.QuranTafseerBooksManager

class TafseerSingleVerseLanguageAdapter(
    val isMyBooks: Boolean,
    val c: Context,
    val onBookClick: (bookDir: String, bookId: Pair<Int, String>) -> Unit
) :
    BaseRecycler<TafseerLanguage>() {


    fun updateItems(newItems: List<TafseerLanguage>) {
        // The list must really be an ArrayList or this cast throws; the reference is stored as it
        // is, so the adapter shares the caller's list.
        items = newItems as ArrayList<TafseerLanguage>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTafseerLanguageBindingVH {
        return ItemTafseerLanguageBindingVH(
            ItemSingleVerseTafseerLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ItemTafseerLanguageBindingVH(private val binding: ItemSingleVerseTafseerLanguageBinding) :
        BaseVH(binding.root) {


        override fun bind(position: Int) {
            // Stops this holder from being reused for another position, so a row's nested adapter
            // never ends up showing a different language's books.
            setIsRecyclable(false)
            with(binding) {
                val item = items[position]
                langTitle.text = item.language
                // A fresh nested adapter is built on every bind and receives this row's position
                // as its language index.
                recycler.adapter = TafseerSingleVerseBooksAdapter(
                    isMyBooks,
                    position,
                    c,
                    { position, downloadLink, result ->
                        QuranTafseerBooksManager.createNewDownloader(
                            position,
                            c,
                            downloadLink,
                            result
                        )
                    },
                    {
                        // The cancel callback passes the book's position in the nested list, and
                        // that same position is redrawn right after the downloader is cancelled.
                        QuranTafseerBooksManager.cancelDownloader(it)
                        (recycler.adapter as TafseerSingleVerseBooksAdapter).notifyItemChanged(it)
                    },
                    {
                        // For example, a tap on book value b in language row 2 calls
                        // onBookClick(languageTitle, 2 to b).
                        onBookClick(item.language.toString(), position to it)
                    }
                ).apply {
                    addItems(item.items)
                }
                executePendingBindings()
            }
        }

    }
}
