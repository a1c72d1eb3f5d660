/*
 * Holds one process-wide state flow, initially false, that any code can set or collect.
 */
package com.jaltevik.athaan.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

object LoadedQuran {
    var finish = MutableStateFlow(false)
}
