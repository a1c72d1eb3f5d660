package com.jaltevik.athaan.ui.quran

import android.content.Context
import android.content.Intent
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.ui.lookups.toastdialog.ToastDialog
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuranActivity : Hilt_QuranActivity<ActivityQuranBinding>() {

    companion object {
        fun getIntent(context: Context) = Intent(context, QuranActivity::class.java)
    }

    // Maps a mushaf page number to the name of the juz it belongs to.
    fun getJuzFromPage(page: Int): String {
        // Branches are tested top to bottom, so each bound only ends the range above the previous
        // one: juz 1 takes everything below 22, including zero or negative pages, and each later
        // juz spans 20 pages (22 and 41 give juz 2, 42 gives juz 3). Any page from 582 up, however
        // large, is juz 30.
        val juzRes = when {
            page < 22 -> R.string.juz_1
            page < 42 -> R.string.juz_2
            page < 62 -> R.string.juz_3
            page < 82 -> R.string.juz_4
            page < 102 -> R.string.juz_5
            page < 122 -> R.string.juz_6
            page < 142 -> R.string.juz_7
            page < 162 -> R.string.juz_8
            page < 182 -> R.string.juz_9
            page < 202 -> R.string.juz_10
            page < 222 -> R.string.juz_11
            page < 242 -> R.string.juz_12
            page < 262 -> R.string.juz_13
            page < 282 -> R.string.juz_14
            page < 302 -> R.string.juz_15
            page < 322 -> R.string.juz_16
            page < 342 -> R.string.juz_17
            page < 362 -> R.string.juz_18
            page < 382 -> R.string.juz_19
            page < 402 -> R.string.juz_20
            page < 422 -> R.string.juz_21
            page < 442 -> R.string.juz_22
            page < 462 -> R.string.juz_23
            page < 482 -> R.string.juz_24
            page < 502 -> R.string.juz_25
            page < 522 -> R.string.juz_26
            page < 542 -> R.string.juz_27
            page < 562 -> R.string.juz_28
            page < 582 -> R.string.juz_29
            else -> R.string.juz_30
        }
        return getString(juzRes)
    }

    private fun savePageNumber(pageNumber: Int) {
        // The key must match the one getSavedPageNumber reads.
        PrefsManager["saved_page_number"] = pageNumber
    }

    // Falls back to page 603 when no page has been saved yet.
    internal fun getSavedPageNumber(): Int {
        return PrefsManager["saved_page_number", 603]
    }

    private fun showKhetmehDuaa() {
        val title = getString(R.string.khetmeh_finish_title)
        val desc = getString(R.string.khetmeh_finish_desc)
        val btn = getString(R.string.khetmeh_finish_btn)

        val dialog = ToastDialog.newInstance(
            title,
            desc,
            btn,
            {
                // The dialog's button leads on to the duaa sheet.
                showKhetmehDuaaBottomSheet()
            }
        )

        dialog.showDialog(supportFragmentManager)
    }

    private fun showKhetmehDuaaBottomSheet() {
        val sheet = KhetmehDuaaBottomSheet {
            // When the sheet calls back, the whole activity is finished, not just the sheet.
            finish()
        }

        sheet.showDialog(supportFragmentManager)
    }

}
