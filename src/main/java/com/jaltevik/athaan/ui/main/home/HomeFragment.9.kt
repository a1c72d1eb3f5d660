package com.jaltevik.athaan.ui.main.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.jaltevik.athaan.ApplicationClass
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.data.model.athkar.Theker
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>(
    FragmentHomeBinding::inflate
) {

    private var mainParcelizeTheker: MainTheker? = null
    private var randomParcelizeTheker: Theker? = null
    private var timerJob: Job? = null

    override fun onResume() {
        super.onResume()
        Log.d("RadioDebug", "onResume() called")
        // Prayer times are fetched off the main thread on every resume.
        lifecycleScope.launch(Dispatchers.IO) {
            (requireActivity() as MainActivity).fetchPrayerTimes()
        }

        // This registration is paired with the unregister in onPause, so the receiver is only live
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            radioActionReceiver,
            IntentFilter().apply {
                addAction("com.jaltevik.athaan.ACTION_PLAY_PAUSE")
                addAction("com.jaltevik.athaan.ACTION_STOP")
                addAction("com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE")
            }
        )

        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            initLastKhetmeh()
        }
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.white_changed)
        binding?.playPauseRadio?.setImageResource(R.drawable.ic_radio_play)

        try {
            RadioInstance.getInstance().let {
                // The icon was just reset to play. While the radio is playing, the click handler
                // runs twice, which leaves the button in the same toggle parity.
                if (it.isPlaying) {
                    Log.d("RadioDebug", "Radio was playing, toggling play/pause")
                    binding?.playPauseRadio?.performClick()
                    binding?.playPauseRadio?.performClick()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // The white status bar is restored only in light mode and only when the theme was
                // not changed through ApplicationClass.
                if (!ApplicationClass.getThemeChanged()) {
                    when (activity?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            requireActivity().window.statusBarColor =
                                ContextCompat.getColor(requireContext(), R.color.white_changed)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both stop and notification-delete close the radio, while play/pause only syncs the icon with
     * the radio's current state.
     */
    private val radioActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE" -> {
                    Log.d("RadioDebug", "onPause() called")
                    handleRadioClose()
                }

                "com.jaltevik.athaan.ACTION_STOP" -> {
                    handleRadioClose()
                }

                "com.jaltevik.athaan.ACTION_PLAY_PAUSE" -> {
                    // The icon shows pause while the radio plays and play while it is stopped.
                    RadioInstance.getInstance().let { radio ->
                        if (radio.isPlaying) {
                            binding.playPauseRadio.setImageResource(R.drawable.ic_radio_pause)
                        } else {
                            binding.playPauseRadio.setImageResource(R.drawable.ic_radio_play)
                        }
                    }
                }

            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d("RadioDebug", "onPause() called, unregistering receiver")
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(radioActionReceiver)
        timerJob?.cancel()
        // This clears the colour set in onResume so other screens do not inherit it.
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        // The scroll offset is saved before the view can be destroyed.
        ScrollPositionClass.saveScrollPosition(binding.nestedScroll.scrollY)
    }

    private fun fetchathkar(prayerTimesStrings: List<String>) {
        val vm = homeViewModel
        if (isAdded && activity != null) {
            CoroutineScope(Dispatchers.Main).launch {
                // The coroutine runs after the outer check, so the fragment may have detached by
                // then and this check repeats it.
                if (!this@HomeFragment.isAdded || this@HomeFragment.activity == null) return@launch

                val jsonStringThekr = vm.decryptMainAthkar(
                    vm.parseEncryptedJsonMainAthkar(readJsonFile("athkar.json")).data
                )
                jsonStringThekr?.let {
                    val athkarList = vm.parseDecryptedMainAThkarJson(it)
                        .let { list -> ArrayList(list) }.apply {
                            subList(size - 4, size)
                        }
                    // Here getRandomDuaa receives a fresh full parse of the decrypted JSON rather
                    // than athkarList.
                    getRandomDuaa(ArrayList(vm.parseDecryptedMainAThkarJson(jsonStringThekr)), prayerTimesStrings)
                }
            }
        }
    }

    private fun getRandomDuaa(
        mainAthkar: ArrayList<MainTheker>,
        prayerTimesStrings: List<String>
    ) {

// Convert prayerTimesStrings (e.g. ["05:30", "06:50", ...]) → list of LocalTime
        val prayerTimes: List<LocalTime> = prayerTimesStrings.map { str ->
            LocalTime.parse(str, DateTimeFormatter.ofPattern("HH:mm"))
        }

// Current time
        val now = LocalTime.now()

// Find which prayer window we're in
        var matchedPrayer: LocalTime? = null

        // Only the first prayer whose window contains the current time is used, thanks to the
        // break. Both ends are exclusive: for a prayer at 05:30 the window runs from just after
        // 05:30 to just before 06:00.
        for (i in prayerTimes.indices) {
            val prayer = prayerTimes[i]
            val windowStart = prayer
            val windowEnd = prayer.plusMinutes(30)

            if (now.isAfter(windowStart) && now.isBefore(windowEnd)) {
                matchedPrayer = prayer
                Log.v("TAG", "getRandomDuaa: $prayer")
                break
            }
        }

// This branch updates the bindings without checking the navigation destination, unlike the
// fallback branches below.
if (matchedPrayer != null) {

    // first throws if no category has this English name, and random throws if its azkar list is
    // empty.
    val prayerDuaa = mainAthkar.first { it.en_name == "Prayer" }
    val randomDuaa = prayerDuaa.azkar.random()

    mainParcelizeTheker = prayerDuaa
    randomParcelizeTheker = randomDuaa

    if (homeViewModel.language == "en") {
        binding.thekerTitle.text = prayerDuaa.en_name
        binding.normalDuaaText.text = randomDuaa.en_zkr
    } else {
        binding.thekerTitle.text = prayerDuaa.ar_name
        binding.normalDuaaText.text = randomDuaa.ar_zkr
    }
    // initQuran runs only when the chosen entry has no Arabic text.
    if(randomDuaa.ar_zkr.isNullOrEmpty()){
        initQuran(randomDuaa,prayerTimesStrings)
    }
    return

} else if (prayerTimes.isNotEmpty()) {
            // Not within 30 minutes after a prayer -> fallback logic using prayerTimes
            if (now.isAfter(prayerTimes[0].minusMinutes(30)) && now.isBefore(prayerTimes[1].plusMinutes(30))) {
                // morning fallback: between first prayer and second
                val morningTitle = "Morning"
                val found = mainAthkar.first { it.en_name == morningTitle }
                val random = found.azkar.random()

                mainParcelizeTheker = found
                randomParcelizeTheker = random
                // The selection is always stored, but the views are written only while the home
                // fragment is the current destination.
                if (findNavController().currentDestination?.id == R.id.homeFragment) {

                    if (homeViewModel.language == "en") {
                        binding.thekerTitle.text = found.en_name
                        binding.normalDuaaText.text = random.en_zkr
                    } else {
                        binding.thekerTitle.text = found.ar_name
                        binding.normalDuaaText.text = random.ar_zkr
                    }
                    if(random.ar_zkr.isNullOrEmpty()){
                        initQuran(random,prayerTimesStrings)
                    }
                }
            } else if (now.isAfter(prayerTimes[4].plusMinutes(30)) && now.isBefore(LocalTime.MIDNIGHT.minusMinutes(
                    1
                ))) {
                // evening fallback: after the fifth prayer time until midnight
                val eveningTitle = "Evening"
                val found = mainAthkar.first { it.en_name == eveningTitle }
                val random = found.azkar.random()

                mainParcelizeTheker = found
                randomParcelizeTheker = random
                if (findNavController().currentDestination?.id == R.id.homeFragment) {

                    if (homeViewModel.language == "en") {
                        binding.thekerTitle.text = found.en_name
                        binding.normalDuaaText.text = random.en_zkr
                    } else {
                        binding.thekerTitle.text = found.ar_name
                        binding.normalDuaaText.text = random.ar_zkr
                    }
                    if(random.ar_zkr.isNullOrEmpty()){
                        initQuran(random,prayerTimesStrings)
                    }
                }
            } else {
                // default fallback
                val defaults = listOf("Prophet Duaa", "Quranic Duaa", "Ruqya Shariah")
                // One of three fixed categories is picked at random, so every name in this list
                // must exist in mainAthkar.
                val title = defaults.random()
                val found = mainAthkar.first { it.en_name == title }
                val random = found.azkar.random()

                mainParcelizeTheker = found
                randomParcelizeTheker = random
                if (findNavController().currentDestination?.id == R.id.homeFragment) {

                    if (homeViewModel.language == "en") {
                        binding.thekerTitle.text = found.en_name
                        binding.normalDuaaText.text = random.en_zkr
                    } else {
                        binding.thekerTitle.text = found.ar_name
                        binding.normalDuaaText.text = random.ar_zkr
                    }
                    if(random.ar_zkr.isNullOrEmpty()){
                        initQuran(random,prayerTimesStrings)
                    }
                }
            }
        }
    }

}
