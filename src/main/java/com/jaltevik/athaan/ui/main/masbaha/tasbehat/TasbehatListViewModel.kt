/*
 * Runs Tasbeha reads and writes through generalRepository inside viewModelScope, so the work stops
 * when the view model is cleared. Reads pass their result to a callback, while insert, update and
 * delete return a Deferred that the caller can await to know the write has finished.
 */
package com.jaltevik.athaan.ui.main.masbaha.tasbehat

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Tasbeha
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class TasbehatListViewModel @Inject constructor(
) : BaseViewModel() {

    fun getTasbehat(items:(List<Tasbeha>)->Unit) {
        viewModelScope.launch {
            items.invoke(generalRepository.getTasbehat())

        }
    }

    fun insert(counter: Tasbeha): Deferred<Unit> {
        // This completes only after the repository call returns, so awaiting it before reloading
        // the list makes the reload see the write.
        val deferred = CompletableDeferred<Unit>()
        viewModelScope.launch {
            generalRepository.insertRosary(counter)
            deferred.complete(Unit)
        }
        return deferred
    }
    /**
     * Passes the repository result, which may be null, straight to the callback.
     */
    fun getNextTasbeha(id:Int,item:(Tasbeha?)->Unit) {
        viewModelScope.launch {
            item.invoke(generalRepository.getTasbehaItem(id))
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
