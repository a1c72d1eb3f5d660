/*
 * Runs the history screen's tasbeha reads, updates and clearing on viewModelScope, so the work is
 * cancelled when the view model is cleared. Reads pass their results to caller callbacks, while
 * update returns its Job and clearHistory returns a Deferred for callers that must wait.
 */
package com.jaltevik.athaan.koltin.masbaha.history

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Tasbeha
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class MasbahaHistoryViewModel @Inject constructor() : BaseViewModel() {

    fun getTasbehat(items: (List<Tasbeha>) -> Unit) {
        viewModelScope.launch {
            items(generalRepository.getTasbehat())
        }
    }

    fun getTasbehaById(id: Int, item: (Tasbeha?) -> Unit) {
        viewModelScope.launch {
            item(generalRepository.getTasbehaById(id))
        }
    }

    fun update(counter: Tasbeha): Job = viewModelScope.launch {
        generalRepository.updateTasbeha(counter)
    }

    /**
     * The Deferred completes only after clearHistory returns, so awaiting callers see the cleared
     * data; if the scope is cancelled first, it never completes.
     */
    fun clearHistory(): Deferred<Unit> = CompletableDeferred<Unit>().also {
        viewModelScope.launch {
            generalRepository.clearHistory()
            it.complete(Unit)
        }
    }

}
