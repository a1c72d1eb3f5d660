package com.jaltevik.athaan.ui.main.tracker

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Track
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TrackerViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Starts as an empty list. The type allows null.
     */
    private val _allTracks = MutableStateFlow<List<Track>?>(emptyList())
    val allTracks: StateFlow<List<Track>?> = _allTracks.asStateFlow()

    // Insert a new track
    fun insert(counter: Track): Job = viewModelScope.launch {
        generalRepository.insertTrack(counter)
    }


    /**
     * Loads all tracks from the database and updates the [_allTracks] StateFlow with the result.
     * This function is launched in the [viewModelScope].
     */
    fun getAllTracks() {
        viewModelScope.launch {
            // Emitting an empty list first makes the reloaded list differ from the current value.
            // StateFlow skips equal values, so this forces collectors to see the reload.
            _allTracks.value = emptyList()
            _allTracks.value =  generalRepository.getTracks()
        }
    }

    /**
     * Fetches the track for the specified date and invokes the callback with the result.
     *
     * @param date the date of the track to fetch
     * @param callback the callback function to invoke with the fetched track
     */
    fun getTrackByDate(date: String, callback: (Track?) -> Unit) {
        viewModelScope.launch {
            // The callback runs inside viewModelScope, on its main dispatcher.
            val track = generalRepository.getTrackByDate(date)
            callback(track)
        }
    }

    // Function to insert or update a track
    fun insertOrUpdateTrack(track: Track, performClick: () -> Unit): Job = viewModelScope.launch {
        // The date is the key: no stored track for it means insert, otherwise update.
        val existingTrack = generalRepository.getTrackByDate(track.date)
        if (existingTrack == null) {
            Log.v("TRAAACKKK", "insertTrack: $track existingTrack ")

            generalRepository.insertTrack(track)
        } else {
            Log.v("TRAAACKKK", "updateTrack: $track existingTrack $existingTrack")
            generalRepository.updateTrack(track)
        }
        // This only launches a reload. performClick can run before allTracks holds the new list.
        getAllTracks()
        performClick()
    }


}
