package com.jaltevik.athaan.util.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The picker for plain numbers (correction minutes); it shows them as given.
 */
class NumberCustomNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CustomNumberPicker(context, attrs)
