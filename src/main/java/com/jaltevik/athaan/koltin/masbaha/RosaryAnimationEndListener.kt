/*
 * When a rosary animation finishes, puts the image at its resting angle, makes the rosary
 * clickable again and clears the activity's animating flag.
 */
package com.jaltevik.athaan.koltin.masbaha

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.appcompat.widget.AppCompatImageView

class RosaryAnimationEndListener(
    private val imageView: AppCompatImageView,
    private val initialRotations: List<Float>,
    private val index: Int,
    private val r: Float,
    private val activity: MasbahaActivity
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The resting angle is the stored rotation plus r, e.g. 30 + 15 gives 45. index must
            // be in range for initialRotations.
            imageView.rotation = initialRotations[index]+r
            activity.binding.normalRosary.isClickable = true
            activity.isAnimating = false
        }
    }
