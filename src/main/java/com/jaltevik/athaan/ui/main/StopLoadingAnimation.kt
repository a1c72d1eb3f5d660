/*
 * Cancels the loading animation only while it plays, then hides its view.
 */
package com.jaltevik.athaan.ui.main

import android.view.View

internal suspend fun MainActivity.stopLoadingAnimation(){
    if (binding?.animationView?.isAnimating == true) binding?.animationView?.cancelAnimation()
    binding?.animationView?.visibility = View.GONE
}
