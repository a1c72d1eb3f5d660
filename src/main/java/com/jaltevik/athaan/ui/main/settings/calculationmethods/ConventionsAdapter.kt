/*
 * Lists calculation conventions, naming each in Arabic when lang is "ar" and in English otherwise.
 * The row whose id matches the stored CALCULATION_METHOD preference gets a tinted check icon and
 * purple text. Each holder keeps its layout's original icon and text colours so that reused rows
 * drop an earlier highlight. Tapping a row passes its Convention to the click callback. The
 * adapter writes no preference, so the highlight follows whatever is stored when a row is bound.
 */
package com.jaltevik.athaan.ui.main.settings.calculationmethods

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.lookups.Convention
import com.jaltevik.athaan.databinding.ItemConventionBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

class ConventionsAdapter(
    val context: Context,
    val lang: String,
    private val click: (Convention) -> Unit
) : BaseRecycler<Convention>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCountryVH {
        val binding = ItemConventionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemCountryVH(binding)
    }

    inner class ItemCountryVH(private val binding: ItemConventionBinding): BaseVH(binding.root) {
        /**
         * Captured once, before any bind changes the views, so the else branch can restore a row
         * that was highlighted before it was reused.
         */
        private val defaultIcon = binding.checkLayout.drawable
        private val defaultTextColors = binding.methodName.textColors
        override fun bind(position: Int) {
            val data = items[position]
            binding.methodName.text = data.arName
            if (lang == "ar")
                binding.methodName.text = data.arName
            else
                binding.methodName.text = data.enName
            // Highlight the stored calculation method (defaults to 9)
            if (data.id == PrefsManager.get<Int>("CALCULATION_METHOD", 9)){
                binding.checkLayout.setImageResource(R.drawable.ic_check)
                binding.checkLayout.setColorFilter(
                    ContextCompat.getColor(context, R.color.alarms_purple),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                binding.methodName.setTextColor(context.getColor(R.color.alarms_purple))
            } else {
                // All three visual changes are undone here, because a recycled view keeps the
                // icon, tint and colour of its last position.
                binding.checkLayout.setImageDrawable(defaultIcon)
                binding.checkLayout.clearColorFilter()
                binding.methodName.setTextColor(defaultTextColors)
            }
            // Set again on each bind so the listener sends this position's Convention, not one
            // from an earlier use of the view.
            binding.root.click { click(data) }
            binding.executePendingBindings()
        }
    }

}
