/*
 * Callback that takes no arguments and reruns getPages on its held QuranActivity.
 */
package com.jaltevik.athaan.koltin.quran

internal class RefreshPagesAction(private val activity: QuranActivity) : Function0<Unit> {
    override fun invoke() {
        activity.getPages()
    }
}
