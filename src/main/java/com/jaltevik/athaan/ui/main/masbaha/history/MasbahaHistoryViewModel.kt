/*
 * Reads, updates and clears saved Tasbeha records through generalRepository, each call in its own
 * coroutine on viewModelScope, so pending work stops once the view model is cleared. Results reach
 * callers through callbacks, a Job or a Deferred.
 */
package com.jaltevik.athaan.ui.main.masbaha.history

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Tasbeha
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MasbahaHistoryViewModel @Inject constructor() : BaseViewModel() {

    fun getTasbehat(items: (List<Tasbeha>) -> Unit) {
        viewModelScope.launch {
            val it = generalRepository.getTasbehat()
            items(it)
        }
    }

    /**
     * The callback gets the repository's result as is, so it may receive null.
     */
    fun getTasbehaById(id: Int, item: (Tasbeha?) -> Unit) {
        viewModelScope.launch {
            val it = generalRepository.getTasbehaById(id)
            item(it)
        }
    }
    fun update(counter: Tasbeha): Job = viewModelScope.launch {
        generalRepository.updateTasbeha(counter)
    }
    /**
     * Callers can await the returned value to act only after the repository has finished clearing.
     */
    fun clearHistory(): Deferred<Unit> {
        val clearHistoryCompleted = CompletableDeferred<Unit>()
        viewModelScope.launch {
            generalRepository.clearHistory()
            clearHistoryCompleted.complete(Unit)
        }
        return clearHistoryCompleted
    }
}
