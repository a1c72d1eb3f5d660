/*
 * An animator listener that starts the wrapped AnimatorSet when the watched animation ends,
 * chaining the two animations; start, cancel and repeat events are ignored.
 */
package com.jaltevik.athaan.ui.quran

import android.animation.Animator
import android.animation.AnimatorSet

class ClickButtonAnimationListener(private val animatorSet: AnimatorSet): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        animatorSet.start()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
