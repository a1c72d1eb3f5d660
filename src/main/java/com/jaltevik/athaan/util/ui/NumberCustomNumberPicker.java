package com.jaltevik.athaan.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The minute picker of the prayer-time correction sheet (CorrectionNumberBottomSheet), whose
 * displayed values are numbers from -20 to 20. Its user sets minValue, maxValue, value and
 * displayedValues and listens with setOnValueChangedListener, as on the framework NumberPicker.
 */
public class NumberCustomNumberPicker extends NumberPicker {

    public NumberCustomNumberPicker(Context context) {
        super(context);
    }

    public NumberCustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberCustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
