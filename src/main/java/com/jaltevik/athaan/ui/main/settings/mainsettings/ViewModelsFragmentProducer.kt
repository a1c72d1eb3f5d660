package com.jaltevik.athaan.ui.main.settings.mainsettings

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner.
public class ViewModelsFragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
  /**
   * Returns the same fragment on every call, fixed at construction.
   */
  public override operator fun invoke(): Fragment = fragment
}
