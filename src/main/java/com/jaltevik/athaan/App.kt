package com.jaltevik.athaan

import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.util.ZipUtils
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.Executors

/**
 * The App version's Application: its Hilt graph is App_HiltComponents. The settings store is
 * opened here, as the receivers that alarms wake read it before any screen has run.
 */
@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        PrefsManager.init(this)
        Executors.newSingleThreadExecutor().execute { extractQuranFonts() }
    }

    /** Extracts sura_fonts.zip once, as PushApp does; the home opens the Quran once fonts_extracted is set. */
    private fun extractQuranFonts() {
        if (!PrefsManager.get("fonts_extracted", false)) {
            ZipUtils.extractZipFile(this, "sura_fonts.zip")
            PrefsManager.set("fonts_extracted", true)
        }
        Fonts.readFonts(this)
    }
}
