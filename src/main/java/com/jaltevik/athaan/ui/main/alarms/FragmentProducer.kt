/*
 * Wraps a fixed Fragment as a function that always returns it.
 */
package com.jaltevik.athaan.ui.main.alarms

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
