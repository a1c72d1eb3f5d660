/*
 * Caches the names of the font files in the app's private sura_fonts folder and loads a Typeface
 * from one of them by file name. readFonts fills the cache once, checkExtracted consults the cache
 * before listing the folder, and getFontTypefaceByName reads from disk on each call without using
 * the cache.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import java.io.File

object Fonts {

    private var fontFileNames: Array<String>? = null

    fun checkExtracted(context: Context): Boolean {
        // Once readFonts has cached font names, this returns true without reading the folder again.
        if (!fontFileNames.isNullOrEmpty()) {
            return true
        }
        val ff = File(context.filesDir, "sura_fonts").listFiles()
        if (ff.isNullOrEmpty()){
            return false
        }
        return true
    }

    fun readFonts(context: Context) {
        // Once set, the cache is never refreshed, even when it holds an empty array because the
        // folder had no files at the first call.
        if (fontFileNames != null) {
            return
        }

        val fontFiles = File(context.filesDir, "sura_fonts")
        if (!fontFiles.exists()) {
            return
        }
        fontFileNames = fontFiles.listFiles()!!.also {
            Log.v("TAG", "readFonts: ${it.map { item -> item.name }}")
        }.map { it.name }.toTypedArray()
    }

    fun getFontTypefaceByName(context: Context, fontName: String): Typeface? {
        // For example, "a.ttf" resolves to filesDir/sura_fonts/a.ttf, and null is returned when
        // that file is absent.
        val fontFile = File(context.filesDir, "sura_fonts/${fontName}")
        if (!fontFile.exists()) {
            return null
        }
        return Typeface.createFromFile(fontFile)
    }
}
