/*
 * Fills a list with quran readers, showing each one's Arabic name and description when the
 * language is "ar" and the English ones otherwise. A check mark shows on the row whose English
 * name equals the saved reader string, or on the first row when no reader is saved. Tapping a row
 * hands its model to the caller's callback.
 */
package com.jaltevik.athaan.koltin.quran.readers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.databinding.ItemReaderBinding
import com.jaltevik.athaan.uiutils.click

class ReadersAdapter (
  val lang: String,
  val reader: String,
  val onClick: (reader: PageQuranReader) -> Unit
) : BaseRecycler<PageQuranReader>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemReaderBindingVH {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemReaderBinding.inflate(inflater, parent, false)
    return ItemReaderBindingVH(binding)
  }

  inner class ItemReaderBindingVH(private val binding: ItemReaderBinding) : BaseVH(binding.root) {
    override fun bind(position: Int) {
      val model = items[position]
      when (lang) {
        "ar" -> {
          binding.readerNameText.text = model.arName
          binding.descText.text = model.arDesc
          // Rows are recycled, so visibility is reset on each bind; a null description leaves the
          // line visible and only an empty one hides it.
          binding.descText.visibility = View.VISIBLE
          model.arDesc?.let {
            if (it.isEmpty()) binding.descText.visibility = View.GONE
          }
        }
        else -> {
          binding.readerNameText.text = model.enName
          binding.descText.text = model.enDesc
          binding.descText.visibility = View.VISIBLE
          model.enDesc?.let {
            if (it.isEmpty()) binding.descText.visibility = View.GONE
          }
        }
      }

      // The English name is compared whatever the display language, because the dialog saves
      // enName; an Arabic-only match never checks a row.
      if (reader.isNotEmpty()) {
        binding.checkLayout.visibility =
          if (model.enName.equals(reader)) View.VISIBLE else View.GONE
      } else {
        // No saved reader: mark the first entry as selected
        binding.checkLayout.visibility = if (position == 0) View.VISIBLE else View.GONE
      }

      // The listener is set again on each bind so a recycled row reports its current model, not an
      // earlier one.
      binding.root.click {
        onClick(model)
      }
      binding.executePendingBindings()
    }
  }
}
