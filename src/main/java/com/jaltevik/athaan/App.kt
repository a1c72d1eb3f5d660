package com.jaltevik.athaan

import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.util.ZipUtils
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
        // The verses' suras and pages, which the reader's search, hefeth and athkar look verses up in.
        CoroutineScope(Dispatchers.IO).launch {
            PageReader.preprocessPages(this@App)
            PageReader.initializeVersePageMap(this@App)
        }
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
