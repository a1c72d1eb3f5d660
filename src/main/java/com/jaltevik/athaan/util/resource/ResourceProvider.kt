/*
 * Gives callers access to string resources and the application context.
 */
package com.jaltevik.athaan.util.resource

import android.content.Context
import androidx.annotation.StringRes

interface ResourceProvider {
    fun provideString(@StringRes stringId: Int): String
    fun provideAppContext() : Context


}
