/*
 * Loads one page into the activity's adapter, reattaches the adapter to the view pager, and then
 * jumps to a starting page without animation. The starting index is the saved page when the screen
 * was not opened from a khetmeh. Otherwise it is khetmehPageNum when that is set, and failing that
 * it is derived from the werd.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.data.model.quran.Page
import com.jaltevik.athaan.databinding.ActivityQuranBinding

class AddPageAndSetPosition(private val activity: QuranActivity, private val i: Int, private val page: Page) {
    operator fun invoke() {
        // i is one-based, so page i fills adapter slot i - 1.
        activity.adapter.addPage(i - 1, page) // Fill the position with actual data
        (activity.binding as ActivityQuranBinding).viewPager.adapter = activity.adapter // Re-set the adapter for update
        // Navigate to saved last read page
        when {
            // Branches are checked in order, and -1 marks an unset khetmehPageNum. In the
            // fallback, werd, startPage and readPagesCount must be non-null or !! throws. For
            // example, startPage 10 and readPagesCount 3 give 604 - 10 - 3 = 591.
            !activity.isFromKhetmeh -> (activity.binding as ActivityQuranBinding).viewPager.setCurrentItem(
                activity.getSavedPageNumber(),
                false
            )

            activity.khetmehPageNum != -1 -> (activity.binding as ActivityQuranBinding).viewPager.setCurrentItem(
                activity.khetmehPageNum,
                false
            )

            else -> {
                (activity.binding as ActivityQuranBinding).viewPager.setCurrentItem(
                    (604 - activity.werd?.startPage!!) - activity.werd?.readPagesCount!!,
                    false
                )
            }
        }
    }
}
