/*
 * Converts between how many days a full reading takes and the daily amount, which is stored as juz
 * plus rub with 8 rub to a juz. setDays works out juz and rub from the days, and setJuz and setRub
 * work out days from the current juz and rub pair. All state lives in the public fields, so maxJuz
 * and rubPerKhetmeh should be set before the other setters are called.
 */
package com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime

import android.util.Log

import com.jaltevik.athaan.base.BaseViewModel

import javax.inject.Inject
import kotlin.math.ceil

class KhetmehTimeViewModel @Inject constructor() : BaseViewModel() {
    var rubPerKhetmeh = 240
    var currentDays =  30
    var currentRub = 0
    var currentJuz = 1
    var maxJuz = 30

    fun setMaxxJuz(mJ: Int)
    {
        maxJuz=mJ
        Log.v("KHETMEH_","setMaxxJuz: $maxJuz")
    }
    fun setRubPerKhetmehh(rubs: Int) {
        rubPerKhetmeh=rubs
        Log.v("KHETMEH_","setRubPerKhetmehh: $rubs")
    }
    /**
     * Unlike setJuz, this recalculates even when the value has not changed.
     */
    fun setDays(days: Int) {
        currentDays=days
        Log.v("KHETMEH_","setDays: $currentDays")
        calculateJuzAndRubFromDays()
    }

    fun setJuz(juz: Int) {
        // An unchanged juz returns early, leaving days and rub as they were.
        if (currentJuz==juz)
            return
        Log.v("KHETMEH_","setJuz: $juz")
        currentJuz=juz
        calculateDaysAndRubFromJuz()
    }

    fun setRub(rub: Int) {
        currentRub = rub
        Log.v("KHETMEH_", "setRub: $currentRub")

        calculateDaysAndJuzFromRub()
    }

    fun calculateJuzAndRubFromDays()
    {

        // Calculate intermediate value
        val totalPages = ceil(rubPerKhetmeh.toDouble() / currentDays).toInt()
        Log.v("KHETMEH_", "calculateJuzAndRubFromDays: $totalPages")

        // Calculate currentJuz
        currentJuz = totalPages / 8

        // Calculate currentRub (remaining after subtracting 8 * currentJuz)
        currentRub = totalPages % 8
    }

    private fun calculateDaysAndRubFromJuz()
    {
        if (currentRub==0)
        {
            // Zero juz with zero rub would divide by zero, so rub is forced to 7. Through setRub,
            // that gives ceil(240/7)=35 days with the default total.
            if (currentJuz==0)
            {
                setRub(7)
                Log.v("KhetmehTimeViewModel", "Error: currentJuz cannot be zero")
                return
            }

            currentDays = ceil(maxJuz.toDouble() / currentJuz).toInt()
            Log.v("KHETMEH_", "calculateDaysAndRubFromJuz currentDays: $currentDays")

        }
        else
        {currentDays = ceil(rubPerKhetmeh / (8 * currentJuz.toDouble() + currentRub)).toInt()
            Log.v(
                "KHETMEH_",
                "calculateDaysAndRubFromJuz currentDays:1111111111  $currentDays"
            )
        }
        // Reaching maxJuz clears the rub, but only after days were already computed with it.
        if (currentJuz==maxJuz)
        {
            currentRub=0
        }
        Log.v("KHETMEH_","calculateDaysAndRubFromJuz currentRub: $currentRub")

    }


    /**
     * Runs the same steps as calculateDaysAndRubFromJuz and is reached through setRub.
     */
    private fun calculateDaysAndJuzFromRub()
    {

        if (currentRub==0)
        {
            if (currentJuz==0)
            {
                setRub(7)
                Log.v("KHETMEH_", "Error: currentJuz cannot be zero")
                return
            }
            currentDays = ceil(maxJuz.toDouble() / currentJuz).toInt()
            Log.v("KHETMEH_", "calculateDaysAndJuzFromRub currentDays:  $currentDays")

        }
        else
        {currentDays = ceil(rubPerKhetmeh / (8 * currentJuz.toDouble() + currentRub)).toInt()
            Log.v(
                "KHETMEH_",
                "calculateDaysAndJuzFromRub currentDays:1111111111 $currentDays"
            )
        }
        if (currentJuz==maxJuz)
        {
            currentRub=0
        }
        Log.v("KHETMEH_","calculateDaysAndJuzFromRub currentRub: $currentRub")

    }
}
