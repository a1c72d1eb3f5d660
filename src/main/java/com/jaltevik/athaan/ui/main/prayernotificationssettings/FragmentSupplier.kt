/*
 * Returns the same fragment it was built with on every call.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
