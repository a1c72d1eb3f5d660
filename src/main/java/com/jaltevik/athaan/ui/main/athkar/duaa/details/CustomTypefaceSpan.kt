/*
 * Draws and measures a span of text in a given Typeface with subpixel text positioning enabled.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa.details

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val newTypeface: Typeface) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newTypeface)
    }

    /**
     * Measuring must use the same typeface as drawing, or widths and line wrapping would be
     * computed for another font.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newTypeface)
    }

    private fun applyCustomTypeFace(paint: TextPaint, tf: Typeface) {
        paint.typeface = tf
        paint.flags = paint.flags or Paint.SUBPIXEL_TEXT_FLAG
    }
}
