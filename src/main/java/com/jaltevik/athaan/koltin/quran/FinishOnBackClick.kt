/*
 * Finishes the Quran activity when invoked and keeps no state of its own.
 */
package com.jaltevik.athaan.koltin.quran

class FinishOnBackClick(private val activity: QuranActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
