/*
 * Schedules athan notifications for 15 consecutive days from the given date. Each day's times come
 * from map entries whose key contains that day's formatted date, converted to 24-hour form and
 * corrected before scheduling.
 */
package com.jaltevik.athaan.ui.main

import com.jaltevik.athaan.util.managers.scheduleAthanNotifications
import java.time.LocalDate
import java.util.Calendar

internal suspend fun MainActivity.scheduleAthanForDays(
    input: Map<String, List<String>>,
    calendar: Calendar,
    today: LocalDate
) {
    var newToday = today
    for (i in 0 until 15) {


        var todayNoEntry = input.filterKeys { key ->
            key.contains(getFormattedDate(newToday))
        }
        // When no key matches the day, the next day's entries are used instead.
        if (todayNoEntry.isEmpty()) {
            todayNoEntry = input.filterKeys { key ->
                key.contains(getFormattedDate(newToday.plusDays(1)))
            }
        }
        scheduleAthanNotifications(
            this@scheduleAthanForDays.mainViewModel.language,
            this@scheduleAthanForDays,
            calendar,
            this@scheduleAthanForDays.applyPrayerTimeCorrections(
                convertTo24HourFormat(ArrayList(todayNoEntry.values.flatten()))
            )
        )
        // The date and the calendar advance together, so each pass targets the same day.
        newToday = newToday.plusDays(1)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
}
