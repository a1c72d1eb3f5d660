package com.jaltevik.athaan.ui.main.home

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    private var selectedDurationIndex = 0
    private val allowedDurations: List<Int>
    private var dateToLoad = 0
    private var stopRadioJob: Job? = null
    private var todayTimes: List<String> = listOf()
    private var currentDatePrayerTimes: ArrayList<List<String>> = arrayListOf()

    private fun updateRadioButtonStates() = with(binding) {
        val greyColor = ContextCompat.getColor(requireContext(), R.color.grey)
        // Enabling follows the index bounds, so plus and minus can never step outside
        // allowedDurations.
        addRadioTime.isEnabled = selectedDurationIndex < allowedDurations.size - 1
        minusRadioTime.isEnabled = selectedDurationIndex > 0

        if (addRadioTime.isEnabled) plusImg.clearColorFilter()
        else plusImg.setColorFilter(greyColor, android.graphics.PorterDuff.Mode.SRC_IN)

        if (minusRadioTime.isEnabled) minusImg.clearColorFilter()
        else minusImg.setColorFilter(
            greyColor,
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }

    private fun updateButtonState() {
        // Colors for enabled and disabled day buttons
        val activeColor = ContextCompat.getColor(requireContext(), R.color.alarms_purple)
        val disabledColor = ContextCompat.getColor(requireContext(), R.color.dark_color_40)

        // Buttons are only restyled while home is the current destination.
        if (findNavController().currentDestination?.id == R.id.homeFragment) {
            binding.apply {
                // Update Next Day button
                nextDay.isEnabled = dateToLoad < 6
                nextDay.setColorFilter(if (nextDay.isEnabled) activeColor else disabledColor)

                // Update Previous Day button
                previousDay.isEnabled = dateToLoad > 0
                previousDay.setColorFilter(if (previousDay.isEnabled) activeColor else disabledColor)
            }
        }
    }

    private fun updateDurationDisplay() {
        val duration = allowedDurations[selectedDurationIndex]
        binding.radioDurationText.text = duration.toString()
    }

    private fun getDayName(day: LocalDate): String {
        return day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale(homeViewModel.language))
    }

    internal fun scheduleRadioStop() {
        // Only schedule if the radio is actually playing
        if (!RadioInstance.getInstance().isPlaying()) return

        // Cancel any existing stop job
        stopRadioJob?.cancel()

        val timeInMinutes = allowedDurations[selectedDurationIndex]
        // The earlier cancel still runs for a zero duration, so choosing 0 clears any pending stop
        // without starting a new one.
        if (timeInMinutes == 0) return // No timer set, do nothing

        // The job runs on the main thread in its own scope, not the fragment's. It is kept in
        // stopRadioJob so the next call can cancel it.
        stopRadioJob = CoroutineScope(Dispatchers.Main).launch {
            // Minutes become milliseconds, e.g. 15 × 60 × 1000 = 900000 ms; the product is
            // computed as Int and widened afterwards.
            delay((timeInMinutes * 60 * 1000).toLong())
            EventBus.sendEvent("refresh", null)
        }
    }

    private fun observePrayerTimes() {
        collectFlow(PrayerTimes.changeAddress) {
            val city = PrefsManager.get<City>("CURRENT_CITY")
            val country = PrefsManager.get<Country>("CURRENT_COUNTRY")
            binding?.locationText?.text =
                "${
                    getNameBasedOnLanguage(
                        city?.enName,
                        city?.arName
                    )
                } - ${
                    getNameBasedOnLanguage(
                        country?.enName,
                        country?.arName
                    )
                }"
        }
        collectFlow(PrayerTimes.weekPrayerTimes) {
            if (it.isNotEmpty()) {
                // Store today's times
                todayTimes = it[0]
                // Tomorrow's times are passed too, so this path expects at least two days even
                // though only emptiness is checked.
                startPrayerTimer(it[0], it[1]) // Start timer when times are loaded
                fetchathkar(it[0])

                changeThemeForPrayer()
                currentDatePrayerTimes = ArrayList(it) // it = prayer times returned from the calc
                // dateToLoad indexes the week list; the day buttons keep it within 0..6.
                initPrayerAdapter(currentDatePrayerTimes[dateToLoad])
                initWeekPrayerAdapter(currentDatePrayerTimes[dateToLoad])

                val city = PrefsManager.get<City>("CURRENT_CITY")
                val country = PrefsManager.get<Country>("CURRENT_COUNTRY")
                binding?.locationText?.text =
                    "${
                        getNameBasedOnLanguage(
                            city?.enName,
                            city?.arName
                        )
                    } - ${
                        getNameBasedOnLanguage(
                            country?.enName,
                            country?.arName
                        )
                    }"
            }
        }
    }


}
