/*
 * Binds a list of Sura items into rows showing each name and a one-based number, and reports the
 * tapped Sura through the onClick callback given at construction.
 */
package com.jaltevik.athaan.ui.quran.specified

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Sura
import com.jaltevik.athaan.databinding.ItemSpecifiedSuraBinding
import com.jaltevik.athaan.uiutils.click

class SpecifiedSuarAdapter(
    val onClick: (Sura) -> Unit
) : BaseRecycler<Sura>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSpecifiedSuraBindingVH {
        val binding = ItemSpecifiedSuraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemSpecifiedSuraBindingVH(binding)
    }

    inner class ItemSpecifiedSuraBindingVH(
        private val binding: ItemSpecifiedSuraBinding
    ) : BaseVH(binding.root) {

        override fun bind(position: Int) {
            val item = items[position]
            binding.suraNameText.text = item.name
            // Sura numbers are zero-based, so number 0 shows as 1 and number 113 shows as 114.
            binding.suraNumberText.text = "${item.number + 1}"

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows rather than the one it held before.
            binding.root.click {
                onClick(item)
            }
            binding.executePendingBindings()
        }
    }
}
