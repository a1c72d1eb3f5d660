/*
 * Requests the last khetmeh from the view model and routes it to KhetmehSelected.
 */
package com.jaltevik.athaan.koltin.quran

class LastKhetmehClick(private val activity: QuranActivity) : () -> Unit {
    override fun invoke() {
        activity.quranViewModel.getLastKhetmeh(KhetmehSelected(activity))
    }
}
