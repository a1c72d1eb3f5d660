/*
 * Shows calendar day cells in a RecyclerView, using a ListAdapter that diffs submitted lists with
 * CalendarItemDiffCallback. Each holder binds a CalendarItem to the data-bound layout and hides
 * the day text and marker when the item's day is blank. The marker is coloured by one of two
 * rules, fixed at construction by isFastingView: the number of flags the item reports, or its
 * fasting state. Taps reach the clicked callback only for non-blank days that are not after
 * todayDate.
 */
package com.jaltevik.athaan.ui.main.tracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.CalendarItem
import com.jaltevik.athaan.databinding.ItemCalendarBinding
import com.jaltevik.athaan.koltin.tracker.CalendarItemDiffCallback
import java.time.LocalDate

/**
 * context supplies colours at bind time, and todayDate is the cut-off for taps.
 */
class CalendarAdapter(
    val context: Context,
    private val isFastingView: Boolean,
    private val todayDate: LocalDate,
    private val clicked: (CalendarItem) -> Unit
) :
    ListAdapter<CalendarItem, CalendarAdapter.CalendarViewHolder>(CalendarItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val binding =
            ItemCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Delegates unchanged, so ids are whatever the base adapter returns.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }


    /**
     * Inner so bind can read context, isFastingView, todayDate and clicked from the adapter.
     */
    inner class CalendarViewHolder(private val binding: ItemCalendarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(comingItem: CalendarItem) {


            binding.item = comingItem

            // Each bind replaces the previous listener, so a recycled holder always reports its
            // current item.
            binding.root.setOnClickListener {
                // Blank days are skipped before parsing. localDate must be ISO text such as
                // yyyy-MM-dd, or LocalDate.parse throws.
                if (comingItem.day.isNotEmpty()) {
                    val date = LocalDate.parse(comingItem.localDate)
                    if (!isFutureDate(date))
                        clicked(comingItem)
                }

            }


            if (comingItem.day.isEmpty()) {
                binding.dayText.visibility = View.GONE
                binding.rectangle.visibility = View.GONE
            } else {
                binding.dayText.visibility = View.VISIBLE
                binding.rectangle.visibility = View.VISIBLE
                // The selection highlight sits on mainLayout, separate from the rectangle marker.
                if (comingItem.isSelected)
                    binding.mainLayout.setBackgroundResource(R.drawable.circle_shape_blue)
                else
                    binding.mainLayout.background = null
            }


            // Reset first because branches below may turn the text white, and recycled holders
            // would otherwise keep it.
            binding.dayText.setTextColor(context.getColor(R.color.dark_color))
            if (!isFastingView) {

                // Tracker Calendar View
                when (comingItem.countFlags()) {
                    // Zero flags gives a transparent marker, and counts 1 to 5 map one-to-one onto
                    // circle_shape_blue_1 to circle_shape_blue_5.
                    0 -> {
                        binding.rectangle.setBackgroundResource(R.drawable.circle_shape_transparent)
                    }

                    1 -> {
                        binding.rectangle.setBackgroundResource(R.drawable.circle_shape_blue_1)
                    }

                    2 -> {
                        binding.rectangle.setBackgroundResource(R.drawable.circle_shape_blue_2)
                    }

                    3 -> {
                        binding.rectangle.setBackgroundResource(R.drawable.circle_shape_blue_3)
                    }

                    4 -> {
                        // From four flags on, the shade is dark enough that the text switches to
                        // white.
                        binding.rectangle.setBackgroundResource(R.drawable.circle_shape_blue_4)
                        binding.dayText.setTextColor(context.getColor(R.color.white))
                    }

                    5 -> {
                        binding.rectangle.setBackgroundResource(R.drawable.circle_shape_blue_5)
                        binding.dayText.setTextColor(context.getColor(R.color.white))
                    }
                }
            } else {

                // Fasting Calendar View
                if (comingItem.fasting != null) {
                    // true reuses the darkest tracker shade with white text, and false shows a red
                    // circle.
                    if (comingItem.fasting!!) {
                        binding.rectangle.setBackgroundResource(R.drawable.circle_shape_blue_5)
                        binding.dayText.setTextColor(context.getColor(R.color.white))
                    } else {
                        binding.rectangle.setBackgroundResource(R.drawable.circle_red)
                    }
                } else {
                    // A null fasting value clears the marker and sets the selection highlight
                    // again. For blank days, this is the only place that highlight is set.
                    binding.rectangle.background = null
                    if (comingItem.isSelected)
                        binding.mainLayout.setBackgroundResource(R.drawable.circle_shape_blue)
                    else
                        binding.mainLayout.background = null
                }
            }
        }

        //This method checks if a given date is in the future.
        private fun isFutureDate(date: LocalDate): Boolean {
            // isAfter is strict, so todayDate itself stays tappable and the next day does not.
            return date.isAfter(todayDate)
        }


    }


}
