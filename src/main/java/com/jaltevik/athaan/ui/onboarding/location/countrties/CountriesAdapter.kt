/*
 * Shows countries in a RecyclerView with the same item_country row as the city list and passes the
 * tapped Country to the supplied callback. The lang value decides which name fills each text view.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.databinding.ItemCountryBinding
import com.jaltevik.athaan.uiutils.click

class CountriesAdapter(private val lang: String, private val click: (Country) -> Unit) : BaseRecycler<Country>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCountryVH {
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCountryVH(binding)
    }

    inner class ItemCountryVH(private val binding: ItemCountryBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val country = items[position]
            // With lang "en", the English name goes in countryNameAr and the Arabic name in
            // countryNameEn. Any other value swaps them.
            if (lang == "en") {
                binding.countryNameAr.text = country.enName
                binding.countryNameEn.text = country.arName
            }
            else {
                binding.countryNameAr.text = country.arName
                binding.countryNameEn.text = country.enName
            }
            binding.root.click {
                click(
                    country
                )
            }
            // Applies the new texts now instead of on the next frame, so a recycled row does not
            // briefly show the previous country's names.
            binding.executePendingBindings()
        }
    }

}
