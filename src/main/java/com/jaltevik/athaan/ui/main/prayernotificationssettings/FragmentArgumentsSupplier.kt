/*
 * Returns the fragment's arguments, failing with an IllegalStateException when the fragment has
 * none.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class FragmentArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle =
      checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
}
