/*
 * Lists a sura's verses, one row per Verse in the inherited items list, filling each row with the
 * shared sura name, the verse number (twice) and the verse text, and passing the tapped Verse to
 * onClick.
 */
package com.jaltevik.athaan.koltin.quran.repeat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ItemListedVerseBinding
import com.jaltevik.athaan.uiutils.click

class ListedVersesAdapter(
    val suraName: String,
    val onClick: (Verse) -> Unit
) : BaseRecycler<Verse>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListedVerseBindingVH {
        val itemBinding = ItemListedVerseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemListedVerseBindingVH((itemBinding))
    }

    inner class ItemListedVerseBindingVH(
        private val binding: ItemListedVerseBinding
    ) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val verse: Verse = items[position]

            binding.suraNameText.text = suraName
            binding.verseNumberImg.text = verse.verse.toString()
            binding.verseNumberText.text = verse.verse.toString()
            binding.verseText.text = verse.uthmani

            // The listener is set again on every bind so it captures this position's verse, since
            // a recycled holder may show a different one.
            binding.root.click {
                onClick(verse)
            }

            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show old content.
            binding.executePendingBindings()
        }
    }
}
