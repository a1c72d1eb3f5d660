/*
 * Holds today's prayer times, the week's prayer times and an address-change signal as state flows.
 * Setters write the private mutable flows and collectors read the public read-only views.
 */
package com.jaltevik.athaan.util.prayertimescalculations

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object PrayerTimes {
    private val _PrayerTimes = MutableStateFlow<List<String>>(emptyList())
    val prayerTimes: StateFlow<List<String>> = _PrayerTimes.asStateFlow()

    private val _weekPrayerTimes = MutableStateFlow<List<List<String>>>(emptyList())
    val weekPrayerTimes: StateFlow<List<List<String>>> = _weekPrayerTimes.asStateFlow()


    private val _changeAddress = MutableStateFlow<Boolean>(false)
    val changeAddress: StateFlow<Boolean> = _changeAddress.asStateFlow()


    fun setTimes(times: List<String>){
        // Clearing first makes the stored value change even when times equals the current list,
        // because a StateFlow keeps values that are equal.
        _PrayerTimes.value = listOf()
        Log.v("TRACE", "setTimes: today ${times}")
        _PrayerTimes.value = times
    }


    fun changeAddress(){
        // Going to false and then true makes each call a change to true, even when the value is
        // already true.
        _changeAddress.value = false
        _changeAddress.value = true
    }
    fun setWeekTimes(times: List<List<String>>){
        Log.v("TRACE", "setWeekTimes: ")
        _weekPrayerTimes.value = times
    }
}
