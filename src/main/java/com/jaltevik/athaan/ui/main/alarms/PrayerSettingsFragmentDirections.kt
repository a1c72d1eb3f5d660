/*
 * Builds argument-free navigation directions for the two actions leaving the prayer settings
 * screen, toward manual location and custom conventions; the private constructor leaves only the
 * companion functions usable.
 */
package com.jaltevik.athaan.ui.main.alarms

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R

class PrayerSettingsFragmentDirections private constructor() {
  companion object {
    fun actionPrayerSettingsFragmentToManualLocationFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prayerSettingsFragment_to_manualLocationFragment2)

    fun actionPrayerSettingsFragmentToCustomConventionsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prayerSettingsFragment_to_customConventionsFragment2)
  }
}
