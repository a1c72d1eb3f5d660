package com.jaltevik.athaan.ui.main.home

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.ui.main.tracker.ActualPrayerCode
import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    private var timerJob: Job? = null

    private lateinit var prayerNames: List<String>
    /**
     * Returns the first time still ahead of now, or null once every time today has passed. A match
     * at index i sets the actual prayer code to 1020 + i, so the third entry gives 1022. When
     * nothing matches, the code is left as it was.
     */
    private fun getNextPrayer(times: List<String>): String? {
        val currentTime = System.currentTimeMillis()
        val nextPrayer = times.firstOrNull { convertTimeToMillis(it) > currentTime }
        var index = -1
        for (i in times.indices) {
            if (convertTimeToMillis(times[i]) > currentTime) {
                index = i
                break
            }
        }
        if (index >= 0) {
            ActualPrayerCode.setActualPrayerCode(1020+index)
        }
        return nextPrayer
    }

    /**
     * Same search as getNextPrayer, but returns the position, or -1 when every time has passed.
     */
    private fun getNextPrayerIndex(times: List<String>): Int {
        val currentTime = System.currentTimeMillis()
        var index = -1
        for (i in times.indices) {
            if (convertTimeToMillis(times[i]) > currentTime) {
                index = i
                break
            }
        }
        if (index >= 0) {
            ActualPrayerCode.setActualPrayerCode(1020+index)
        }
        return index
    }

    private fun changeThemeForPrayer() {
        val currentTime = System.currentTimeMillis()
        // Only the first day's list is used, so this throws if the weekly list is empty.
        val weekPrayerTimes = PrayerTimes.weekPrayerTimes.value as List<List<String>>
        val prayerTimes = weekPrayerTimes[0]
        var index = -1
        for (i in prayerTimes.indices) {
            if (convertTimeToMillis(prayerTimes[i]) > currentTime) {
                index = i
                break
            }
        }
        val solidColor: ColorStateList
        // Index 0 to 4 pick that prayer's theme, and anything from 5 up uses the isha theme. A
        // value of -1, meaning every time today has passed, falls through to the fajr theme for
        // the next morning.
        when (index) {
            0 -> {
                binding.headerLayout.setBackgroundResource(R.drawable.fajr_color)
                solidColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.solid_fajr_color))
                ImageViewCompat.setImageTintList(binding.locationIcon, solidColor)
                ImageViewCompat.setImageTintList(binding.settingsTopBg, solidColor)
                ImageViewCompat.setImageTintList(binding.timerIcon, solidColor)
            }
            1 -> {
                binding.headerLayout.setBackgroundResource(R.drawable.shoroq_color)
                solidColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.solid_shoroq_color))
                ImageViewCompat.setImageTintList(binding.locationIcon, solidColor)
                ImageViewCompat.setImageTintList(binding.settingsTopBg, solidColor)
                ImageViewCompat.setImageTintList(binding.timerIcon, solidColor)
            }
            2 -> {
                binding.headerLayout.setBackgroundResource(R.drawable.duhur_color)
                solidColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.solid_duhur_color))
                ImageViewCompat.setImageTintList(binding.locationIcon, solidColor)
                ImageViewCompat.setImageTintList(binding.settingsTopBg, solidColor)
                ImageViewCompat.setImageTintList(binding.timerIcon, solidColor)
            }
            3 -> {
                binding.headerLayout.setBackgroundResource(R.drawable.asr_color)
                solidColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.solid_asr_color))
                ImageViewCompat.setImageTintList(binding.locationIcon, solidColor)
                ImageViewCompat.setImageTintList(binding.settingsTopBg, solidColor)
                ImageViewCompat.setImageTintList(binding.timerIcon, solidColor)
            }
            4 -> {
                binding.headerLayout.setBackgroundResource(R.drawable.maghrib_color)
                solidColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.solid_maghrib_color))
                ImageViewCompat.setImageTintList(binding.locationIcon, solidColor)
                ImageViewCompat.setImageTintList(binding.settingsTopBg, solidColor)
                ImageViewCompat.setImageTintList(binding.timerIcon, solidColor)
            }
            in 5..Int.MAX_VALUE -> {
                binding.headerLayout.setBackgroundResource(R.drawable.isha_color)
                solidColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.solid_isha_color))
                ImageViewCompat.setImageTintList(binding.locationIcon, solidColor)
                ImageViewCompat.setImageTintList(binding.settingsTopBg, solidColor)
                ImageViewCompat.setImageTintList(binding.timerIcon, solidColor)
            }
            else -> {
                binding.headerLayout.setBackgroundResource(R.drawable.fajr_color)
                solidColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.solid_fajr_color))
                ImageViewCompat.setImageTintList(binding.locationIcon, solidColor)
                ImageViewCompat.setImageTintList(binding.settingsTopBg, solidColor)
                ImageViewCompat.setImageTintList(binding.timerIcon, solidColor)
            }
        }
    }

    /**
     * The countdown runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
     * destroyed. The job is kept in timerJob so it can be cancelled earlier.
     */
    internal fun startCountdown(time: Long) {
        timerJob = lifecycleScope.launch {
            startCountdownCoroutine(time, this@HomeFragment)
        }
    }

    /**
     * Ticks may arrive after the fragment is detached, hence the isAdded check. With at least one
     * hour left it shows hours:minutes, so 1h 5m gives "01:05". Otherwise it shows
     * minutes:seconds, so 4m 9s gives "04:09". The English locale keeps the digits Latin.
     */
    internal fun updateCountdownUI(hours: Int, minutes: Int, seconds: Int) {
        if (isAdded && binding != null) {
            val locale = Locale("en")
            val countdownString = if (hours > 0) {
                val formatString = "%02d:%02d"
                String.format(locale, formatString, hours, minutes)
            } else {
                val formatString = "%02d:%02d"
                String.format(locale, formatString, minutes, seconds)
            }
            binding.countDownTimer.text = countdownString
        }
    }

    /**
     * Gives today's date at the parsed hour and minute, with seconds and millis zeroed. For
     * example, "13:05" or "01:05 PM" becomes today at 13:05:00.000 local time. If no format
     * matches, it returns 0, which is never later than the current time, so an unparseable entry
     * is never picked as the next prayer.
     */
    private fun convertTimeToMillis(time: String): Long {
        val formatters = arrayOf(
            SimpleDateFormat("hh:mm a", Locale("en")),
            SimpleDateFormat("HH:mm", Locale("en"))
        )

        val isAmPm = time.contains("AM", ignoreCase = true) || time.contains("PM", ignoreCase = true)

        val calendar = Calendar.getInstance()

        for (formatter in formatters) {
            try {
                // The 12-hour format is only tried when the time carries an AM/PM marker
                if (isAmPm || formatter.toPattern() != "hh:mm a") {
                    val date = formatter.parse(time)
                    if (date != null) {
                        // These getters read the parsed time in the default time zone, the same
                        // zone the Calendar uses, so only the date part is replaced.
                        calendar.set(Calendar.HOUR_OF_DAY, date.hours)
                        calendar.set(Calendar.MINUTE, date.minutes)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        val timeInMillis = calendar.timeInMillis
                        return timeInMillis
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                Log.v("PrayerTimer", "ParseException for time: $time with format: ${formatter.toPattern()}", e)
            }
        }
        Log.v("PrayerTimer", "Failed to parse time: $time")
        return 0
    }

    /**
     * Reads "HH:mm" and writes "hh:mm" with no AM/PM marker, so "13:05" becomes "01:05". Input
     * that does not parse throws ParseException.
     */
    private fun convertTo24HourFormat(prayerTimes: String) : String {
        val inputFormat = SimpleDateFormat("HH:mm", Locale("en"))
        val outputFormat = SimpleDateFormat("hh:mm", Locale("en"))
        val date = inputFormat.parse(prayerTimes)!!
        val formattedTime = outputFormat.format(date)
        return formattedTime
    }

    /**
     * The position of nextPrayer in prayerTimes selects its name from prayerNames, so both lists
     * must share the same order. If it is not found, the first name is used.
     */
    internal fun updateUIForNextPrayer(prayerTimes: List<String>, nextPrayer: String) {
        val index = prayerTimes.indexOf(nextPrayer)
        if (index != -1) {
            val prayerName = prayerNames[index]
            CoroutineScope(Dispatchers.Main).launch {
                if (isAdded) {
                    // Views are only updated while home is the current destination, so nothing is
                    // written into a binding that is no longer shown.
                    val currentDestination = findNavController().currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.homeFragment && binding != null) {
                        binding.nextPrayerTime.text = convertTo24HourFormat(nextPrayer)
                        // English puts the name before the label and hides timeForLabel. Other
                        // languages put the label first and show timeForLabel.
                        if(homeViewModel.language == "en") {
                            binding.nextPrayerName.text = "$prayerName ${getString(R.string.next_prayer_label)}"
                            binding.timeForLabel.visibility = View.GONE
                        } else {
                            binding.timeForLabel.visibility = View.VISIBLE
                            binding.nextPrayerName.text = "${getString(R.string.next_prayer_label)} $prayerName"
                        }
                    }
                }
            }
        } else {
            val prayerName: String = prayerNames[0]
            if (binding != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    binding.nextPrayerTime.text = convertTo24HourFormat(nextPrayer)
                    if(homeViewModel.language == "en") {
                        binding.timeForLabel.visibility = View.GONE
                        binding.nextPrayerName.text = "$prayerName ${getString(R.string.next_prayer_label)}"
                    } else {
                        binding.timeForLabel.visibility = View.VISIBLE
                        binding.nextPrayerName.text = "${getString(R.string.next_prayer_label)} $prayerName"
                    }
                }
            }
            Log.v("PrayerTimer", "Next prayer time not found in prayer times list: $nextPrayer")
        }
    }

    private fun playStation() {
        try {
            if (RadioInstance.getInstance().isPlaying) {
                pauseRadio()
            } else {
                if (isNetworkAvailable()) {
                    playRadio()
                } else {
                    showInternetMissing()
                }
            }
        } catch (e: IllegalStateException) {
            RadioInstance.release()
            playRadio()
        }
    }

    internal fun pauseRadio() {
        try {
            // A pending scheduled stop is cancelled first, so it cannot act after a manual pause.
            stopRadioJob?.cancel()
            stopRadioJob = null
            if (RadioInstance.getInstance().isPlaying) {
                RadioInstance.getInstance().pause()
                binding.playPauseRadio.setImageResource(com.jaltevik.athaan.R.drawable.ic_radio_play)
                RadioPlayerNotificationHelper.updateNotificationImmediately()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playRadio() {
        // The notification helper is initialised before playback so that later notification
        // updates have a context and language.
        RadioPlayerNotificationHelper.initialize(requireContext(), homeViewModel.language)
        if (!RadioInstance.getInstance().isPlaying) {
            if (isAdded) {
                binding.playPauseRadio.setImageResource(com.jaltevik.athaan.R.drawable.ic_radio_pause)
                playRadioWithCalculation()
            }
            // The stop is scheduled even when the fragment is not added and the icon and playback
            // call are skipped.
            scheduleRadioStop()
        }
    }

    private var stopRadioJob: Job? = null

    internal fun updateUI(isPlaying: Boolean) {
        if (isAdded && activity != null) {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                if (isPlaying) {
                    binding.playPauseRadio.setImageResource(R.drawable.ic_radio_pause)
                } else {
                    binding.playPauseRadio.setImageResource(R.drawable.ic_radio_play)
                }
            }
        }
    }

    internal fun playStation(baseAudioUrlWebs: String, currentAthkar: Int, quranReader: QuranReader, currentSura: Int) {
        // Sura numbers are padded to three digits, so sura 7 gives base + "007.mp3".
        val audioUrl = baseAudioUrlWebs + currentSura.toString().padStart(3, '0') + ".mp3"
        // currentSura is 1-based. Zero or a value above the number of sura names throws.
        val title = resources.getStringArray(R.array.sura_names)[currentSura - 1]
        val desc = if (homeViewModel.language == "en") quranReader.enName else quranReader.arName
        var currentSuraNumber = currentSura
        val baseAudioUrl = baseAudioUrlWebs
        // currentAthkar is passed to the playback coroutine as the duration.
        val duration = currentAthkar
        val reader = quranReader
        Log.d("RadioDebug", "Playing station: audioUrl=$audioUrl, title=$title, desc=$desc, currentSura=$currentSuraNumber, duration=$duration")
        CoroutineScope(Dispatchers.IO).launch {
            playStationCoroutine(audioUrl, duration, this@HomeFragment, desc, title, currentSuraNumber, baseAudioUrl, reader)
        }
    }
}
