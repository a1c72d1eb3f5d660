/*
 * A tutorial step either shows only an inflated layout or also highlights a target view.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.view.View
import androidx.viewbinding.ViewBinding

sealed class TutorialSteps{
    data class NoHighlight(val bindingInflater: () -> ViewBinding) : TutorialSteps()
    data class SingleHighlight(val targetView: View, val bindingInflater: () -> ViewBinding) : TutorialSteps()
}
