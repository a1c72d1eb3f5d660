package com.jaltevik.athaan.koltin.tracker

import androidx.recyclerview.widget.DiffUtil
import com.jaltevik.athaan.data.model.CalendarItem

/**
 * A calendar cell is the same cell when it stands for the same date (blank padding cells have an
 * empty date and are told apart by their day text); its contents are the same when every flag
 * matches.
 */
class CalendarItemDiffCallback : DiffUtil.ItemCallback<CalendarItem>() {
    override fun areItemsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean =
        oldItem.localDate == newItem.localDate && oldItem.day == newItem.day

    override fun areContentsTheSame(oldItem: CalendarItem, newItem: CalendarItem): Boolean =
        oldItem == newItem
}
