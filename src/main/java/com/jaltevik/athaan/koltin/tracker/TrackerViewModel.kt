package com.jaltevik.athaan.koltin.tracker

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Track
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TrackerViewModel @Inject constructor() : BaseViewModel() {

    private val _allTracks = MutableStateFlow<List<Track>>(emptyList())
    val allTracks: StateFlow<List<Track>> = _allTracks.asStateFlow()

    /**
     * The returned Job lets callers wait for or cancel the write. It is also cancelled when the
     * ViewModel is cleared.
     */
    fun insert(counter: Track) = viewModelScope.launch {
        generalRepository.insertTrack(counter)
    }

    fun loadAllTracks() {
        viewModelScope.launch {
            // Cleared first, so the reloaded list is published even when it equals the last one
            _allTracks.value = emptyList()
            _allTracks.value = generalRepository.getTracks()
        }
    }

    /**
     * callback runs once the lookup finishes, with null when no track exists for that date.
     */
    fun getTrackByDate(date: String, callback: (Track?) -> Unit) {
        viewModelScope.launch {
            val track = generalRepository.getTrackByDate(date)
            callback(track)
        }
    }

    /**
     * The existing row for track.date decides insert or update. allTracks is reloaded after either
     * write.
     */
    fun insertOrUpdateTrack(track: Track) = viewModelScope.launch {
        val existing = generalRepository.getTrackByDate(track.date)
        if (existing == null) {
            generalRepository.insertTrack(track)
        } else {
            // Room updates by the row id; a track built on screen for the date carries id 0
            generalRepository.updateTrack(track.copy(id = existing.id))
        }
        loadAllTracks()
    }

}
