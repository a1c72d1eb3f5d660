package com.jaltevik.athaan.ui

import android.util.Log
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object FrontAthan {
    val showAthan = MutableStateFlow(Pair("",""))
    val shown = MutableStateFlow(false)
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())


    /**
     * Each call starts its own 5-minute timer and none is cancelled, so the earliest pending timer
     * sets shown back to false.
     */
    fun updateShowAthan( ) {
        shown.value = true
        scope.launch {
            delay(5.minutes)
            Log.e("nbsnnsns", "updated to last false: " )

            shown.value = false
        }
    }
}
