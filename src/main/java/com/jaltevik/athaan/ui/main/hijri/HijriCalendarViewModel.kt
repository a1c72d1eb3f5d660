/*
 * Loads prayer times and Hijri calendar themes through the general use cases and exposes the
 * results as read-only state flows. Each fetch hands the use case a callback that sorts each
 * resource into loading, error or data. Both fetches write the same loading and error flows, so
 * those show whichever call reported last.
 */
package com.jaltevik.athaan.ui.main.hijri

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.datasource.remote.responsemodel.Theme
import com.jaltevik.athaan.domain.model.Resource
import com.jaltevik.athaan.domain.usecases.GeneralUseCases
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HijriCalendarViewModel @Inject constructor(
    private val generalUseCases: GeneralUseCases,
) : BaseViewModel() {


    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _prayersDateTimesMap = MutableStateFlow<Map<String, List<String>>?>(null)
    val prayersDateTimesMap: StateFlow<Map<String, List<String>>?> =
        _prayersDateTimesMap.asStateFlow()


    private val _themes = MutableStateFlow<List<Theme>>(listOf())
    val themes: StateFlow<List<Theme>> = _themes.asStateFlow()

    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error.asStateFlow()


    /**
     * Returns null until a prayer map has arrived, or when the given date is not a key in it.
     */
    fun getPrayersForDate(date: String): List<String>? {
        return _prayersDateTimesMap.value?.get(date)
    }

    /**
     * The link is passed to the use case unchanged, and the results arrive through the callback
     * below.
     */
    fun fetchPrayerTimes(link: String) {
        generalUseCases.getPrayerTimes(viewModelScope, link) { resource ->
            when (resource) {
                is Resource.Error -> {
                    Log.v("TAG", "Error: ${resource.error}")
                    // A state flow drops a value equal to its current one, so a second identical
                    // error message does not emit again.
                    _error.value = resource.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = resource.loading
                }

                is Resource.Success -> {
                    (resource.data as? Map<String, List<String>>)?.let {
                        _prayersDateTimesMap.value = it
                    }
                }
            }
        }
    }

    /**
     * Uses the same loading and error handling as fetchPrayerTimes.
     */
    fun fetchThemes() {
        generalUseCases.getHijriThemes(viewModelScope) { resource ->
            when (resource) {
                is Resource.Error -> {
                    Log.v("TAG", "Error: ${resource.error}")
                    _error.value = resource.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = resource.loading
                }

                is Resource.Success -> {
                    (resource.data as? List<Theme>)?.let {
                        _themes.value = it
                        _themes.value = listOf()
                    }
                }
            }
        }
    }

}
