/*
 * Turns a list of Duaa items into RecyclerView rows through BaseRecycler, whose items list each
 * view holder reads by position when it binds. Tapping a row passes that Duaa to the onClick
 * callback given at construction.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.athkar.Duaa
import com.jaltevik.athaan.databinding.ItemDuaaTitleBinding
import com.jaltevik.athaan.uiutils.click

/**
 * One row per duaa title: its order, its name and how many duaas it holds.
 */
class DuaaTitlesAdapter(val context: Context, val onClick: (Duaa) -> Unit) : BaseRecycler<Duaa>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuaaTitleVH {
        val binding = ItemDuaaTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DuaaTitleVH(binding)
    }

    inner class DuaaTitleVH(private val binding: ItemDuaaTitleBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val duaa = items[position]
            // Shows the duaa's own order when it is set, and otherwise the one-based row position,
            // so an unnumbered duaa in row 0 shows 1.
            binding.orderNum.text = (duaa.order ?: position + 1).toString()
            binding.title.text = duaa.name
            binding.athkarNum.text = duaa.azkar.size.toString()
            binding.root.click { onClick(duaa) }
            binding.executePendingBindings()
        }
    }
}
