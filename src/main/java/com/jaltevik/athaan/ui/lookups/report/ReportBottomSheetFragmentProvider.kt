/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.jaltevik.athaan.ui.lookups.report

import androidx.fragment.app.Fragment

class ReportBottomSheetFragmentProvider(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke() = thisViewModels
}
