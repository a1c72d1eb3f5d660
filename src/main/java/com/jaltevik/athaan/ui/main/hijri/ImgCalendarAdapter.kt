/*
 * Binds each HijriDay to a calendar row drawn with colors from a remote Theme, showing the day
 * name, the Hijri and Gregorian dates and six prayer times in 12-hour form. Every bind resets the
 * cell backgrounds and text colors from the theme, with odd rows shaded and even rows transparent,
 * so holders can be reused without leftover colors. The row at position 29 also gets rounded
 * bottom corners.
 */
package com.jaltevik.athaan.ui.main.hijri

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.datasource.remote.responsemodel.Theme
import com.jaltevik.athaan.data.model.hijri.HijriDay
import com.jaltevik.athaan.databinding.ItemCalendarImgBinding
import java.text.SimpleDateFormat
import java.util.Locale

class ImgCalendarAdapter(
    private val context: Context,
    private val theme: Theme,
) :
    BaseRecycler<HijriDay>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemCalendarImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVH(binding)
    }

    inner class ItemVH(private val binding: ItemCalendarImgBinding) : BaseVH(binding.root) {


        override fun bind(position: Int) {
            val item = items[position] as HijriDay
            with(binding) {
                val views = arrayOf(
                    dayName,
                    hijriDay,
                    gregorianDate,
                    fajrTime,
                    shorouqTime,
                    dhuhrTime,
                    asrTime,
                    maghribTime,
                    ishaTime
                )
                for (view in views) {
                    if (position % 2 != 0) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // read, so the theme's color fields must be valid color strings such as
                        // "#RRGGBB".
                        view.setBackgroundColor(Color.parseColor(theme.evenCellBgColor))
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    view.setTextColor(Color.parseColor(theme.cellTextColor))
                }
                // Position 29 is the thirtieth row and is odd, so its cells already carry the
                // shaded color; the corner drawables are tinted the same so the rounded ends
                // match.
                if (position == 29) {
                    dayName.setBackgroundResource(R.drawable.bg_bottom_end)
                    ishaTime.setBackgroundResource(R.drawable.bg_bottom_start)
                    // DrawableCompat.wrap returns a drawable that takes a tint through
                    // DrawableCompat, and that drawable is then set back as the background.
                    DrawableCompat.wrap(dayName.background).also {
                        DrawableCompat.setTint(
                            it,
                            Color.parseColor(theme.evenCellBgColor)
                        )
                        dayName.background = it
                    }
                    DrawableCompat.wrap(ishaTime.background).also {
                        DrawableCompat.setTint(
                            it,
                            Color.parseColor(theme.evenCellBgColor)
                        )
                        ishaTime.background = it
                    }
                }
                dayName.text = item.dayName
                hijriDay.text = item.hijriDate
                gregorianDate.text = item.meldaiDate
                // Prayers must hold at least six entries, or the index throws.
                fajrTime.text = convertTo24HourFormat(item.prayers[0])
                shorouqTime.text = convertTo24HourFormat(item.prayers[1])
                dhuhrTime.text = convertTo24HourFormat(item.prayers[2])
                asrTime.text = convertTo24HourFormat(item.prayers[3])
                maghribTime.text = convertTo24HourFormat(item.prayers[4])
                ishaTime.text = convertTo24HourFormat(item.prayers[5])

            }
            binding.executePendingBindings()
        }

        // Reformats an "HH:mm" time as "hh:mm"; blank, placeholder or unparsable input is returned unchanged.
        private fun convertTo24HourFormat(prayerTimes: String): String {
            // For example, "18:30" becomes "06:30", while "" and "-----" pass through untouched.
            if (prayerTimes.isBlank() || prayerTimes == "-----") return prayerTimes
            try {
                val inputFormat = SimpleDateFormat("HH:mm", Locale("en"))
                val outputFormat = SimpleDateFormat("hh:mm", Locale("en"))
                val date = inputFormat.parse(prayerTimes)
                val readableTime = date?.let { outputFormat.format(it) }
                return readableTime ?: prayerTimes
            } catch (e: Exception) {
                return prayerTimes
            }
        }
    }
}
