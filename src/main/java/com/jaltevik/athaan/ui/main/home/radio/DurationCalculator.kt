/*
 * Works out where a looping reader broadcast is right now. Seconds elapsed since the reader's
 * start, wrapped by its total duration, are walked through the per-surah timings to find the
 * current surah index and the offset inside it. The result is that pair plus the reader's link, or
 * "" if the link is absent. It is null when the total or start is missing, or when no timing
 * covers the position.
 */
package com.jaltevik.athaan.ui.main.home.radio

import com.jaltevik.athaan.data.model.QuranReader
import kotlin.math.min

class DurationCalculator {

    fun calculateCurrentPlayingPosition(reader: QuranReader): Triple<Int, Int, String>? {

        val maxDuration = reader.totalDuration?.toLong() ?: return null
        val startTimeNum = reader.start?.toLong() ?: return null

        val unixTime = System.currentTimeMillis() / 1000
        val durationFromStart = unixTime - startTimeNum
        // Elapsed seconds wrap modulo the total. For example, 320 s elapsed over a 200 s total
        // gives 120. Timings [100, 0, 50] then select index 2 at offset 120 − 100 = 20. A zero
        // total makes this modulo throw ArithmeticException.
        val currentPosition = (durationFromStart % maxDuration).toInt()

        var surah = -1
        var surahClick = 0

        var totalDuration = 0f
        val readingDurations = mutableListOf<Int>()

        // Only the first 114 timings are considered, and those whose whole-second value is zero or
        // less are skipped, so they never match.
        val loopLIMIT = min(114, reader.timings.size)
        for (i in 0 until loopLIMIT) {
            val timing = reader.timings[i]
            val duration = timing.toDouble().toInt()
            if (duration > 0) {
                readingDurations.add(i)
            }
        }

        for (i in readingDurations) {
            val duration = reader.timings[i].toDouble().toFloat()

            totalDuration += duration

            if (totalDuration > currentPosition) {
                surah = i

                val totalTimeBefore = totalDuration - duration
                val durationInSurah = currentPosition - totalTimeBefore

                surahClick = durationInSurah.toInt()

                break
            }
        }

        return if (surah != -1) {
            val link = reader.link ?: ""
            Triple(surah, surahClick, link)
        } else null
    }
}
