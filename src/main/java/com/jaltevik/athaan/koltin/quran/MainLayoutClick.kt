/*
 * Callback with no arguments that fires a click on the activity's main layout through
 * performClick.
 */
package com.jaltevik.athaan.koltin.quran

class MainLayoutClick(private val activity: QuranActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.mainLayout.performClick()
    }

}
