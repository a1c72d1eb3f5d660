/*
 * Binds a list of Verse items into rows showing each verse number and its uthmani text, and
 * reports the tapped Verse through the onClick callback given at construction.
 */
package com.jaltevik.athaan.ui.quran.specified

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ItemSpecifiedVerseBinding
import com.jaltevik.athaan.uiutils.click

class SpecifiedVerseAdapter(
    val isKhetmeh: Boolean,
    val suraName: String,
    val onClick: (Verse) -> Unit
) : BaseRecycler<Verse>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSpecifiedSuraBindingVH {
        val binding = ItemSpecifiedVerseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemSpecifiedSuraBindingVH(binding)
    }

    inner class ItemSpecifiedSuraBindingVH(
        private val binding: ItemSpecifiedVerseBinding
    ) : BaseVH(binding.root) {

        override fun bind(position: Int) {
            val item = items[position]
            if (isKhetmeh) {
                binding.suraNumberText.text = "${item.verse}"
            } else {
                binding.suraNumberText.text = "${item.verse}"
            }
            binding.verseDetailsText.text = item.uthmani

            // The listener is set again on every bind, so a recycled row reports the verse it
            // currently shows rather than the one it held before.
            binding.root.click {
                onClick(item)
            }
            // Applies the pending binding changes now instead of on the next frame, so a row
            // reused during fast scrolling does not briefly show the old verse.
            binding.executePendingBindings()
        }
    }
}
