package com.jaltevik.athaan.ui.main.zakah

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.databinding.ItemZakatBinding
import com.jaltevik.athaan.domain.model.ZakahItem
import com.jaltevik.athaan.uiutils.click

class ZakatAdapter(
    private val onClick: ((position: Int, title: String) -> Unit),
    ) : BaseRecycler<ZakahItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemZakatVH {
        // attachToParent is false because RecyclerView attaches the row itself when it lays out
        // the holder.
        val binding = ItemZakatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemZakatVH(binding)
    }

    inner class ItemZakatVH(private val binding: ItemZakatBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val item = items[position]
            binding.zakatItemText.text = item.name
            binding.img.setImageResource(item.imgRes)
            // The handler gets both the bind-time position and the item's name, so callers need
            // not look the item up in items.
            binding.root.click { onClick( position , item.name) }
            // Applies binding changes now instead of on the next frame, so a recycled row never
            // briefly shows its previous item.
            binding.executePendingBindings()
        }
    }
}
