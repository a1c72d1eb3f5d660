/*
 * Runs repository reads and writes for Tasbeha records in viewModelScope, so pending work is
 * cancelled along with the ViewModel. Reads hand their result to a callback once the repository
 * returns. Writes return a Deferred that completes after the repository call, so the caller can
 * await an insert, update or delete before reading the list again.
 */
package com.jaltevik.athaan.koltin.masbaha.tasbehat

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Tasbeha
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@HiltViewModel
class TasbehatListViewModel @Inject constructor() : BaseViewModel() {
    fun getTasbehat(items: (List<Tasbeha>) -> Unit) {
        viewModelScope.launch {
            val list = generalRepository.getTasbehat()
            items(list)
        }
    }


    /**
     * The Deferred completes only after insertRosary returns, so awaiting it puts the write before
     * any later getTasbehat call.
     */
    fun insert(counter: Tasbeha): Deferred<Unit> {
        val deferred = CompletableDeferred<Unit>()
        viewModelScope.launch {
            generalRepository.insertRosary(counter)
            deferred.complete(Unit)
        }
        return deferred
    }

    /**
     * A null result from getTasbehaItem is passed to the callback unchanged.
     */
    fun getNextTasbeha(id: Int, item: (Tasbeha?) -> Unit) {
        viewModelScope.launch {
            val model = generalRepository.getTasbehaItem(id)
            item(model)
        }
    }

    fun delete(counter: Tasbeha): Deferred<Unit> {
        val deferred = CompletableDeferred<Unit>()
        viewModelScope.launch {
            generalRepository.deleteTasbeha(counter)
            deferred.complete(Unit)
        }
        return deferred
    }
    fun update(counter: Tasbeha): Deferred<Unit> {
        val deferred = CompletableDeferred<Unit>()
        viewModelScope.launch {
            generalRepository.updateTasbeha(counter)
            deferred.complete(Unit)
        }
        return deferred
    }
}
