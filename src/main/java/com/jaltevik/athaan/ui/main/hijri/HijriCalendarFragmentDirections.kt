/*
 * Gives the navigation action that leads from the Hijri calendar destination back to itself.
 */
package com.jaltevik.athaan.ui.main.hijri

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jaltevik.athaan.R

class HijriCalendarFragmentDirections private constructor() {
  companion object {
    fun actionHijriCalendarFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hijriCalendarFragment_self)
  }
}
