/*
 * Provides a navigation action with no arguments that leads from the mosques screen to the manual
 * location screen.
 */
package com.jaltevik.athaan.ui.main.mosques

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jaltevik.athaan.R

class MosquesFragmentDirections private constructor() {
    companion object {
        fun actionMosquesFragmentToManualLocationFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mosquesFragment_to_manualLocationFragment2)
    }
}
