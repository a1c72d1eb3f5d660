/*
 * Lists MainTheker items in a RecyclerView, with each row's label picked by language and its icon
 * picked by list position. Tapping a row passes its item to the onClick callback. The items list
 * and the bind dispatch come from BaseRecycler and BaseVH.
 */
package com.jaltevik.athaan.ui.main.athkar

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.databinding.ItemMainThekerBinding
import com.jaltevik.athaan.uiutils.click

/**
 * Only the exact value "ar" shows ar_name; every other value shows en_name.
 */
class MainAthkarAdapter(private val lang: String, val onClick: (MainTheker) -> Unit): BaseRecycler<MainTheker>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AthkarViewHolder {
        val binding = ItemMainThekerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AthkarViewHolder(binding)
    }

    inner class AthkarViewHolder(private val binding: ItemMainThekerBinding) : BaseVH(binding.root) {

        override fun bind(position: Int) {
            val mainTheker = items[position]
            binding.thekerName.text = if (lang == "ar") mainTheker.ar_name else mainTheker.en_name
            // The icon depends on position, not on the item. Positions 0 to 7 map to icons 1 to 8,
            // and every later position shares icon 9. For example, position 10 gets
            // ic_main_theker_9, so reordering items changes their icons.
            when (position) {
                0 -> {
                    binding.image.setImageResource(R.drawable.ic_main_theker_1)
                }

                1 -> {
                    binding.image.setImageResource(R.drawable.ic_main_theker_2)
                }

                2 -> {
                    binding.image.setImageResource(R.drawable.ic_main_theker_3)
                }

                3 -> {
                    binding.image.setImageResource(R.drawable.ic_main_theker_4)
                }

                4 -> {
                    binding.image.setImageResource(R.drawable.ic_main_theker_5)
                }

                5 -> {
                    binding.image.setImageResource(R.drawable.ic_main_theker_6)
                }

                6 -> {
                    binding.image.setImageResource(R.drawable.ic_main_theker_7)
                }

                7 -> {
                    binding.image.setImageResource(R.drawable.ic_main_theker_8)
                }

                else -> {
                    binding.image.setImageResource(R.drawable.ic_main_theker_9)
                }
            }
            // The listener is set again on each bind, so a recycled row always reports the item it
            // currently shows.
            binding.root.click {
                onClick(mainTheker)
            }
            // This applies pending binding changes at once, so the row is complete before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
