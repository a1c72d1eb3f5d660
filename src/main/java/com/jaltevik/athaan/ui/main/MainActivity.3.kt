package com.jaltevik.athaan.ui.main

import androidx.lifecycle.lifecycleScope
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.managers.cancelAllAppNotifications
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    private fun observeViewModel() {
        mainViewModel.apply {
            // Any non-empty error message switches to locally calculated times.
            collectFlow(error) { str ->
                if (str.isNotEmpty()) {
                    getCalculatedTimes()
                }
            }
            collectFlow(prayerTimesError) { str ->
                if (str.isNotEmpty()) {
                    getCalculatedTimes()
                }
            }

            collectFlow(prayersDateTimesMap) { times ->
                times?.let {
                    schedulePrayerTimes(it)
                }
            }
        }
    }

    private fun saveCorrections(corrections: List<Int>?) {
        corrections?.run {
            // Positions are fixed, and a missing position stores null for that prayer.
            PrefsManager["FAJER_CORRECTION"] = getOrNull(0)?.toFloat()
            PrefsManager["SHOROUQ_CORRECTION"] = getOrNull(1)?.toFloat()
            PrefsManager["DUHUR_CORRECTION"] = getOrNull(2)?.toFloat()
            PrefsManager["ASR_CORRECTION"] = getOrNull(3)?.toFloat()
            PrefsManager["MAGHRIB_CORRECTION"] = getOrNull(4)?.toFloat()
            PrefsManager["ISHA_CORRECTION"] = getOrNull(5)?.toFloat()
        }
    }

    private fun setCalculationMethod(convention: Int?) {

        convention?.let {
            setCalcMethod(convention)
            // A non-null convention returns here, so the default method 9 and turning
            // AUTO_SETTINGS off apply only when no convention is given.
            return
        }

        setCalcMethod(9)

        PrefsManager["AUTO_SETTINGS"] = false

    }

    private fun schedulePrayerTimes(prayersMap: Map<String, List<String>>) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Old notifications are cancelled first so that only the new schedule remains.
            cancelAllAppNotifications(this@MainActivity)
            val today = LocalDate.now()
            val calendar = Calendar.getInstance(Locale("en"))

            // Days match when the key contains the formatted date, and the list always has seven
            // maps, index 0 being today; a missing day gives an empty map.
            val weekPrayerTimes = (0..6).map { dayOffset ->
                prayersMap.filter { it.key.contains(getFormattedDate(today.plusDays(dayOffset.toLong()))) }
            }

            val convertedWeekPrayerTimes = weekPrayerTimes.map { dayPrayerTimes ->
                applyServerPrayerTimeCorrections(convertTo24HourFormat(ArrayList(dayPrayerTimes.values.flatten())))
            }

            PrayerTimes.setWeekTimes(convertedWeekPrayerTimes)

            var todayPrayerTimes = prayersMap.filter { it.key.contains(getFormattedDate(today)) }

            // Fall back to tomorrow's entries when none are listed for today
            if (todayPrayerTimes.isEmpty()) {
                todayPrayerTimes = prayersMap.filter { it.key.contains(getFormattedDate(today.plusDays(1))) }
            }

            PrayerTimes.setTimes(applyServerPrayerTimeCorrections(convertTo24HourFormat(ArrayList(todayPrayerTimes.values.flatten()))))

            withContext(Dispatchers.IO) {
                scheduleDayNotifications(prayersMap, this@MainActivity, calendar, today)
            }

            // If both today and tomorrow have no entries, local calculation replaces them, after
            // notifications were already scheduled from the map.
            if (todayPrayerTimes.values.flatten().isEmpty()) getCalculatedTimes()

            withContext(Dispatchers.Main) { refreshMainUi(this@MainActivity) }
        }
    }

    private fun setCalcMethod(convention: Int) {
        PrefsManager["CALCULATION_METHOD"] = convention
    }

    fun convertTo24HourFormat(prayerTimes: ArrayList<String>) = ArrayList<String>().apply {
        val inputFormat = SimpleDateFormat("hh:mm a", Locale("en"))
        val outputFormat = SimpleDateFormat("HH:mm", Locale("en"))
        prayerTimes.forEach {
            // Blank entries are skipped, so the result can be shorter than the input, for example
            // "07:05 PM" becomes "19:05".
            if (it.isNotEmpty()) {
                val time = inputFormat.parse(it)
                add(outputFormat.format(time!!))
            }
        }
    }

    private fun getCalculatedTimes() {
        val now = Date()
        val cal = Calendar.getInstance(Locale("en")).apply { time = now }

        PrefsManager.init(this)

        lifecycleScope.launch(Dispatchers.Default) {
            try {
                val weekPrayerTimes = mutableListOf<List<String>>()
                for (day in 0 until 7) {
                    val times = fetchPrayerTimesForDay(cal)
                    // One empty day drops the whole week, so no times are stored and existing
                    // notifications are left as they are.
                    if (times.isEmpty()) return@launch
                    val correctedTimes = applyPrayerTimeCorrections(ArrayList(adjustTimesBasedOnSummer(times)))
                    weekPrayerTimes.add(correctedTimes)
                    // The calendar moves forward only between days, so exactly seven days are read
                    // starting today, and after the loop it stays on the seventh day.
                    if (day < 6) cal.add(Calendar.DAY_OF_MONTH, 1)
                }
                if (weekPrayerTimes.isNotEmpty()) PrayerTimes.setTimes(weekPrayerTimes[0])
                PrayerTimes.setWeekTimes(weekPrayerTimes)
                cancelAllAppNotifications(this@MainActivity)
                schedulePrayerNotificationsForNextDays()
                withContext(Dispatchers.Main) { updateCalculatedTimesUi(this@MainActivity) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
