/*
 * Lists SunahBook entries by Arabic name in a RecyclerView and hands the tapped book to the
 * callback passed to the constructor. Rows read their item from BaseRecycler's items list by
 * adapter position.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.sunahbook.SunahBook
import com.jaltevik.athaan.databinding.ItemNestedBookBinding
import com.jaltevik.athaan.uiutils.click

class NestedSunahBooksAdapter(private val click: (SunahBook) -> Unit) :
    BaseRecycler<SunahBook>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCountryVH {
        val binding: ItemNestedBookBinding =
            ItemNestedBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCountryVH(binding)
    }

    inner class ItemCountryVH(private val binding: ItemNestedBookBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val item = items[position]
            binding.apply {
                bookName.text = item.ar_name
                // A fresh listener is set on every bind, capturing this position's item, so a
                // recycled holder reports the book it currently shows.
                root.click {
                    click(item)
                }
                // Applies the new text immediately rather than on the next frame.
                executePendingBindings()
            }
        }
    }
}
