/*
 * Forwards khetmeh and werd requests from the UI to the inherited generalRepository, each in a
 * coroutine on viewModelScope. Results and completion signals come back through callbacks, which
 * run on viewModelScope's main dispatcher only after the repository call returns. If the ViewModel
 * is cleared first, the callback never fires.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.data.model.Werd
import javax.inject.Inject
import kotlinx.coroutines.launch

class KhetmehViewModel @Inject constructor() :
    BaseViewModel() {

    fun insert(khetmeh: Khetmeh, finish: () -> Unit) {
        viewModelScope.launch {
            generalRepository.insertKhetmeh(khetmeh)
            finish.invoke()
        }
    }

    /**
     * Returns the launched Job and has no callback, unlike the overload below, so callers can only
     * wait on the Job.
     */
    fun update(khetmeh: Khetmeh) = viewModelScope.launch {
        generalRepository.updateKhetmeh(khetmeh)
    }

    fun getKhetmat(items: (List<Khetmeh>) -> Unit) {
        viewModelScope.launch {
            items.invoke(generalRepository.getKhetmeh())
        }
    }

    fun getLastKhetmeh(item: (Khetmeh) -> Unit) {
        viewModelScope.launch {
            // When the repository has no last khetmeh, the callback is skipped entirely, so
            // callers get no signal at all.
            generalRepository.getLastKhetmeh()?.let { khetmeh ->
                item.invoke(khetmeh)
            }
        }
    }

    fun update(khetmeh: Khetmeh, updated: () -> Unit) {
        viewModelScope.launch {
            generalRepository.updateKhetmeh(khetmeh)
            updated.invoke()
        }
    }

    fun deleteLastKhetmeh(deleted: () -> Unit) {
        viewModelScope.launch {
            generalRepository.deleteLastKhetmeh()
            deleted.invoke()

        }
    }

    fun deleteKhetmeh(khetmeh: Khetmeh, deleted: () -> Unit) {
        viewModelScope.launch {
            generalRepository.deleteKhetmeh(khetmeh)
            deleted.invoke()
        }
    }

    fun insertWerds(it: List<Werd>, finish: () -> Unit) {
        viewModelScope.launch {
            // Deleting before inserting makes the new list replace all stored werds; swapping the
            // two calls would erase the list just inserted.
            generalRepository.deleteWerds()
            generalRepository.insertWerds(it)
            finish.invoke()
        }
    }

    fun updateWerd(it: Werd, finish: () -> Unit) {
        viewModelScope.launch {
            generalRepository.updateWerd(it)
            finish.invoke()
        }
    }

    fun getWerds(finish: (List<Werd>) -> Unit) {
        viewModelScope.launch {
            finish.invoke(generalRepository.getWerds())
        }
    }

    fun getFirstUnreadWerd(finish: (Werd?) -> Unit) {
        viewModelScope.launch {
            // A null result is passed straight through, unlike getLastKhetmeh.
            finish.invoke(generalRepository.getFirstUnreadWerd())
        }
    }

    fun getReadWerdsCount(num: (Int) -> Unit) {
        viewModelScope.launch {
            num.invoke(generalRepository.getReadWerdsCount())
        }
    }

    fun deleteWerds(finish: () -> Unit) {
        viewModelScope.launch {
            generalRepository.deleteWerds()
            finish()
        }
    }

}
