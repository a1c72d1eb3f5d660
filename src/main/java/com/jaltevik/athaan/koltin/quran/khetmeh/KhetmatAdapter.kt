/*
 * Shows khetmeh records in a list, one row per record with its name, end date and juz range.
 * onCreateViewHolder inflates a row binding and wraps it in KhetmehVH, whose bind reads the record
 * at the given position from the base class's items.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.databinding.ItemKhetmehBinding

class KhetmatAdapter(val lang: String) : BaseRecycler<Khetmeh>() {
    inner class KhetmehVH(private val binding: ItemKhetmehBinding) : BaseVH(binding.root) {

        override fun bind(position: Int) {
            val khetmeh = items[position]
            binding.run {
                nameTxt.text = khetmeh.name
                dateTxt.text = khetmeh.end_date
                // Only lang "en" gives the English label; any other value gives the Arabic one.
                // For example, from_juz 1 and to_juz 3 with "en" show "Juz 1 - 3".
                juzText.text = "${if (lang == "en") {
                    "Juz"
                } else {
                    "الجزء"
                }} ${khetmeh.from_juz} - ${khetmeh.to_juz}"
                // Applies the new texts at once instead of waiting for the next frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhetmehVH {
        val binding = ItemKhetmehBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KhetmehVH(binding)
    }
}
