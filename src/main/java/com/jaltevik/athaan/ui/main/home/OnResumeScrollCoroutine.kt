/*
 * Collects the shared scroll position and hands each value to OnResumeScrollCollector.
 */
package com.jaltevik.athaan.ui.main.home

import android.util.Log

internal suspend fun HomeFragment.onResumeScrollCoroutine() {
    Log.v("kkkkfdkkfdsa", "onResume: ${ScrollPositionClass.scrollPosition.value}")


    ScrollPositionClass.scrollPosition.collect(
        OnResumeScrollCollector(this@onResumeScrollCoroutine)
    )

}
