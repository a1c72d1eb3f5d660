/*
 * Binds a list of PageQuranReader items from BaseRecycler's items into reader rows, showing the
 * Arabic or English name and description depending on whether lang is "ar". It marks the row whose
 * English name and description match the selected reader and desc with a check icon and colored
 * name. It forwards the tapped item to onClick.
 */
package com.jaltevik.athaan.ui.quran.readers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.databinding.ItemReaderBinding
import com.jaltevik.athaan.uiutils.click

class ReadersAdapter
    ( val lang: String,
        val reader: String,
        val desc: String
    , val onClick: (PageQuranReader) -> Unit) : BaseRecycler<PageQuranReader>() {



    inner class ItemReaderBindingVH(private val binding: ItemReaderBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            // Holders are never recycled, so hidden descriptions and check marks set below cannot
            // leak into another item's row, because no branch resets them.
            setIsRecyclable(false)
            val reader = items[position]
            if (lang == "ar"){
            binding.readerNameText.text = reader.arName
                binding.descText.text = reader.arDesc
                // Only an empty non-null description hides the text, while a null one leaves the
                // view visible.
                if (reader.arDesc?.isEmpty() == true)
                {
                    binding.descText.visibility = View.GONE
                }
            }else {
                binding.readerNameText.text = reader.enName
                binding.descText.text = reader.enDesc
                if (reader.enDesc?.isEmpty() == true)
                {
                    binding.descText.visibility = View.GONE
                }

            }
            // With no reader selected yet, the item at position 38 is marked as the default
            if (this@ReadersAdapter.reader == "" && desc == ""&& position == 38){
                binding.checkLayout.setImageResource(R.drawable.ic_check)
                binding.readerNameText.setTextColor(Color.parseColor("#00A8E5"))
            }
            // Matching is case-sensitive, since ignoreCase is false, and needs both English name
            // and description equal, so readers sharing a name are told apart by description.
            if (reader.enName?.equals(
                    (this@ReadersAdapter.reader), false) == true &&
                reader.enDesc?.equals(this@ReadersAdapter.desc, false) == true) {
                binding.checkLayout.setImageResource(R.drawable.ic_check)
                binding.readerNameText.setTextColor(Color.parseColor("#00A8E5"))
            }
            // The listener captures this position's item and hands it unchanged to onClick.
            binding.root.click {
                onClick.invoke(reader)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemReaderBindingVH {
       // The attachToParent argument is false because RecyclerView attaches the row itself.
       val binding = ItemReaderBinding.inflate(
           LayoutInflater.from(parent.context),
           parent, false)
        return ItemReaderBindingVH(binding)
    }

}
