package com.jaltevik.athaan.ui.main.home

import android.util.Log
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.ui.main.home.radio.DurationCalculator
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

// Radio playback: reads the saved station link and reader name, updates the displayed name,
// and starts playback from the position calculated for the current time.
@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Must be assigned before playback starts, or the access throws and the catch below releases
     * the radio.
     */
    private lateinit var quranReaders: List<QuranReader>

    private fun playRadioWithCalculation() {
        try {
            val currentStationLink = PrefsManager.preferences.getString(
                "RADIO_STATION_LINK",
                "https://server12.mp3quran.net/maher/"
            ) as String

            // Update reader name
            val readerName = if (homeViewModel.language == "en") {
                PrefsManager.preferences.getString("RADIO_STATION_NAME_EN", "Maher Al-Mu'aiqly") as String
            } else {
                PrefsManager.preferences.getString("RADIO_STATION_NAME", "ماهر المعيقلي") as String
            }
            binding.readerNameTxt.text = readerName

            // Pausing first keeps the old stream from running while the new position starts.
            if (RadioInstance.getInstance().isPlaying)
                RadioInstance.getInstance().pause()

            // Recalculate to get the latest position
            val currentReader = quranReaders.find { it.link == currentStationLink }

            if (currentReader != null) {
                val calculator = DurationCalculator()
                val positionResult = calculator.calculateCurrentPlayingPosition(currentReader)

                // A null result plays nothing, and any earlier playback stays paused.
                if (positionResult != null) {
                    val (surahIndex, secondsPlayedAtStart, fileUrl) = positionResult

                    // surahIndex is zero-based while playStation takes a one-based surah number,
                    // so index 0 plays surah 1.
                    playStation(fileUrl, secondsPlayedAtStart, currentReader, surahIndex + 1)
                }
            }

        } catch (e: Exception) {
            Log.v("RadioDebug", "Exception in playRadioWithCalculation", e)

            e.printStackTrace()
            // Any failure releases the shared radio instance instead of leaving it half-started.
            RadioInstance.release()

        }
    }
}
