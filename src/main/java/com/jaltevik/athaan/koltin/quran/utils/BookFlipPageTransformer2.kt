package com.jaltevik.athaan.koltin.quran.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Turns the pages of a ViewPager2 like the leaves of a book: the leaving page folds about its
 * spine edge while the next one lies flat under it, and with scaling on, the folding page shrinks
 * by up to scaleAmountPercent of its size.
 */
class BookFlipPageTransformer2 : ViewPager2.PageTransformer {

    /**
     * How much of its size a page loses at the end of its turn, from 0 to 1.
     */
    var scaleAmountPercent: Float = 0.5f

    private var enableScale = false

    fun setEnableScale(enable: Boolean) {
        enableScale = enable
    }

    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * 20f
        when {
            // Off screen on either side.
            position < -1f || position > 1f -> {
                page.alpha = 0f
            }

            // The page being turned away: it folds about the spine edge.
            position <= 0f -> {
                page.alpha = 1f
                page.translationX = 0f
                page.translationZ = 1f
                page.pivotX = page.width.toFloat()
                page.pivotY = page.height / 2f
                page.rotationY = 90f * position
                setScale(page, position)
            }

            // The page underneath stays flat in place until it is uncovered.
            else -> {
                page.alpha = 1f
                page.translationX = -page.width * position
                page.translationZ = 0f
                page.rotationY = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
        }
    }

    private fun setScale(page: View, position: Float) {
        val scale = if (enableScale) 1f - scaleAmountPercent * abs(position) else 1f
        page.scaleX = scale
        page.scaleY = scale
    }
}
