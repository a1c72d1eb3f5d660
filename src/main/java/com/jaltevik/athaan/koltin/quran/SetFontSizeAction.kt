/*
 * Has the activity's adapter set the font size for the current pager item.
 */
package com.jaltevik.athaan.koltin.quran

internal class SetFontSizeAction(private val activity: QuranActivity) : Function0<Unit> {
    override fun invoke() {
        activity.adapter.setFontSize(activity.binding.viewPager.currentItem)
    }
}
