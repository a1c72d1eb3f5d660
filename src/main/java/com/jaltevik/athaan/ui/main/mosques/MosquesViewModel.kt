/*
 * Holds the mosques screen's loading flag and list of nearby mosques as read-only state flows,
 * filled by asking the use cases for mosques near a coordinate within the view model's scope.
 */
package com.jaltevik.athaan.ui.main.mosques

import androidx.lifecycle.viewModelScope

import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.mosque.MosqueInfo
import com.jaltevik.athaan.domain.model.Resource
import com.jaltevik.athaan.domain.usecases.GeneralUseCases

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MosquesViewModel @Inject constructor(private val generalUseCases: GeneralUseCases) :
    BaseViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _nearbyMosques = MutableStateFlow<List<MosqueInfo>>(emptyList())
    val nearbyMosques = _nearbyMosques.asStateFlow()

    fun getNearbyMosques(lat: Double, lng: Double) {
        // Loading states copy their flag into loading, a success with null data leaves the
        // previous list in place, and errors change neither flow.
        generalUseCases.getNearbyMosques(viewModelScope, lat, lng) { state ->
            when (state) {
                is Resource.Loading -> _loading.value = state.loading
                is Resource.Error -> {}
                is Resource.Success -> state.data?.let {
                    _nearbyMosques.value = it
                }
            }
        }
    }
}
