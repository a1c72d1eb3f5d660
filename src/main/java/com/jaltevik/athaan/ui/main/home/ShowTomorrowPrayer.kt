/*
 * Shows tomorrow's timings on the home screen and counts down to tomorrow's first prayer.
 */
package com.jaltevik.athaan.ui.main.home

internal fun HomeFragment.showTomorrowPrayer(
    tomorrowTimings: List<String>,
    tomorrowPrayerRemainingTimeInMillis: Long,
) {
    // Index 0 is used as the next prayer, so an empty list throws IndexOutOfBoundsException.
    updateUIForNextPrayer(tomorrowTimings, tomorrowTimings[0])
    startCountdown(tomorrowPrayerRemainingTimeInMillis)
}
