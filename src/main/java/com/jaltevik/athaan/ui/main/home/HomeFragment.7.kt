package com.jaltevik.athaan.ui.main.home

import android.icu.util.IslamicCalendar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    private var timerJob: Job? = null

    private var prayersAdapter: PrayersAdapter? = null

    private fun initPrayerAdapter(times: List<String>) {
        prayersAdapter?.clearItems()
        prayersAdapter = PrayersAdapter(
            requireContext()
        ) { prayerLabel ->
            try {
                if (RadioInstance.instance.isPlaying()) {
                    pauseRadio()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val currentDestination = findNavController().currentDestination
            // Navigating only from homeFragment keeps a double tap from firing the action again
            // after the first tap has already left this screen.
            if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                val action =
                    HomeFragmentDirections.actionHomeFragmentToPrayerNotificationsFragment(
                        prayerLabel, 1
                    )
                findNavController().navigate(action)
            }
        }
        binding.prayersRecycler.adapter = prayersAdapter
        prayersAdapter!!.addItems(getPrayerList(times, false))
    }

    private var weekPrayersAdapter: WeekPrayersAdapter? = null

    private fun initWeekPrayerAdapter(times: List<String>) {
        weekPrayersAdapter?.clearItems()
        weekPrayersAdapter = WeekPrayersAdapter(
            requireContext()
        ) { prayerLabel ->
            try {
                if (RadioInstance.instance.isPlaying()) {
                    pauseRadio()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val currentDestination = findNavController().currentDestination
            // Same destination guard as the daily list, against repeated taps.
            if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                val action =
                    HomeFragmentDirections.actionHomeFragmentToPrayerNotificationsFragment(
                        prayerLabel, 1
                    )
                findNavController().navigate(action)
            }
        }
        binding.weekPrayersRecycler.adapter = weekPrayersAdapter
        weekPrayersAdapter!!.addItems(getPrayerList(times, true))
    }

    private fun getNameBasedOnLanguage(enName: String?, arName: String?): String? {
        // Falls back to the other language: English users get the Arabic name only when the
        // English one is null or empty, and everyone else gets the Arabic name only when it is
        // non-empty.
        return if (if ((homeViewModel.language == "en")) {
                enName == null || enName.isEmpty()
            } else {
                (arName != null && arName.isNotEmpty())
            }
        ) arName else enName
    }

    private fun getTodayDate(plusDays: Int): String {
        val local = Locale(homeViewModel.language)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, plusDays)
        val date = calendar.time
        val monthName = SimpleDateFormat("MMMM", local).format(date)
        // Day and year are forced to English digits, while the month name follows the app
        // language.
        val day = SimpleDateFormat("dd", Locale.ENGLISH).format(date)
        val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)
        return "$day $monthName , $year"
    }

    private fun getHijriDate(plusDays: Int): String {
        val calendar = IslamicCalendar()
        // HIJRI_TIME shifts the date: 0 = one day back, 1 = no shift, 2 = one day ahead
        when (PrefsManager.get("HIJRI_TIME", 1)) {
            2 -> calendar.add(Calendar.DAY_OF_MONTH, 1)
            0 -> calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        calendar.add(Calendar.DAY_OF_MONTH, plusDays)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so hijri_months needs twelve entries in calendar order.
        val monthName = requireContext().resources.getStringArray(R.array.hijri_months)[month]
        return "$day $monthName , $year"
    }

    // Counts down to the next prayer, or to tomorrow's first prayer once today's have passed.
    private fun startPrayerTimer(
        times: List<String>, tomorrowTimes: List<String>
    ) {
        // Cancel any earlier loop so only one timer updates the screen.
        timerJob?.cancel()
        // The loop runs on IO, so every UI update switches to Main.
        timerJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val nowMillis = System.currentTimeMillis()
                val nextPrayerStr = getNextPrayer(times)

                withContext(Dispatchers.Main) {
                    showNextPrayer()
                }

                if (nextPrayerStr != null) {
                    val nextTimeMillis = convertTimeToMillis(nextPrayerStr)
                    val diff = nextTimeMillis - nowMillis
                    if (diff > 0) {
                        withContext(Dispatchers.Main) {
                            showCountdown(times, nextPrayerStr, nextTimeMillis)
                        }
                        // Sleeps until the prayer time, then loops to pick the next prayer.
                        delay(diff)
                    } else {
                        // Retries each second while the target is not in the future.
                        delay(1000)
                    }
                } else if (tomorrowTimes.isNotEmpty()) {
                    // Adding 86,400,000 ms (24 hours) moves the first prayer time onto tomorrow.
                    val firstPrayerTomorrow = convertTimeToMillis(tomorrowTimes[0]) + 86400000L
                    val diff = firstPrayerTomorrow - nowMillis
                    if (diff > 0) {
                        withContext(Dispatchers.Main) {
                            showTomorrowCountdown(tomorrowTimes, firstPrayerTomorrow)
                        }
                        delay(diff)
                    } else {
                        delay(1000)
                    }
                } else {
                    delay(1000)
                }
            }
        }
    }

}
