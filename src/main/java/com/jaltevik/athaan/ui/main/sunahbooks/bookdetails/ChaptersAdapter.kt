/*
 * Turns a list of BookChapter items into rows that show each chapter's ar_name. onCreateViewHolder
 * inflates a row and wraps it in ItemCountryVH, whose bind fills it from the inherited items list
 * and passes the chapter to the constructor's click callback.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.bookdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.sunahbook.BookChapter
import com.jaltevik.athaan.databinding.ItemBookChapterBinding
import com.jaltevik.athaan.uiutils.click

class ChaptersAdapter(private val click: (BookChapter) -> Unit) :
    BaseRecycler<BookChapter>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaptersAdapter.ItemCountryVH {
        val binding =
            ItemBookChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCountryVH(binding)
    }

    inner class ItemCountryVH(private val binding: ItemBookChapterBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val chapter = items[position] as BookChapter
            binding.chapterName.text = chapter.ar_name

            // The handler is set again on every bind, so a reused row reports the chapter now at
            // its position, not the earlier one.
            binding.root.click {
                click.invoke(chapter)
            }
            binding.executePendingBindings()
        }
    }

}
