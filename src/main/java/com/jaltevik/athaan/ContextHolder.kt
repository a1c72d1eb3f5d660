/*
 * Holds the application context process-wide; init must run before appContext is read.
 */
package com.jaltevik.athaan

import android.content.Context

object ContextHolder {
    lateinit var appContext: Context
        private set

    fun init(context: Context) {
        appContext = context.applicationContext
    }
}
