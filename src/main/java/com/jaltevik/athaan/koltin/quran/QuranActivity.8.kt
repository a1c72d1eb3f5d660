package com.jaltevik.athaan.koltin.quran

import android.content.Context
import android.content.Intent
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

// This file shows part of the QuranActivity class: the mapping from a page to its juz,
// reading the saved page number, and the khetmeh completion dialog and bottom sheet.
// Members used here that other parts declare:
// fun getBinding(): ActivityQuranBinding
@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>() {

    private val PAGE_NUMBER_KEY = ""

    /**
     * Pages up to 21, including zero and negatives, give juz 1; after that each juz spans 20
     * pages, and 582 or higher falls to juz 30. For example, page 250 lies in 242..261, so juz 13.
     */
    fun getJuzFromPage(page: Int): String {
        return getString(
            when (page) {
                in Int.MIN_VALUE..21 -> R.string.juz_1
                in 22..41 -> R.string.juz_2
                in 42..61 -> R.string.juz_3
                in 62..81 -> R.string.juz_4
                in 82..101 -> R.string.juz_5
                in 102..121 -> R.string.juz_6
                in 122..141 -> R.string.juz_7
                in 142..161 -> R.string.juz_8
                in 162..181 -> R.string.juz_9
                in 182..201 -> R.string.juz_10
                in 202..221 -> R.string.juz_11
                in 222..241 -> R.string.juz_12
                in 242..261 -> R.string.juz_13
                in 262..281 -> R.string.juz_14
                in 282..301 -> R.string.juz_15
                in 302..321 -> R.string.juz_16
                in 322..341 -> R.string.juz_17
                in 342..361 -> R.string.juz_18
                in 362..381 -> R.string.juz_19
                in 382..401 -> R.string.juz_20
                in 402..421 -> R.string.juz_21
                in 422..441 -> R.string.juz_22
                in 442..461 -> R.string.juz_23
                in 462..481 -> R.string.juz_24
                in 482..501 -> R.string.juz_25
                in 502..521 -> R.string.juz_26
                in 522..541 -> R.string.juz_27
                in 542..561 -> R.string.juz_28
                in 562..581 -> R.string.juz_29
                else -> R.string.juz_30
            }
        )
    }

    companion object {
        fun getIntent(
            context: Context,
        ): Intent {
            val intent = Intent(context, QuranActivity::class.java)
            return intent
        }
    }

    /**
     * Writes under PAGE_NUMBER_KEY, the same key getSavedPageNumber reads, so both must change
     * together.
     */
    private fun savePageNumber(pageNumber: Int) {
        PrefsManager.set(PAGE_NUMBER_KEY, pageNumber)
    }

    internal fun getSavedPageNumber(): Int {
        val sharedPref = PrefsManager.preferences
        // With no saved value this returns 603, which both juz lookups map to juz 30.
        return sharedPref.getInt(PAGE_NUMBER_KEY, 603)
    }

    private fun showKhetmehDuaa() {
        // The lambda is handed to ToastDialog rather than run here, so the bottom sheet opens only
        // when the dialog invokes it.
        val toast = ToastDialog.newInstance(
            "الحمدلله تمت ختمة القرآن!",
            "نهنئك على قراءة القرآن كاملاً",
            "قراءة دعاء ختم القرآن",
            {
                showKhetmehDuaaBottomSheet()
            }
        )
        toast.showDialog(supportFragmentManager)
    }

    private fun showKhetmehDuaaBottomSheet() {
        // Closing the duaa sheet goes through the back button's own click handler, so leaving the
        // screen follows one path.
        val khetmehDuaaBottomSheet = KhetmehDuaaBottomSheet {
            getBinding().backBtn.performClick()
        }
        khetmehDuaaBottomSheet.showDialog(supportFragmentManager)
    }

    /**
     * Must keep the same page boundaries as getJuzFromPage, or the juz number and juz label for a
     * page will disagree.
     */
    fun getJuzNumberFromPage(page: Int): Int {
        return when (page) {
            in Int.MIN_VALUE..21 -> 1
            in 22..41 -> 2
            in 42..61 -> 3
            in 62..81 -> 4
            in 82..101 -> 5
            in 102..121 -> 6
            in 122..141 -> 7
            in 142..161 -> 8
            in 162..181 -> 9
            in 182..201 -> 10
            in 202..221 -> 11
            in 222..241 -> 12
            in 242..261 -> 13
            in 262..281 -> 14
            in 282..301 -> 15
            in 302..321 -> 16
            in 322..341 -> 17
            in 342..361 -> 18
            in 362..381 -> 19
            in 382..401 -> 20
            in 402..421 -> 21
            in 422..441 -> 22
            in 442..461 -> 23
            in 462..481 -> 24
            in 482..501 -> 25
            in 502..521 -> 26
            in 522..541 -> 27
            in 542..561 -> 28
            in 562..581 -> 29
            else -> 30
        }
    }

}
