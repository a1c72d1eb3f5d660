/*
 * Keeps three linked values consistent: days, and juz plus rub per day. Each setter stores its own
 * value and recomputes the others from rubPerKhetmeh and maxJuz, which the sheet sets first. Eight
 * rub count as one juz throughout.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime

import android.util.Log
import com.jaltevik.athaan.base.BaseViewModel
import javax.inject.Inject

class KhetmehTimeViewModel @Inject constructor()
    : BaseViewModel() {

    /**
     * The default of 240 is 30 juz times 8 rub.
     */
    var rubPerKhetmeh = 240
     var currentDays = 30
     var currentJuz = 1
     var currentRub = 0
    var maxJuz = 30

    fun setMaxxJuz(mJ : Int) {
        maxJuz = mJ
    }

    fun setRubPerKhetmehh(rubs : Int ) {
        rubPerKhetmeh = rubs
    }

    fun setDays(days: Int) {
        currentDays = days
        calculateJuzAndRubFromDays()
    }

    fun setJuz(juz: Int) {
        currentJuz = juz
        calculateDaysAndRubFromJuz()
    }

    fun setRub(rub: Int) {
        currentRub = rub
        calculateDaysAndJuzFromRub()
    }

    // Calculate Juz and Rub from Days
    fun calculateJuzAndRubFromDays() {
        // Rounds the per-day share up so the total fits in currentDays: 240 rub over 7 days gives
        // ceil(34.3) = 35, which is 4 juz and 3 rub.
        val totalRubs = Math.ceil(rubPerKhetmeh.toDouble() / currentDays).toInt()
        currentJuz = totalRubs / 8  // 8 Rubs in 1 Juz
        currentRub = totalRubs % 8
    }

    // Calculate Days and Rub from Juz
    private fun calculateDaysAndRubFromJuz() {
        // With whole juz only, days come from maxJuz: 30 juz at 4 per day gives ceil(7.5) = 8.
        // Zero juz with zero rub switches to 7 rub, which recomputes days through setRub, then
        // logs and stops.
        if(currentRub == 0) {
            if(currentJuz == 0) {
                if(currentJuz == 0 && currentRub == 0)
                    setRub(7)
                Log.e("KhetmehTimeViewModel", "Error: currentJuz cannot be zero")
                return
            }
            currentDays = Math.ceil(maxJuz.toDouble() / currentJuz).toInt()
        } else {
            // Mixed amounts are counted in rub: 2 juz and 3 rub make 19 per day, so 240/19 rounds
            // up to 13 days.
            currentDays = Math.ceil(rubPerKhetmeh.toDouble() / ((currentJuz * 8) + currentRub)).toInt()
        }

        // At the full maxJuz per day, any extra rub is dropped.
        if(currentJuz == maxJuz)
            currentRub = 0
    }

    // Calculate Days and Juz from Rub
    private fun calculateDaysAndJuzFromRub() {
        // Same calculation as calculateDaysAndRubFromJuz, run after a rub change.
        if(currentRub == 0) {
            if(currentJuz == 0) {
                if(currentJuz == 0 && currentRub == 0)
                    setRub(7)
                Log.e("KhetmehTimeViewModel", "Error: currentJuz cannot be zero")
                return
            }
            currentDays = Math.ceil(maxJuz.toDouble() / currentJuz).toInt()
        } else {
            currentDays = Math.ceil(rubPerKhetmeh.toDouble() / ((currentJuz * 8) + currentRub)).toInt()
        }

        if(currentJuz == maxJuz)
            currentRub = 0
    }
}
