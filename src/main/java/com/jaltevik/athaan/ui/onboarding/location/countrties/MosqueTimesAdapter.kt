/*
 * Shows mosques in a RecyclerView with item_mosque_times rows, filling both name views with lang
 * choosing their order. It passes the tapped Mosque to the supplied callback.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.ItemMosqueTimesBinding
import com.jaltevik.athaan.uiutils.click

class MosqueTimesAdapter(private val lang: String, private val click: (Mosque) -> Unit) : BaseRecycler<Mosque>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCountryVH {
        val binding = ItemMosqueTimesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCountryVH(binding)
    }

    inner class ItemCountryVH(private val binding: ItemMosqueTimesBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val mosque = items[position]
            // Any lang other than "en" puts arName in countryNameAr and enName in countryNameEn.
            if (lang == "en") {
                binding.countryNameAr.text = mosque.enName
                binding.countryNameEn.text = mosque.arName
            }
            else {
                binding.countryNameAr.text = mosque.arName
                binding.countryNameEn.text = mosque.enName
            }
            // Registered again on each bind, so the callback receives the mosque now at this
            // position.
            binding.root.click {
                click(
                    mosque
                )
            }
            binding.executePendingBindings()
        }
    }

}
