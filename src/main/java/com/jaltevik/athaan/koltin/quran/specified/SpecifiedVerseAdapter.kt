/*
 * Lists the verses of one sura for the picker. Every row shows the sura name passed in at
 * construction, the verse number and its uthmani text. Tapping a row hands that Verse to onClick;
 * the sheet builds a new adapter for each sura it opens.
 */
package com.jaltevik.athaan.koltin.quran.specified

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
    val onClick: (item: Verse) -> Unit
) :
    BaseRecycler<Verse>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSpecifiedSuraBindingVH {
        val binding = ItemSpecifiedVerseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemSpecifiedSuraBindingVH(binding)
    }

    inner class ItemSpecifiedSuraBindingVH(private val binding: ItemSpecifiedVerseBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            items[position].let {
                // All rows share one sura name because each adapter covers a single sura.
                binding.suraNameText.text = suraName
                // Verse numbers are stored 1-based and shown as they are.
                binding.suraNumberText.text = (it.verse).toString()
                binding.verseDetailsText.text = it.uthmani
                // The listener is set again on every bind, so a recycled row reports the verse it
                // currently shows.
                binding.root.click { onClick(it) }
                // Applying the bindings at once makes the row show its new values before it is
                // drawn.
                binding.executePendingBindings()
            }
        }
    }
}
