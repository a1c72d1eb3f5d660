/*
 * Drawable that paints a white rounded card, the ic_backtodate icon and a centred text label on
 * top; it serves as the seek bar's thumb label. The text can be replaced at any time, and its
 * setter invalidates the drawable. Intrinsic size is taken from the icon, while the bounds set by
 * the caller decide where the card, icon and text are placed at draw time.
 */
package com.jaltevik.athaan.koltin.quran.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import com.jaltevik.athaan.R

class TextDrawable
    (context: Context, text: CharSequence) : Drawable() {

    private val mPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var text: CharSequence = text
        set(value) {
            field = value
            invalidateSelf()
        }
    private val mDrawable: Drawable

    init {
        mPaint.color = DEFAULT_COLOR
        mPaint.textAlign = Paint.Align.CENTER
        // 18 dp is converted to pixels once, using the density at construction time; on a 3x
        // screen this gives 54 px.
        mPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            DEFAULT_TEXT_SIZE.toFloat(),
            context.resources.displayMetrics
        )
        mDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_backtodate)!!
        // These bounds are replaced on every draw, where the icon is placed relative to this
        // drawable's bounds.
        mDrawable.setBounds(0, 0, mDrawable.intrinsicWidth, mDrawable.intrinsicHeight)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds

        // Draw white rounded rectangle background with padding
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bgPaint.color = Color.WHITE
        val padding = 14f
        // The card reaches 14 px past each edge of the bounds, so it paints outside the area the
        // caller set; a 100x100 box gets a 128x128 card.
        val rect = RectF(
            (bounds.left - padding),
            (bounds.top - padding),
            (bounds.right + padding),
            (bounds.bottom + padding)
        )
        canvas.drawRoundRect(rect, 28f, 28f, bgPaint)

        // Draw icon, shifted slightly left of center
        val icon = mDrawable
        if (icon != null) {
            val iconWidth = icon.intrinsicWidth
            val iconHeight = icon.intrinsicHeight
            val iconX = (bounds.centerX() - iconWidth / 2 - 16).toFloat()
            val iconY = (bounds.centerY() - iconHeight / 2).toFloat()
            icon.setBounds(iconX.toInt(), iconY.toInt(), (iconX + iconWidth).toInt(), (iconY + iconHeight).toInt())
            icon.draw(canvas)
        }

        // Draw text
        canvas.drawText(
            text, 0, text.length,
            bounds.centerX().toFloat(),
            (bounds.centerY() + mPaint.getFontMetricsInt(null) / 3).toFloat(),
            mPaint
        )
    }

    // Alpha and colour filter change only the text paint; the card and icon keep full opacity and
    // their own colours.
    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(cf: ColorFilter?) {
        mPaint.setColorFilter(cf)
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return mDrawable.intrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return mDrawable.intrinsicHeight
    }

    companion object {
        private const val DEFAULT_COLOR = Color.BLACK
        private const val DEFAULT_TEXT_SIZE = 18 // in dp
    }
}
