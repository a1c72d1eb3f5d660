/*
 * Shows cities in a RecyclerView, one item_country row per City, and passes the tapped City to the
 * supplied callback. The lang value decides which name goes into countryNameAr and which into
 * countryNameEn, and whether the view holding the Arabic name is hidden.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.databinding.ItemCountryBinding
import com.jaltevik.athaan.uiutils.click

class CitiesAdapter(private val lang: String, private val click: (City) -> Unit) : BaseRecycler<City>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCountryVH {
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCountryVH(binding)
    }

    inner class ItemCountryVH(private val binding: ItemCountryBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val city = items[position]
            // Recycled holders may have been hidden for a city without an Arabic name
            if (lang == "en") {
                binding.countryNameAr.text = city.enName
                binding.countryNameEn.text = city.arName
                binding.countryNameEn.visibility = if (city.arName.isEmpty()) View.GONE else View.VISIBLE
            }
            else {
                binding.countryNameAr.text = city.arName
                binding.countryNameEn.text = city.enName
                binding.countryNameAr.visibility = if (city.arName.isEmpty()) View.GONE else View.VISIBLE
            }
            // The handler is set again on every bind, so it captures this position's city and not
            // one from an earlier use of the holder.
            binding.root.click {
                click(
                    city
                )
            }
            binding.executePendingBindings()
        }
    }

}
