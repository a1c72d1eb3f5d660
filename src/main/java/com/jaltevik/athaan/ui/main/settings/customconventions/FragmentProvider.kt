/*
 * Function object that returns the fragment it was built with each time it is invoked.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModels: Fragment) :() -> Fragment{
    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
