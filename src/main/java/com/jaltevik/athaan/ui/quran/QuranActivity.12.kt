package com.jaltevik.athaan.ui.quran

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class QuranActivity : BaseActivity<ActivityQuranBinding>() {

    // Slides the active swipe hint across, then flips direction and starts again, forever.
    private fun animate(swipeLeft: View, swipeRight: View, isRightToLeft: Ref.BooleanRef) {
        // Negative when the left hint sits left of the right one. With left at x=100 and right at
        // x=300 this is -200, so each hint travels onto the other's position.
        val baseTranslation: Float = swipeLeft.x - swipeRight.x;

        val right_AnimatorSet_A: ObjectAnimator = ObjectAnimator.ofFloat(swipeRight, "translationX", 0f, baseTranslation).apply {
            duration = 1000
        }

        val left_AnimatorSet_A: ObjectAnimator = ObjectAnimator.ofFloat(swipeLeft, "translationX", 0f, -baseTranslation).apply {
            duration = 1000
        }

        val animatorSet = AnimatorSet()
        if (isRightToLeft.element) {
            animatorSet.playSequentially(right_AnimatorSet_A)
        } else {
            animatorSet.playSequentially(left_AnimatorSet_A)
        }
        animatorSet.startDelay = 1000
        animatorSet.addListener(object : Animator.AnimatorListener {
            // Only the hint that is about to move is shown.
            override fun onAnimationStart(animation: Animator) {
                if (isRightToLeft.element) {
                    swipeRight.visibility = View.VISIBLE
                    swipeLeft.visibility = View.INVISIBLE
                } else {
                    swipeLeft.visibility = View.VISIBLE
                    swipeRight.visibility = View.INVISIBLE
                }
            }

            // Resetting the offset makes the next cycle start from the hint's original spot, since
            // every cycle animates from 0.
            override fun onAnimationEnd(animation: Animator) {
                if (isRightToLeft.element) {
                    swipeRight.setTranslationX(0f);
                } else {
                    swipeLeft.setTranslationX(0f);
                }
                // The flag is a shared Ref, so the flip carries into the next call. The loop never
                // ends because each end starts a new delayed set.
                isRightToLeft.element = !isRightToLeft.element;
                animate(swipeLeft, swipeRight, isRightToLeft);
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        animatorSet.start()
    }

    /**
     * Juz 1 spans pages below 22, then every 20 pages is one juz. For example, page 42 gives 3 and
     * page 581 gives 29. Zero or negative pages give 1, and anything from 582 upward gives 30.
     */
    private fun getJuzNumberFromPage(page: Int): Int {
        var juzNumber = 1;

        if (page < 22) {
            juzNumber = 1
        } else if (page < 42) {
            juzNumber = 2
        } else if (page < 62) {
            juzNumber = 3
        } else if (page < 82) {
            juzNumber = 4
        } else if (page < 102) {
            juzNumber = 5
        } else if (page < 122) {
            juzNumber = 6
        } else if (page < 142) {
            juzNumber = 7
        } else if (page < 162) {
            juzNumber = 8
        } else if (page < 182) {
            juzNumber = 9
        } else if (page < 202) {
            juzNumber = 10
        } else if (page < 222) {
            juzNumber = 11
        } else if (page < 242) {
            juzNumber = 12
        } else if (page < 262) {
            juzNumber = 13
        } else if (page < 282) {
            juzNumber = 14
        } else if (page < 302) {
            juzNumber = 15
        } else if (page < 322) {
            juzNumber = 16
        } else if (page < 342) {
            juzNumber = 17
        } else if (page < 362) {
            juzNumber = 18
        } else if (page < 382) {
            juzNumber = 19
        } else if (page < 402) {
            juzNumber = 20
        } else if (page < 422) {
            juzNumber = 21
        } else if (page < 442) {
            juzNumber = 22
        } else if (page < 462) {
            juzNumber = 23
        } else if (page < 482) {
            juzNumber = 24
        } else if (page < 502) {
            juzNumber = 25
        } else if (page < 522) {
            juzNumber = 26
        } else if (page < 542) {
            juzNumber = 27
        } else if (page < 562) {
            juzNumber = 28
        } else if (page < 582) {
            juzNumber = 29
        } else {
            juzNumber = 30
        }

        return juzNumber
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranActivity::class.java)
        }
    }
}
