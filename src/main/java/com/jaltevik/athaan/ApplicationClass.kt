package com.jaltevik.athaan

import com.jaltevik.athaan.util.Constants
import com.jaltevik.athaan.util.managers.PrefsManager

/**
 * The App version's application-wide state that its home screen asks for: whether the theme was
 * changed in its settings (DARK_MODE_CHANGED), after which the home leaves the status bar's colour
 * to the chosen theme.
 */
object ApplicationClass {
    fun getThemeChanged(): Boolean = PrefsManager.get(Constants.DARK_MODE_CHANGED, false)
}
