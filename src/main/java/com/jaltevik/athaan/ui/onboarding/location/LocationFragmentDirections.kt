/*
 * Builds the navigation actions that leave the location screen, one for the
 * notification-permission step and one for manual entry. Neither action carries arguments.
 */
package com.jaltevik.athaan.ui.onboarding.location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class LocationFragmentDirections private constructor() {
  companion object {
    fun actionLocationFragmentToNotificationPermissionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationFragment_to_notificationPermissionFragment)

    fun actionLocationFragmentToManualLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationFragment_to_manualLocationFragment)
  }
}
