package com.jaltevik.athaan.ui

import android.util.Log
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object FrontAthan {
    val showAthan = MutableStateFlow(Pair("",""))
    val shown = MutableStateFlow(false)
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var hideJob: Job? = null


    /**
     * Each call cancels any pending timer and starts a new 5-minute timer
     * that sets shown back to false.
     */
    fun updateShowAthan( ) {
        shown.value = true
        hideJob?.cancel()
        hideJob = scope.launch {
            delay(5.minutes)
            Log.e("nbsnnsns", "updated to last false: " )

            shown.value = false
        }
    }
}
