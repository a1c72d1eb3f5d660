package com.jaltevik.athaan.ui.main.athkar.duaa

import com.jaltevik.athaan.data.model.athkar.Duaa
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each duaa book's titles once read, kept for the life of the process so the titles screen reads
 * its file only the first time; empty until then.
 */
object SharedDuaaData {
    val passedAway = MutableStateFlow<List<Duaa>>(emptyList())
    val selectedDuaa = MutableStateFlow<List<Duaa>>(emptyList())
    val hisinMuslim = MutableStateFlow<List<Duaa>>(emptyList())
}
