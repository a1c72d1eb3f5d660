/*
 * Callback taking a title, a description and a verse string that starts ReadMoreTafseerActivity
 * with an intent built from the activity and those three values.
 */
package com.jaltevik.athaan.koltin.quran

import com.jaltevik.athaan.koltin.quran.tafseer.ReadMoreTafseerActivity

class ReadMoreTafseerAction(private val activity: QuranActivity) :
    (String, String, String) -> Unit {
    override fun invoke(title: String, desc: String, verse: String) {
        activity.startActivity(
            ReadMoreTafseerActivity.getIntent(
                activity, title, desc, verse
            )
        )
    }

}
