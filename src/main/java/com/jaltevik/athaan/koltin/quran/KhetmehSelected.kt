/*
 * Given the chosen khetmeh, asks the view model for the read werds count and passes it to
 * UpdateKhetmehProgress.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.data.model.Khetmeh

class KhetmehSelected(private val activity: QuranActivity) : (Khetmeh) -> Unit {
    override fun invoke(it: Khetmeh) {
        activity.quranViewModel.getReadWerdsCount(UpdateKhetmehProgress(it, activity))
    }
}
