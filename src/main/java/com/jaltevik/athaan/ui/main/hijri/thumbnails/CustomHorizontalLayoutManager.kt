/*
 * Lays out items in one horizontal row and scales each visible child so the one at the center is
 * full size and those farther out are smaller. Scaling is reapplied after every horizontal scroll
 * step and after each completed layout, so sizes follow the finger and are right on first display.
 */
package com.jaltevik.athaan.ui.main.hijri.thumbnails

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

class CustomHorizontalLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

        /**
         * Largest shrink: a child far from the center ends at a scale of 1 - 0.2 = 0.8.
         */
        private val shrinkAmount = 0.200f
        /**
         * Fraction of half the width over which the shrink ramps up. Beyond that distance the
         * scale stays at its minimum.
         */
        private val shrinkDistance = 0.75f

        override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
            // Children are scaled only after super has moved them, so the new positions are used.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleCenterItem()
            return scrolled
        }

        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)
            scaleCenterItem()
        }

        // Shrinks children linearly with their distance from the horizontal center
        private fun scaleCenterItem() {
            val midpoint = width / 2f
            val d0 = 0f
            val d1 = shrinkDistance * midpoint
            val s0 = 1f
            val s1 = 1f - shrinkAmount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != null) {
                    val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                    // Clamping d to d1 keeps the scale from going below s1. For a width of 1000,
                    // midpoint is 500 and d1 is 375. A child centered at 700 has d 200, giving
                    // scale 1 - 0.2*200/375 ≈ 0.893. A child centered at 950 is clamped to 375,
                    // giving scale 0.8.
                    val d = min(d1, abs(midpoint - childMidpoint))
                    val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                    child.scaleX = scale
                    child.scaleY = scale
                }
            }
        }

}
