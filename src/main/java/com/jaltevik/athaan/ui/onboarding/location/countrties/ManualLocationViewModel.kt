/*
 * Loads countries, cities and mosques through GeneralUseCases and exposes each list as a
 * StateFlow, with one loading flag and one error string shared by every request. Each use case
 * reports Resource states to a callback: Loading sets the flag, Error stores the error's text, and
 * Success replaces the list when its data is non-null. A successful country load also starts the
 * conventions fetch, whose result is written to PrefsManager and not exposed.
 */
package com.jaltevik.athaan.ui.onboarding.location.countrties

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.domain.model.Resource
import com.jaltevik.athaan.domain.usecases.GeneralUseCases
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ManualLocationViewModel @Inject constructor(
    private val generalUseCases: GeneralUseCases,
) : BaseViewModel() {

    private val _countries = MutableStateFlow<List<Country>>(emptyList())
    val countries: StateFlow<List<Country>> = _countries.asStateFlow()
    private val _cities = MutableStateFlow<List<City>>(listOf())
    val cities: StateFlow<List<City>> = _cities.asStateFlow()
    private val _mosques = MutableStateFlow<List<Mosque>>(listOf())
    val mosques: StateFlow<List<Mosque>> = _mosques.asStateFlow()

    /**
     * Shared by all four fetches, so whichever request reports Loading last decides the value.
     */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error.asStateFlow()
    /**
     * Selected items that start as null. The fetch methods neither read nor change them.
     */
    var country: Country? = null
    var city: City? = null
    var mosque: Mosque? = null

    /**
     * Reached only from fetchCountries, so conventions are fetched again on every successful
     * countries load. A null payload leaves the stored preference as it was.
     */
    private fun fetchConventions() {
        generalUseCases.getConventions(viewModelScope) {
            when (it) {
                is Resource.Error -> {
                    _error.value = it.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = it.loading
                }

                is Resource.Success -> {
                    it.data?.let {
                        PrefsManager["CONVENTIONS"] = it
                    }

                }
            }
        }
    }


    fun fetchCountries() {
        generalUseCases.getCountries(viewModelScope) {
            when (it) {
                is Resource.Error -> {
                    _error.value = it.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = it.loading
                }

                is Resource.Success -> {

                    // Started before the countries list is published. Its Loading and Error states
                    // go to the same shared flows.
                    fetchConventions()
                    // A Success with null data keeps the previous countries list unchanged.
                    it.data?.let {
                        _countries.value = it
                    }
                }

            }
        }
    }

    fun getCities(link: String) {
        // Emptied first, so the list is emitted again even when it equals the last one.
        _cities.value = listOf()
        // A Success with null data leaves cities as the empty list set above, so observers see no
        // cities instead of the list from the previous call.
        generalUseCases.getCities(viewModelScope, link) {
            when (it) {
                is Resource.Error -> _error.value = it.error.toString()
                is Resource.Loading -> _loading.value = it.loading
                is Resource.Success -> it.data?.let { list ->
                    _cities.value = list
                }
            }
        }
    }

    fun getMosques(link: String) {
        // Emptied first, so the list is emitted again even when it equals the last one.
        _mosques.value = listOf()
        // Same handling as getCities: a null Success payload leaves mosques empty.
        generalUseCases.getMosques(viewModelScope, link) {
            when (it) {
                is Resource.Error -> _error.value = it.error.toString()
                is Resource.Loading -> _loading.value = it.loading
                is Resource.Success -> it.data?.let { list ->
                    _mosques.value = list
                }
            }
        }
    }
}
