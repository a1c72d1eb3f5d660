package com.jaltevik.athaan.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The wheel picker of the settings and Quran bottom sheets (custom angle, Asr timing, high
 * latitude, language, Hijri correction, pre/post times, summer/winter timing). Its users set
 * minValue, maxValue, value, displayedValues and wrapSelectorWheel and listen with
 * setOnValueChangedListener, all as on the framework NumberPicker.
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
