package com.jaltevik.athaan.koltin.quran

import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>() {

    internal lateinit var adapter: SurahPagerAdapter

    private var currentAnimationIndex = 0

    private fun showTutorial() {
        binding.tutorialView.visibility = View.VISIBLE
        playAnimation()
        // setOnClickListener replaces any earlier listener, so calling showTutorial again does not
        // stack clicks.
        binding.nextAnimBtn.setOnClickListener {
            // Steps run 0 to 3; the click after step 3 leaves the index at 4, which hides the
            // overlay and resets.
            currentAnimationIndex++
            if (currentAnimationIndex < 4) playAnimation()
            else {
                binding.tutorialView.visibility = View.GONE
                resetTutorial()
            }
        }
    }

    private fun resetTutorial() {
        // Passing null for the current page clears any verse highlight left by step 3.
        val updatedIndex = binding.viewPager.currentItem
        (binding.viewPager.adapter as? SurahPagerAdapter)
            ?.updateVerseHighlight(updatedIndex to null)

        binding.clickAnimView.apply {
            cancelAnimation()
            visibility = View.GONE
        }

        binding.swipeAnimView.apply {
            visibility = View.GONE
            cancelAnimation()
        }
        binding.swipePagesAnim.apply {
            visibility = View.GONE
            cancelAnimation()
        }
        // Starting again from 0 makes the next showTutorial begin at the first step.
        currentAnimationIndex = 0
        (binding.viewPager.adapter as? SurahPagerAdapter)?.setTutorial(false)

        binding.apply {
            bottomLayout.isClickable = true
            readerName.isClickable = true
            readerBtn.isClickable = true
            repeatBtn.isClickable = true
            playPauseButton.isClickable = true
            viewPager.isClickable = true
            searchLayout.isClickable = true
            bookmarksLayout.isClickable = true
            contentLayout.isClickable = true

            seekbar.isEnabled = true
            viewPager.isUserInputEnabled = true
            viewPager.setOnLongClickListener(null)

            // Returning true consumes every long press on the pager once the tutorial is closed.
            viewPager.setOnLongClickListener { true }        }
    }

    // --- 3. العروض والرسوم المتحركة ---
    private fun playAnimation() {
        when (currentAnimationIndex) {
            0 -> { // قسم الضغط
                binding.clickAnimView.visibility = View.VISIBLE
                binding.clickAnimView.playAnimation()
                binding.tutorialDescription.text =
                    getString(R.string.tutorial_click_middile)
                setupClickDisabling(enableViewPager = true)
            }
            1 -> { // قسم التمرير
                // Each step stops and hides the previous step's animation before starting its own.
                binding.clickAnimView.cancelAnimation()
                binding.clickAnimView.visibility = View.GONE
                binding.swipeAnimView.visibility = View.VISIBLE
                binding.swipeAnimView.playAnimation()
                binding.bottomLayout.visibility = View.VISIBLE
                binding.topLayout.visibility = View.VISIBLE
                binding.tutorialDescription.text =
                    getString(R.string.tutorial_swipe_pages)
                setupClickDisabling(enableAll = true)
            }
            2 -> { // قسم لمس وتنفيذ حركة السحب
                binding.swipeAnimView.visibility = View.GONE
                binding.swipeAnimView.cancelAnimation()
                binding.swipePagesAnim.visibility = View.VISIBLE
                binding.swipePagesAnim.playAnimation()
                binding.tutorialDescription.text =
                    getString(R.string.tutorial_swipe)
                setupClickDisabling(enableSwipe = true)
            }
            3 -> { // قسم الضغط على الآية
                binding.swipePagesAnim.visibility = View.GONE
                binding.swipePagesAnim.cancelAnimation()
                (binding.viewPager.adapter as? SurahPagerAdapter)
                    ?.setTutorial(binding.viewPager.currentItem, true)
                binding.tutorialDescription.text =
                    getString(R.string.tutorial_click_verse)
                setupClickDisabling(enableLongClick = true)
            }
        }
    }

    // --- 4. التحكم في التفاعل (Touch Control) ---

    /**
     * تحدد العناصر التي يُسمح للمستخدم بالمشاركة فيها خلال الشرح
     */
    private fun setupClickDisabling(
        enableAll: Boolean = false,
        enableSwipe: Boolean = false,
        enableViewPager: Boolean = false,
        enableLongClick: Boolean = false,
    ) {
        binding.apply {
            bottomLayout.isClickable = false
            readerName.isClickable = false
            readerBtn.isClickable = false
            repeatBtn.isClickable = false
            playPauseButton.isClickable = false
            // Only step 0 leaves the pager clickable, for the tap-the-middle step.
            viewPager.isClickable = enableViewPager
            searchLayout.isClickable = false
            bookmarksLayout.isClickable = false
            contentLayout.isClickable = false

            // The seekbar is usable only in step 1, which passes enableAll.
            seekbar.isEnabled = enableAll
            // Paging by swipe is blocked unless a step asks for it; only step 2 does.
            viewPager.isUserInputEnabled = enableSwipe
            viewPager.setOnLongClickListener(null)

            // Returning true consumes the long press so it goes no further; only step 3 passes
            // true, and every other step lets the press fall through.
            viewPager.setOnLongClickListener {
                enableLongClick
            }
        }
    }
}
