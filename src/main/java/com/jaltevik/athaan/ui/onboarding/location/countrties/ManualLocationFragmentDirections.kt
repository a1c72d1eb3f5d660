/*
 * Builds the two navigation actions out of the manual location screen: one to the notification
 * permission fragment and one to the location fragment. Neither action carries arguments.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R

class ManualLocationFragmentDirections private constructor() {
  companion object {
    fun actionManualLocationFragmentToNotificationPermissionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manualLocationFragment_to_notificationPermissionFragment)

    fun actionManualLocationFragmentToLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manualLocationFragment_to_locationFragment)
  }
}
