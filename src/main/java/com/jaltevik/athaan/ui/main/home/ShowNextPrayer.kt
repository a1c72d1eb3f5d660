/*
 * Refreshes the home screen for the upcoming prayer, then starts its countdown from the remaining
 * milliseconds.
 */
package com.jaltevik.athaan.ui.main.home

internal fun HomeFragment.showNextPrayer(
    nextTimings: List<String>,
    nextPrayer: String,
    nextPrayerRemainingTimeInMillis: Long,
) {
    updateUIForNextPrayer(nextTimings, nextPrayer)
    startCountdown(nextPrayerRemainingTimeInMillis)
}
