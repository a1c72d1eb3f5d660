/*
 * Finishes the Quran activity when run as the callback passed to the view model's khetmeh update.
 */
package com.jaltevik.athaan.koltin.quran

class FinishAfterKhetmehUpdate(private val activity: QuranActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
