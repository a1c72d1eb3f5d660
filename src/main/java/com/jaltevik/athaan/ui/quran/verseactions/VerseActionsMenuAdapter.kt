/*
 * Shows a row of verse action menu items with one row highlighted, and reports the chosen index to
 * the caller. A tap on a row or a call to performClick sets selectedIndex, calls the clicked
 * callback with it, and then rebinds every row, so the old highlight is cleared and the new one
 * drawn. The row at index 3 gets a wider end margin, and other rows are reset to the layout's own
 * margin.
 */
package com.jaltevik.athaan.ui.quran.verseactions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.verseaction.ItemVerseActionMenu
import com.jaltevik.athaan.databinding.ItemVerseActionMenuBinding
import com.jaltevik.athaan.uiutils.click

class VerseActionsMenuAdapter(val context:Context,val clicked:(menuIndex:Int)->Unit):BaseRecycler<ItemVerseActionMenu>() {

    /**
     * Index of the highlighted row; it starts at 0, so the first item looks active before any
     * click.
     */
    var selectedIndex =0

    inner class ItemVH(private val binding: ItemVerseActionMenuBinding) :
        BaseVH(binding.root) {

        /**
         * Read once from the inflated layout, so a recycled holder can put back the original
         * margin after it has shown index 3.
         */
        private val defaultMarginEnd =
            (binding.mainLayout.layoutParams as ViewGroup.MarginLayoutParams).marginEnd

        override fun bind(position: Int) {
            val item = items[position]
            binding.titleText.text = item.name
            if(position==selectedIndex){
                binding.mainLayout.setBackgroundResource(R.drawable.bg_active_verse_action)

            }else{
                binding.mainLayout.setBackgroundResource(R.drawable.bg_inactive_verse_action)
            }
            // The listener keeps the position it was bound with; notifyDataSetChanged rebinds all
            // rows so the previously active one switches to the inactive background.
            binding.root.click {
                selectedIndex = position
                clicked(selectedIndex)
                notifyDataSetChanged()
            }

            // Holders are recycled, so the else branch must restore the default margin, or a
            // holder reused after showing index 3 would keep the wider margin.
            if (position == 3) {
                // Get the margin value from resources (_16sdp)
                val marginEndDp = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._16sdp)
                
                // Update the layout parameters
                val layoutParams = binding.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = marginEndDp
                binding.mainLayout.layoutParams = layoutParams
            } else {
                val layoutParams = binding.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
                if (layoutParams.marginEnd != defaultMarginEnd) {
                    layoutParams.marginEnd = defaultMarginEnd
                    binding.mainLayout.layoutParams = layoutParams
                }
            }

            // Applies pending binding changes at once rather than on the next frame.
            binding.executePendingBindings()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemVerseActionMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVH(binding)
    }

    /**
     * Same effect as a tap, but out-of-range positions are ignored; with 4 items, position 4 or -1
     * does nothing.
     */
    fun performClick(position: Int) {
        if (position >= 0 && position < items.size) {
            selectedIndex = position
            clicked(selectedIndex)
            notifyDataSetChanged()
        }
    }
}
