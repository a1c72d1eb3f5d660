/*
 * Binds each HijriDay to one row of the calendar table: the day name, the Hijri and Gregorian
 * dates, and six prayer times shown in 12-hour form. Odd rows get a light purple background. The
 * row whose Gregorian date equals today's "dd/MM" is painted a strong purple with white text. A
 * day numbered "30" gets rounded bottom corners on its first and last cells. The context passed in
 * supplies the colors and drawables, and the items come from the base recycler.
 */
package com.jaltevik.athaan.ui.main.hijri

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.hijri.HijriDay
import com.jaltevik.athaan.databinding.ItemCalendarRowBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HijriCalendarAdapter(val context: Context) : BaseRecycler<HijriDay>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemCalendarRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVH(binding)
    }

    inner class ItemVH(private val binding: ItemCalendarRowBinding) : BaseVH(binding.root) {

        override fun bind(position: Int) {
            // Bind sets backgrounds only for odd rows and today's row and never clears them, so
            // holders are kept out of reuse; this stops one row's colors from showing up on
            // another.
            setIsRecyclable(false)
            val item = items[position] as HijriDay
            with(binding) {
                dayName.text = item.dayName
                hijriDay.text = item.hijriDate
                gregorianDate.text = item.meldaiDate
                // An empty list leaves the six time cells as they are; a non-empty one must hold
                // at least six entries, in the order Fajr, Shorouq, Dhuhr, Asr, Maghrib, Isha.
                if (item.prayers.isNotEmpty()) {
                    fajrTime.text = convertTo24HourFormat(item.prayers[0])
                    shorouqTime.text = convertTo24HourFormat(item.prayers[1])
                    dhuhrTime.text = convertTo24HourFormat(item.prayers[2])
                    asrTime.text = convertTo24HourFormat(item.prayers[3])
                    maghribTime.text = convertTo24HourFormat(item.prayers[4])
                    ishaTime.text = convertTo24HourFormat(item.prayers[5])
                }
                // Today is built in the same "dd/MM" form the items' Gregorian dates are compared
                // in, so 5 March gives "05/03"; the format is rebuilt on every bind.
                val formatter = SimpleDateFormat("dd/MM", Locale("en"))
                val today = formatter.format(Date())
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
                        view.setBackgroundColor(context.getColor(R.color.purple_10))
                        if (item.hijriDate == "30") {
                            if (item.meldaiDate == today) {
                                dayName.backgroundTintList =
                                    context.resources.getColorStateList(R.color.calendar_current_day)
                                ishaTime.backgroundTintList =
                                    context.resources.getColorStateList(R.color.calendar_current_day)
                            } else {
                                dayName.backgroundTintList =
                                    context.resources.getColorStateList(R.color.purple_10)
                                dayName.background = context.getDrawable(R.drawable.bg_bottom_end)
                                ishaTime.backgroundTintList =
                                    context.resources.getColorStateList(R.color.purple_10)
                                ishaTime.background = context.getDrawable(R.drawable.bg_bottom_start)
                            }
                        }
                    }
                    // This runs after the odd-row shade, so today's color wins on an odd row.
                    if (item.meldaiDate == today) {
                        view.setBackgroundColor(Color.parseColor("#8F5CD3"))
                        view.setTextColor(context.getColor(R.color.white))
                    }
                }
            }
            binding.executePendingBindings()

        }

        // Reformats an "HH:mm" time as "hh:mm"; falls back to the current time if parsing fails.
        private fun convertTo24HourFormat(prayerTimes: String): String {
            val inputFormat = SimpleDateFormat("HH:mm", Locale("en"))
            // The output uses the 12-hour pattern, so "14:05" becomes "02:05", with no AM/PM
            // marker.
            val outputFormat = SimpleDateFormat("hh:mm", Locale("en"))
            val date = try {
                inputFormat.parse(prayerTimes)
            } catch (e: Exception) {
                e.printStackTrace()
                Date()
            }
            return outputFormat.format(date!!)
        }
    }
}
