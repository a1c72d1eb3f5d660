/*
 * Builds the single navigation action from the privacy policy screen to the location screen; the
 * private constructor leaves the companion factory as the only way in.
 */
package com.jaltevik.athaan.ui.onboarding.privacypolicy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jaltevik.athaan.R

class PrivacyPolicyFragmentDirections private constructor() {
  companion object {
    fun actionPrivacyPolicyFragmentToLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_privacyPolicyFragment_to_locationFragment)
  }
}
