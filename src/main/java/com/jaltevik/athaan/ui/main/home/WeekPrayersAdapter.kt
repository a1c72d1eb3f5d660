/*
 * Adapter that shows one row per Prayer for a day, with items held by BaseRecycler.
 * onCreateViewHolder inflates a row binding, and ItemVH.bind reads the Prayer at its position to
 * fill the time, status icon, localized name and icon. A row click passes that position to the
 * clicked callback. The given context supplies the name strings.
 */
package com.jaltevik.athaan.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.prayer.Prayer
import com.jaltevik.athaan.databinding.ItemHomeWeekPrayerBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.uiutils.convertTo12HourFormat

class WeekPrayersAdapter(private val context: Context, val clicked: (Int) -> Unit) : BaseRecycler<Prayer>() {
    /**
     * attachToParent is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemHomeWeekPrayerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    // ====================Item View Holder==========================//
    inner class ItemVH(private val binding: ItemHomeWeekPrayerBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            (items[position] as Prayer).also {

                // A null time sets the text to null, which clears the field.
                binding.prayerTime.text = it.time?.convertTo12HourFormat()
                // The separator line is hidden after the last prayer of the day
                binding.lineView.visibility = if (position!=5)View.VISIBLE else View.GONE
                // A null statusIcon leaves the image view untouched rather than clearing it.
                it.statusIcon?.let { it1 -> binding.prayerDetails.setImageResource(it1) }
                // The prayerType picks both name and drawable, e.g. 3 gives the asr string with
                // asr_home. Values outside 0–5 match no branch and leave both views as they were.
                when (it.prayerType) {
                    0 -> {
                        binding.prayerName.text = context.getString(R.string.fajir)
                        binding.prayerIcon.setImageResource(R.drawable.fajir_home)
                    }

                    1 -> {
                        binding.prayerName.text = context.getString(R.string.shoroq)
                        binding.prayerIcon.setImageResource(R.drawable.shoroq_home)
                    }

                    2 -> {
                        binding.prayerName.text = context.getString(R.string.dhuhur)
                        binding.prayerIcon.setImageResource(R.drawable.dhuhur_home)
                    }

                    3 -> {
                        binding.prayerName.text = context.getString(R.string.asr)
                        binding.prayerIcon.setImageResource(R.drawable.asr_home)
                    }

                    4 -> {
                        binding.prayerName.text = context.getString(R.string.maghrib)
                        binding.prayerIcon.setImageResource(R.drawable.maghrib_home)
                    }

                    5 -> {
                        binding.prayerName.text = context.getString(R.string.isha)
                        binding.prayerIcon.setImageResource(R.drawable.isha_home)
                    }
                }

                // The listener is set again on each bind, so the captured position always matches
                // the item just bound.
                binding.root.click {
                    clicked(position)
                }
            }
            // Applies pending data-binding changes now instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
