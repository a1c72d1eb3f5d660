package com.jaltevik.athaan.koltin.tracker

import androidx.recyclerview.widget.DiffUtil
import com.jaltevik.athaan.data.model.CalendarItem

/**
 * A calendar cell stands for one date, so two items are the same cell when their dates match; the
 * cell is redrawn when any of its flags, notes or selection changed.
 */
class CalendarItemDiffCallback : DiffUtil.ItemCallback<CalendarItem>() {
    override fun areItemsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean =
        oldItem.localDate == newItem.localDate && oldItem.day == newItem.day

    override fun areContentsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean =
        oldItem == newItem
}
