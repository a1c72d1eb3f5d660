package com.jaltevik.athaan.ui.main

import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    fun applyPrayerTimeCorrections(prayerTimes: ArrayList<String>): ArrayList<String> {
        val correctedTimes = arrayListOf<String>()
        val formatter = DateTimeFormatter.ofPattern("HH:mm")

        val correctionKeys = listOf(
            "FAJER_CORRECTION", "SHOROUQ_CORRECTION",
            "DUHUR_CORRECTION", "ASR_CORRECTION",
            "MAGHRIB_CORRECTION", "ISHA_CORRECTION")

        // When no country is saved, the let block is skipped and an empty list is returned, not
        // the input times.
        val currentCountry: Country? = PrefsManager.get("CURRENT_COUNTRY", null)

        currentCountry?.let { safeCountry->

            val library = safeCountry.autoSettings?.corrections

            val finalCorrections = FloatArray(6)

            // A non-empty corrections list must hold at least six entries, one per prayer in
            // correctionKeys order.
            if (library != null && library.isNotEmpty()) {
                // Subtract the country's baseline corrections from the saved offsets.
                for (i in 0..5) {
                    finalCorrections[i] =
                        (PrefsManager.get(correctionKeys[i], 0f)) - library[i]
                }
            } else {
                for (i in 0..5) {
                    finalCorrections[i] = (PrefsManager.get(correctionKeys[i], 0f))
                }
            }

            // prayerTimes may hold at most six entries; index 6 would overrun finalCorrections.
            for ((index, time) in prayerTimes.withIndex()) {

                try {
                    val parsedTime = LocalTime.parse(time, formatter)
                    // Late Isha pushes the Isha time back by a further 30 minutes.
                    val correctedTime =
                        if (index == 5 && PrefsManager.get("LATE_ISHA", false))
                            // toLong truncates toward zero, so 2.7 adds 2 minutes and -1.5
                            // subtracts 1. plusMinutes wraps past midnight, so 23:50 plus 20 gives
                            // 00:10.
                            parsedTime.plusMinutes(finalCorrections[index].toLong() + 30)
                        else parsedTime.plusMinutes((finalCorrections[index]).toLong())

                    correctedTimes.add(correctedTime.format(formatter))
                } catch (e: DateTimeParseException) {
                    // A time that is not HH:mm is kept unchanged, so positions still line up.
                    correctedTimes.add(time)
                }
            }
        }

        return ArrayList(correctedTimes)
    }
}
