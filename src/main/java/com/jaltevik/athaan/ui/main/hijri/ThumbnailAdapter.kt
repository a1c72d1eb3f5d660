/*
 * Shows each Theme as a rounded thumbnail in a list, highlights one selected row and reports taps
 * by adapter position. The bottom sheet supplies the language and the click callback. It also
 * calls setSelectedPosition whenever the list snaps, which rebinds every row so that only the row
 * at selectedPosition gets the selected background.
 */
package com.jaltevik.athaan.ui.main.hijri

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.datasource.remote.responsemodel.Theme
import com.jaltevik.athaan.databinding.ItemCalendarThumbnailBinding
import com.jaltevik.athaan.uiutils.bindingadapters.ImageViewBindingAdapter
import com.jaltevik.athaan.uiutils.click

class ThumbnailAdapter(val lang: String, private val click: (position: Int) -> Unit) : BaseRecycler<Theme>() {

    /**
     * Starts at 0, so the first theme is highlighted before any snap or call.
     */
    private var selectedPosition = 0
    fun setSelectedPosition(position : Int) {
        selectedPosition = position
        // Every row is rebound because both the old and the new highlighted rows have to change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemCalendarThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVH(binding)
    }


    inner class ItemVH(private val binding: ItemCalendarThumbnailBinding) : BaseVH(binding.root) {

        override fun bind(position: Int) {
            // A null entry in items skips the image, the background and the click setup for that
            // row.
            items[position]?.let {

                // Only the exact string "en" picks thumbnail_en. Any other language, including the
                // "ar" of the no-arg sheet, uses thumbnail.
                if (lang == "en") {
                    with(ImageViewBindingAdapter) { binding.img.loadRoundedImage(it.thumbnail_en) }
                } else {
                    with(ImageViewBindingAdapter) { binding.img.loadRoundedImage(it.thumbnail) }
                }

                if (position == selectedPosition) {
                    binding.mainLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_selected_theme)
                }
                else {
                    binding.root.background = null
                }
                // The callback gets the position captured when this row was bound.
                binding.root.click {
                    click(position)
                }

            }
            binding.executePendingBindings()
        }


    }

}
