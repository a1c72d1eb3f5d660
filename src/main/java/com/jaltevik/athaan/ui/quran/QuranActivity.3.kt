package com.jaltevik.athaan.ui.quran

import androidx.lifecycle.lifecycleScope
import com.jaltevik.athaan.data.model.quran.Werd
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial1Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial2Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial3Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial4Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial5Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial6Binding
import com.jaltevik.athaan.databinding.LayoutQuranTutorial7Binding
import com.jaltevik.athaan.ui.quran.utils.TutorialSteps
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>() {

    private var isFromKhetmeh = false
    private var khetmehPageNum = -1

    private var min: Int = 0
    private var max: Int = 0
    private var page: Int = 0

    // Pages are laid out in reverse order (page index = 604 - page number)
    private fun applyKhetmehSettings(werd: Werd) {
        // The reading range is stored as indices, so it is reversed: the werd's end page gives the
        // lowest index. With startPage 10 and endPage 20, min = 584 and max = 594.
        min = 604 - werd.endPage
        max = 604 - werd.startPage
        // Index of the first unread page. With startPage 10 and 3 pages read, this is 591 (page
        // 13).
        page = 604 - werd.startPage - werd.readPagesCount

        binding.viewPager.setCurrentItem(604 - werd.startPage - werd.readPagesCount, false)
        // Converts the pager index back to a page number to look up the juz.
        binding.tvJuz.text = " " + getJuzFromPage(604 - binding.viewPager.currentItem)
        khetmehPageNum = 604 - werd.startPage - werd.readPagesCount
    }

    private fun checkFirstFetch() {
        val showTutorial: Boolean = PrefsManager.get("SHOW_QURAN_TUTORIAL_NEW", false)

        if (!showTutorial && !isFromKhetmeh) {
            // The flag is set before the tutorial is shown, so the tutorial runs only on the first
            // non-khetmeh open.
            PrefsManager.set("SHOW_QURAN_TUTORIAL_NEW", true)

            setupViewPager(0) {
                getPages()
                page = 604 - getSavedPageNumber()
            }

            // The tutorial runs in view type 1. The position is saved before the pager is rebuilt.
            if (PrefsManager.get("QURAN_VIEW_TYPE", 1) != 1) {
                PrefsManager.set("QURAN_VIEW_TYPE", 1)

                if (!isFromKhetmeh) savePageNumber(binding.viewPager.currentItem)

                setupViewPager(0) {
                    getPages()
                }
            }

            changeMargins()

            lifecycleScope.launch {
                delay(1000)
                tutorialSteps = listOf(
                    TutorialSteps.SingleHighlight(binding.menuBtn) { LayoutQuranTutorial1Binding.inflate(layoutInflater) },
                    TutorialSteps.SingleHighlight(binding.backBtn) { LayoutQuranTutorial2Binding.inflate(layoutInflater) },
                    TutorialSteps.NoHighlight { LayoutQuranTutorial3Binding.inflate(layoutInflater) },
                    TutorialSteps.SingleHighlight(binding.fontSizeBtn) { LayoutQuranTutorial4Binding.inflate(layoutInflater) },
                    TutorialSteps.NoHighlight { LayoutQuranTutorial5Binding.inflate(layoutInflater) },
                    TutorialSteps.NoHighlight { LayoutQuranTutorial6Binding.inflate(layoutInflater) },
                    TutorialSteps.SingleHighlight(binding.menuBtn) { LayoutQuranTutorial7Binding.inflate(layoutInflater) }
                )
                showShowcase(tutorialSteps[currentStep])
            }
        }
    }

    private var currentStep = 0
    /**
     * Assigned only inside the launched coroutine, so reading it earlier throws.
     */
    private lateinit var tutorialSteps: List<TutorialSteps>

}
