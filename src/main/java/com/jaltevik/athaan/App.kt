package com.jaltevik.athaan

import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.HiltAndroidApp

/**
 * The App version's Application: its Hilt graph is App_HiltComponents. The settings store is
 * opened here, as the receivers that alarms wake read it before any screen has run.
 */
@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        PrefsManager.init(this)
    }
}
