/*
 * Computes the percentage of khetmeh.daysCount covered by the read werd count. At 100 or more, the
 * khetmeh is marked finished and saved, and FinishAfterKhetmehUpdate closes the activity.
 * Otherwise the activity closes at once.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.data.model.Khetmeh

class UpdateKhetmehProgress(private val khetmeh: Khetmeh, private val activity: QuranActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // This is integer math: 30 of 30 gives 3000/30 = 100, then ×100/100 = 100, so the khetmeh
        // finishes, while 29 gives 96. A daysCount of 0 throws ArithmeticException.
        if ((it * 100 / khetmeh.daysCount * 100 / 100) >= 100) {
            khetmeh.isFinished = true
            activity.quranViewModel.update(khetmeh, FinishAfterKhetmehUpdate(activity))
        } else activity.finish()
    }
}
