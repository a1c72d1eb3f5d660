package com.jaltevik.athaan.util.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * The app's wheel picker: a NumberPicker usable from layouts.
 */
open class CustomNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs)
