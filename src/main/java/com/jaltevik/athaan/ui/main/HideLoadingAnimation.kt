/*
 * Hides the loading animation and stops its playback; a null binding makes it a no-op.
 */
package com.jaltevik.athaan.ui.main

import android.view.View

internal suspend fun MainActivity.hideLoadingAnimation(){
    binding?.animationView?.visibility = View.GONE
    binding?.animationView?.cancelAnimation()
}
