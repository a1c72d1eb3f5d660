/*
 * Holds one process-wide scroll position as a StateFlow starting at 0, which screens save and
 * later read back or collect.
 */
package com.jaltevik.athaan.ui.main.home

import kotlinx.coroutines.flow.MutableStateFlow

object ScrollPositionClass {
    private val _scrollPosition = MutableStateFlow(0)
     val scrollPosition: MutableStateFlow<Int> = _scrollPosition

    fun saveScrollPosition(position: Int) {
        _scrollPosition.value = position
    }
}
