/*
 * Binds bookmarked verses to rows that show the sura name and verse number. A row tap passes its
 * page number to onClick, and deleteItem drops a row from the items list before passing the page
 * number and bookmark to onDelete.
 */
package com.jaltevik.athaan.koltin.quran.bookmarks

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.databinding.ItemBookmarkBinding
import com.jaltevik.athaan.uiutils.click

class BookMarksAdapter(
    val suarNames:List<String>,
    val onClick:(Int)->Unit,
    val onDelete:(Pair<Int,BookmarkWithVerse>)->Unit
):BaseRecycler<BookmarkWithVerse>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListedVerseBindingVH {
        val binding = ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemListedVerseBindingVH(binding)
    }

    fun deleteItem(position: Int) {
        // run holds the bookmark before removeAt, so onDelete gets the removed item and not the
        // one that shifts into its position.
        items[position].run {
            items.removeAt(position)
            notifyItemRemoved(position)
            onDelete(Pair(pageNumber,this))
        }

    }

    inner class ItemListedVerseBindingVH(private val binding:ItemBookmarkBinding): BaseVH(binding.root) {
        override fun bind(position: Int) {
            binding.apply {
                with(items[position]) {
                    // Sura numbers start at 1 while suarNames starts at 0, so sura 2 verse 255
                    // shows suarNames[1] followed by 255.
                    titleText.text = suarNames[verse.sura-1] + " " + verse.verse
                    root.click {
                        onClick(pageNumber)
                    }
                }
                executePendingBindings()
            }
        }

    }
}
