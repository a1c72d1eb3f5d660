/*
 * Lists names in a RecyclerView, showing transliteration and English description when lang is
 * "en", else the name and Arabic description. At most one row is highlighted as playing:
 * setPlayingItem stores its index and refreshes the old and new rows so bind repaints them. Taps
 * pass the item and its position to clicked.
 */
package com.jaltevik.athaan.ui.main.allahnames

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.allananmes.AllahName
import com.jaltevik.athaan.databinding.ItemAllahNameBinding
import com.jaltevik.athaan.uiutils.click

class AllahNamesAdapter(
    val lang: String,
    val context: Context,
    val clicked: (name: AllahName, position: Int) -> Unit
) :
    BaseRecycler<AllahName>() {
    /**
     * Null means no row is highlighted; bind compares each position against it to choose the row
     * colour.
     */
    private var currentPlayingIndex: Int? = null
    inner class ItemVH(private val binding: ItemAllahNameBinding) :
        BaseVH(binding.root)  {
        override fun bind(position: Int) {
            val currentItem = items[position]
            binding.apply {
                if (lang == "en") {
                    // Numbering is one-based, so position 0 shows as "1- " followed by the name.
                    nameLabel.text = "${position + 1}- ${currentItem.transliteration}"
                    descriptionLabel.text = currentItem.en.desc
                } else {
                    nameLabel.text = "${position + 1}- ${currentItem.name}"
                    descriptionLabel.text = currentItem.arDesc
                }
                if (position == currentPlayingIndex) {
                    mainLayout.setBackgroundColor(Color.TRANSPARENT)
                    mainLayout.setBackgroundColor(context.getColor(R.color.playing_highlight_audio))
                } else {
                    // Rows are recycled, so every non-playing row must have its background reset.
                    mainLayout.setBackgroundColor(Color.TRANSPARENT)
                }
                root.click {
                    clicked.invoke(currentItem,position)
                }
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemAllahNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVH(binding)
    }
    fun setPlayingItem(index: Int?) {
        val previousIndex = currentPlayingIndex
        currentPlayingIndex = index
        // Skips a second refresh when the same index is set again; passing null only refreshes the
        // old row.
        previousIndex?.let { if (it != index) notifyItemChanged(it) }
        index?.let { notifyItemChanged(it) }
    }

    fun clearPlayingItem() {
        currentPlayingIndex = null
        notifyDataSetChanged()
    }
}
