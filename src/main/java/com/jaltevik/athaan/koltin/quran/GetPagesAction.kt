/*
 * Callback that takes no arguments and calls getPages on its held QuranActivity.
 */
package com.jaltevik.athaan.koltin.quran

internal class GetPagesAction(private val activity: QuranActivity) : Function0<Unit> {
    override fun invoke() {
        activity.getPages()
    }
}
