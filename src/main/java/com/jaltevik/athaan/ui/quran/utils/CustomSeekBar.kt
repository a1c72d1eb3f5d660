/*
 * A seek bar that draws only the page-thumb drawable. Each constructor calls initThumb, so a bar
 * inflated from XML looks the same as one built in code.
 */
package com.jaltevik.athaan.ui.quran.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.jaltevik.athaan.R

class CustomSeekBar : AppCompatSeekBar {
    constructor(context: Context) : super(context) {
        initThumb()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initThumb()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initThumb()
    }

    private fun initThumb() {
        thumb = ContextCompat.getDrawable(context, R.drawable.ic_page_thumb)
        // Removing the progress drawable leaves no visible track behind the thumb.
        progressDrawable = null
        setBackgroundColor(Color.TRANSPARENT)
    }
}
