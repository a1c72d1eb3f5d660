/*
 * Shows a list of Prayer items in a RecyclerView, one row per prayer with its time in 12-hour
 * form, its localized name, an optional status icon and a background tint picked per prayer. The
 * items list comes from BaseRecycler. onCreateViewHolder inflates each row, and ItemVH.bind reads
 * items[position] to fill it. Tapping a row passes the prayer's type number to onClick, not the
 * row position.
 */
package com.jaltevik.athaan.ui.main.home

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.prayer.Prayer
import com.jaltevik.athaan.databinding.ItemHomePrayerBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.uiutils.convertTo12HourFormat

class PrayersAdapter(
    private val context: Context,
    private val onClick: (Int) -> Unit
) : BaseRecycler<Prayer>() {


    inner class ItemVH(private val binding: ItemHomePrayerBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val prayer = items[position]
            // A null time makes the safe call yield null, so the text is cleared instead of
            // throwing.
            binding.prayerTime.text = prayer.time?.convertTo12HourFormat()

            if (prayer.statusIcon != null) {
                binding.prayerEnableImg.setImageResource(prayer.statusIcon!!)
                binding.prayerEnableImg.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space so rows stay aligned. Both branches set
                // visibility because recycled holders would otherwise keep the previous row's
                // state.
                binding.prayerEnableImg.visibility = View.INVISIBLE
            }
            // colorPrimary stays as the tint when prayerType is null or outside 0..5, since no
            // branch below replaces it.
            var color = ContextCompat.getColor(context, R.color.colorPrimary)

            // Prayer types: 0 Fajr, 1 Shorouq, 2 Dhuhr, 3 Asr, 4 Maghrib, 5 Isha
            when (prayer.prayerType) {
                0 -> {
                    binding.prayerName.text = context.getString(R.string.fajir)
                    color = ContextCompat.getColor(context, R.color.solid_fajr_color)
                }

                1 -> {
                    binding.prayerName.text = context.getString(R.string.shoroq)
                    color = ContextCompat.getColor(context, R.color.solid_shoroq_color)
                }

                2 -> {
                    binding.prayerName.text = context.getString(R.string.dhuhur)
                    color = ContextCompat.getColor(context, R.color.solid_duhur_color)
                }

                3 -> {
                    binding.prayerName.text = context.getString(R.string.asr)
                    color = ContextCompat.getColor(context, R.color.solid_asr_color)
                }

                4 -> {
                    binding.prayerName.text = context.getString(R.string.maghrib)
                    color = ContextCompat.getColor(context, R.color.solid_maghrib_color)
                }

                5 -> {
                    binding.prayerName.text = context.getString(R.string.isha)
                    color = ContextCompat.getColor(context, R.color.solid_isha_color)
                }
            }
            val colorStateList = ColorStateList.valueOf(color)
            ViewCompat.setBackgroundTintList(binding.mainLayout, colorStateList)

            // The listener is set again on every bind so it captures the current prayer. A null
            // prayerType makes the tap do nothing.
            binding.root.click { prayer.prayerType?.let { onClick(it) } }
            // Applies the binding's pending changes at once, so the row is drawn with these values
            // in this frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemHomePrayerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemVH(binding)
    }
}
