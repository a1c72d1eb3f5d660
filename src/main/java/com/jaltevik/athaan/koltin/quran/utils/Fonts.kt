/*
 * Reads font files stored in the sura_fonts folder under the app's filesDir.
 */
package com.jaltevik.athaan.koltin.quran.utils

import android.content.Context
import android.graphics.Typeface
import java.io.File

object Fonts {
    private var fontFileNames: Array<String>? = null

    fun readFonts(context: Context) {
        // Names are listed only once. A missing folder leaves the cache null so a later call tries
        // again, and a null listing stores an empty array.
        if (fontFileNames == null) {
            val fontsDir = File(context.filesDir, "sura_fonts")
            if (!fontsDir.exists()) return
            fontFileNames = fontsDir.listFiles()?.map { it.name }?.toTypedArray() ?: arrayOf()
        }
    }

    fun getFontTypefaceByName(context: Context, fontName: String): Typeface? {
        val fontFile = File(context.filesDir, "sura_fonts/$fontName")
        return if (fontFile.exists()) Typeface.createFromFile(fontFile) else null
    }
}
