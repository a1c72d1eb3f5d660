/*
 * Shows each MosqueInfo as a row of the mosque item layout, with its name and its distance text
 * using the app's own word for kilometers. A tap anywhere on a row passes that row's MosqueInfo to
 * the click callback given to the constructor. The list itself comes from the base class.
 */
package com.jaltevik.athaan.ui.main.mosques

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.mosque.MosqueInfo
import com.jaltevik.athaan.databinding.ItemMosqueBinding
import com.jaltevik.athaan.uiutils.click

class MosquesAdapter(
    val context: Context,
    private val click: (MosqueInfo) -> Unit
) : BaseRecycler<MosqueInfo>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemMosqueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVH(binding)
    }

    inner class ItemVH(private val binding: ItemMosqueBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val mosque = items[position] as MosqueInfo
            binding.apply {
                mosqueName.text = mosque.name
                // The replace is case-sensitive, so only a lowercase "kilometers" is swapped for
                // the string resource. For example, "1.2 kilometers" becomes "1.2 " followed by
                // the localized word.
                distance.text = mosque.distance.replace("kilometers", context.getString(R.string.kilometers), false)
                // The listener is set again on every bind, so a recycled row always reports the
                // mosque it currently shows.
                root.click {
                    click(mosque)
                }
                executePendingBindings()
            }
        }
    }
}
