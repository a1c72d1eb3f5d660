/*
 * Lists radio stations in a recycler. Each row shows the reader's English name and description
 * when lang is "en", and the Arabic ones otherwise, hiding an empty description. The row whose
 * link equals selectedStation gets a check icon and highlight colour. Tapping any row passes its
 * position and reader to the click callback.
 */
package com.jaltevik.athaan.ui.main.home.radio

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.databinding.ItemStationBinding
import com.jaltevik.athaan.uiutils.click

class StationsAdapter(
    val lang: String,
    val selectedStation: String,
    private val click: (position: Int, reader: QuranReader) -> Unit
) : BaseRecycler<QuranReader>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCountryVH {
        return ItemCountryVH(
            ItemStationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ItemCountryVH(private val binding: ItemStationBinding) : BaseVH(binding.root) {

        override fun bind(position: Int) {

            // bind only ever hides the description and sets the check icon and colour, never
            // resetting them. Recycling is turned off so one row's state cannot show up on
            // another.
            setIsRecyclable(false)

            val reader = items[position] as QuranReader

            if (lang == "en") {
                binding.stationName.text = reader.enName
                binding.stationDesc.text = reader.enDesc

                if (reader.enDesc?.isEmpty() == true)
                    binding.stationDesc.visibility = View.GONE
            } else {
                binding.stationName.text = reader.arName
                binding.stationDesc.text = reader.arDesc

                if (reader.arDesc?.isEmpty() == true)
                    binding.stationDesc.visibility = View.GONE
            }

            binding.root.click { click.invoke(position, reader) }

            // The selected row is found by its stream link, not by name or position.
            if (reader.link == selectedStation) {
                binding.checkLayout.setImageResource(R.drawable.ic_check)
                binding.stationName.setTextColor(Color.parseColor("#00A8E5"))
            }

            binding.executePendingBindings()

        }
    }
}
