package com.jaltevik.athaan.ui.main.alarms

import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import com.jaltevik.athaan.ui.main.MainActivity
import kotlinx.coroutines.delay

// Refetches prayer times after a short delay and reloads the settings if this screen is still shown.
suspend fun PrayerSettingsFragment.refreshAfterLatitudeChange() {
    delay(1000L)
    val mainActivity= requireActivity() as MainActivity
    mainActivity.fetchPrayerTimes()
    val navController = findNavController()
    // The user may leave this screen during the delay, so initData runs only while it is still
    // current.
    if (navController.currentDestination?.id == R.id.prayerSettingsFragment) {
        initData()
    }
}
