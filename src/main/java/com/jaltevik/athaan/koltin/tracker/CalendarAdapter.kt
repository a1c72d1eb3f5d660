/*
 * Renders CalendarItem cells for a calendar grid through a ListAdapter, which diffs each submitted
 * list with CalendarItemDiffCallback. Each cell shows a day label and a small marker. When
 * isFastingView is false the marker's shade follows countFlags; otherwise it follows the item's
 * fasting value. Cells with an empty day are blank fillers that are hidden and ignore taps, and
 * taps on real days reach clicked only when the day is not after todayDate.
 */
package com.jaltevik.athaan.koltin.tracker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.CalendarItem
import com.jaltevik.athaan.databinding.ItemCalendarBinding
import java.time.LocalDate

class CalendarAdapter(
    private val isFastingView: Boolean,
    private val todayDate: LocalDate,
    private val clicked : (CalendarItem) -> Unit
) : ListAdapter<CalendarItem, CalendarAdapter.CalendarViewHolder>(CalendarItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding = ItemCalendarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class CalendarViewHolder(private val binding: ItemCalendarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(comingItem: CalendarItem) {
            binding.apply {
                item = comingItem
                // Set on every bind, so a recycled holder always reports the item it currently
                // shows.
                binding.root.setOnClickListener {
                    if (comingItem.day.isNotEmpty()) {
                        // localDate must be an ISO yyyy-MM-dd string; anything else makes
                        // LocalDate.parse throw inside the click handler.
                        val date = LocalDate.parse(comingItem.localDate)
                        if (!isFutureDate(date)) {
                            clicked(comingItem)
                        }
                    }
                }
                // Visibility is reset first because a holder last bound to a filler cell would
                // otherwise stay hidden.
                dayText.isVisible = true
                rectangle.isVisible = true
                if (comingItem.day.isEmpty()) {
                    dayText.isVisible = false
                    rectangle.isVisible = false
                    // Removes any selection circle left over from the holder's previous item.
                    binding.mainLayout.setBackgroundResource(0)
                } else if (comingItem.isSelected) {
                    binding.mainLayout.setBackgroundResource(R.drawable.circle_shape_blue)
                } else {
                    binding.mainLayout.setBackgroundResource(0)
                }

                if (!isFastingView) {
                    // Counts 0 to 5 each pick a matching drawable; for example, a count of 3 uses
                    // circle_shape_blue_3, and 0 draws a transparent circle.
                    when (comingItem.countFlags()) {
                        0 -> {
                            rectangle.setBackgroundResource(R.drawable.circle_shape_transparent)
                        }

                        1 -> {
                            rectangle.setBackgroundResource(R.drawable.circle_shape_blue_1)
                        }

                        2 -> {
                            rectangle.setBackgroundResource(R.drawable.circle_shape_blue_2)
                        }

                        3 -> {
                            rectangle.setBackgroundResource(R.drawable.circle_shape_blue_3)
                        }

                        4 -> {
                            rectangle.setBackgroundResource(R.drawable.circle_shape_blue_4)
                        }

                        5 -> {
                            rectangle.setBackgroundResource(R.drawable.circle_shape_blue_5)
                        }
                    }

                } else {
                    // A true value draws the blue marker, a false value draws the red one, and
                    // null removes the marker entirely.
                    if (comingItem.fasting != null) {
                        if (comingItem.fasting!!) {
                            rectangle.setBackgroundResource(R.drawable.circle_shape_blue_1)
                        } else {
                            rectangle.setBackgroundResource(R.drawable.circle_red)
                        }
                    } else {
                        rectangle.setBackgroundResource(0)
                        if (comingItem.isSelected) {
                            binding.mainLayout.setBackgroundResource(R.drawable.circle_shape_blue)
                        } else {
                            binding.mainLayout.setBackgroundResource(0)
                        }

                    }
                }
            }
        }

        /**
         * isAfter is strict, so todayDate itself does not count as future and stays clickable;
         * only the days after it are blocked.
         */
        private fun isFutureDate(date: LocalDate): Boolean {
            return date.isAfter(todayDate)
        }

    }


}
