/*
 * Lists suras for the picker, one row per item, showing its name and a 1-based number. Tapping a
 * row hands that Sura to onClick, which the sheet uses to open the sura's verses.
 */
package com.jaltevik.athaan.koltin.quran.specified

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Sura
import com.jaltevik.athaan.databinding.ItemSpecifiedSuraBinding
import com.jaltevik.athaan.uiutils.click

class SpecifiedSuarAdapter(val onClick: (item: Sura) -> Unit) :
    BaseRecycler<Sura>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSpecifiedSuraBindingVH {
        val binding = ItemSpecifiedSuraBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemSpecifiedSuraBindingVH(binding)
    }

    inner class ItemSpecifiedSuraBindingVH(private val binding: ItemSpecifiedSuraBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            items[position].let {
                binding.suraNameText.text = it.name
                // Sura numbers are held as 0-based indices, so index 0 is shown as 1.
                binding.suraNumberText.text = (it.number + 1).toString()
                // The listener is set again on every bind, so a recycled row reports the sura it
                // currently shows.
                binding.root.click { onClick(it) }
                binding.executePendingBindings()
            }
        }
    }
}
