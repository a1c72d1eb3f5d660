/*
 * Object callback that takes no arguments and hands straight off to PageReader.fetchRubs.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.koltin.quran.utils.PageReader

internal object FetchRubsAction : Function0<Unit> {
    override fun invoke() {
        PageReader.fetchRubs()
    }
}
