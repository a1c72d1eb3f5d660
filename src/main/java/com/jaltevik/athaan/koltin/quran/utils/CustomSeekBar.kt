/*
 * Seek bar that paints a fixed 100-pixel box showing the current value in Arabic-Indic digits over
 * its own thumb. Each constructor starts the label at the same digit that changeProgress produces
 * for 1. changeProgress swaps in a new label and asks for a repaint, and onDraw re-centres the box
 * on the thumb each time the standard bar is drawn.
 */
package com.jaltevik.athaan.koltin.quran.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

class CustomSeekBar : AppCompatSeekBar {

    private val thumbDrawable: TextDrawable
    private val fixedThumbWidth = 100
    private val fixedThumbHeight = 100

    constructor(context: Context) : super(context) {
        thumbDrawable = TextDrawable(context, "١")
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        thumbDrawable = TextDrawable(context, "١")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        thumbDrawable = TextDrawable(context, "١")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Centre of the stock thumb, read after super.onDraw has positioned it; the label box is
        // centred on this point.
        val thumbCenterX: Int = (thumb.bounds.left + thumb.bounds.right) / 2
        val thumbCenterY: Int = (thumb.bounds.top + thumb.bounds.bottom) / 2

        val left = (thumbCenterX - fixedThumbWidth / 2).coerceAtLeast(0)
        // This value is used as the box's left edge. If the box would run past the right end, it
        // is pulled in to end at width while staying 100 wide: width 500 and centre 480 give
        // 400..500. Otherwise it is the clamped left, so centre 20 gives 0..70.
        val right = (thumbCenterX + fixedThumbWidth / 2).let {
            if (it > width) (width - fixedThumbWidth) else left
        }
        val finalRight = (thumbCenterX + fixedThumbWidth / 2).let {
            if (it > width) width else it
        }

        val top = thumbCenterY - fixedThumbHeight / 2
        val bottom = thumbCenterY + fixedThumbHeight / 2

        thumbDrawable.setBounds(right, top, finalRight, bottom)

        thumbDrawable.setLayoutDirection(LAYOUT_DIRECTION_RTL)
        thumbDrawable.draw(canvas)
    }

    /**
     * Maps each ASCII digit to its Arabic-Indic form, so 12 becomes ١٢, and a minus sign passes
     * through unchanged. invalidate() repaints the bar, because the drawable's invalidateSelf only
     * reaches a registered callback.
     */
    fun changeProgress(progress: Int) {
        val arabicText = progress.toString()
            .replace("0", "٠")
            .replace("1", "١")
            .replace("2", "٢")
            .replace("3", "٣")
            .replace("4", "٤")
            .replace("5", "٥")
            .replace("6", "٦")
            .replace("7", "٧")
            .replace("8", "٨")
            .replace("9", "٩")
        thumbDrawable.text = arabicText
        invalidate()
    }
}
