package com.jaltevik.athaan.ui.main.home

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.data.model.athkar.Theker
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.ui.main.LoadedQuran
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.ui.main.athkar.athkardetails.share.ShareThekerBottomSheet
import com.jaltevik.athaan.ui.main.home.edithijri.EditHijriBottomSheet
import com.jaltevik.athaan.ui.main.home.location.LocationBottomSheet
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.ui.main.home.radio.StationsBottomSheet
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioActivity
import com.jaltevik.athaan.ui.main.masbaha.MasbahaActivity
import com.jaltevik.athaan.ui.main.qibla.QiblaActivity
import com.jaltevik.athaan.ui.quran.QuranActivity
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeBottomSheet
import com.jaltevik.athaan.ui.quran.khetmeh.startjuz.StartJuzBottomSheet
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.AdsManager
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Radio stop durations in minutes, indexed by selectedDurationIndex, whose valid range is
     * 0..lastIndex (0..3 here).
     */
    private val allowedDurations = listOf(5, 7, 10, 15)      // minutes

    // To track the current selected index
    private var selectedDurationIndex = 0f.toInt() // Default to 5 minutes

    // Enables the radio time buttons only while the index can still move in that direction
    private fun updateRadioButtonStates() {
        binding.apply {
            addRadioTime.isEnabled = selectedDurationIndex != allowedDurations.lastIndex
            minusRadioTime.isEnabled = selectedDurationIndex != 0
        }
    }

    /**
     * Holds one entry per day, where entry 0 is taken as today. The day name shown for entry N is
     * LocalDate.now() plus N days.
     */
    private var currentDatePrayerTimes: ArrayList<List<String>> = arrayListOf()

    /**
     * Day offset from today into currentDatePrayerTimes. nextDay and previousDay keep it within
     * 0..size-1, and the Hijri sheet also reads it to refresh the week date.
     */
    private var dateToLoad = 0

    private var quranReaders: MutableList<QuranReader> = mutableListOf()
    private var todayTimes: MutableList<String> = mutableListOf()

    /**
     * Both thekers are lateinit, and reading one before assignment throws, so the share and
     * details handlers check isInitialized first.
     */
    private lateinit var randomParcelizeTheker: Theker
    private lateinit var mainParcelizeTheker: MainTheker

    /**
     * While this is empty, tapping the company ad logs the event and does nothing else.
     */
    private var companyAdUrl: String = ""

    private fun initClicks() {
        binding.apply {
            editHomeHijri.click {
                hijriDate.performClick()
            }
            locationView.click {
                val sheet = LocationBottomSheet(
                    {
                        // Navigating with an action that does not belong to the current
                        // destination throws, for example on a fast double tap after navigation
                        // has already left home. Every navigate in this class is guarded the same
                        // way.
                        if (findNavController().currentDestination?.id == R.id.homeFragment)
                            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToManualLocationFragment2())
                    },
                    {
                        val currentCity = PrefsManager.get<City?>("CURRENT_CITY", null)
                        val currentMosque = PrefsManager.get<Mosque?>("CURRENT_MOSQUE", null)
                        // The sheet callback can fire after this fragment is detached, and
                        // requireActivity() would then throw.
                        if (isAdded) {
                            (requireActivity() as MainActivity)
                                .fetchPrayerTimesBasedOnAvailability(currentMosque, currentCity)
                        }
                    }
                )
                sheet.showDialog(parentFragmentManager)
            }

            noKhetmehLayout.click {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_khetmeh", null)

                // The khetmeh flow is skipped entirely until fonts are extracted. The tap is only
                // logged.
                if (PrefsManager.get("fonts_extracted", false)) {
                    val sheet = StartJuzBottomSheet { juz, name ->
                        val khetmehSheet = KhetmehTimeBottomSheet(juz, name) { khetmeh ->
                            homeViewModel.insert(khetmeh) {
                                // The rub index counts 8 rubs per juz. For example, dayJuz 2 and
                                // dayRub 3 give 2 * 8 + 3 = 19. The nested callbacks fix the
                                // order: the khetmeh is inserted, then its werds are computed and
                                // inserted, and only then is the last khetmeh reloaded.
                                PageReader.getWerdInfoForRubs(
                                    requireContext(),
                                    ((khetmeh.dayJuz * 8) + khetmeh.dayRub), khetmeh.from_juz
                                ) { rubs ->
                                    homeViewModel.insertWerds(rubs) {
                                        initLastKhetmeh()
                                    }
                                }
                            }
                        }
                        khetmehSheet.showDialog(parentFragmentManager)
                    }

                    sheet.showDialog(parentFragmentManager)
                    // The radio pauses as soon as the juz sheet opens, before any choice is made.
                    pauseRadio()
                }
            }

            notificationSettingsLayout.click {
                // The navigation and analytics run inside the callback, so they follow the
                // interstitial step. The same pattern is used by the other ad-gated buttons.
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_notification_settings", null)
                    // An exception from the radio check is swallowed here, so navigation below
                    // still proceeds.
                    try {
                        if (RadioInstance.getInstance().isPlaying)
                            pauseRadio()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (findNavController().currentDestination?.id == R.id.homeFragment)
                        findNavController().navigate(
                            HomeFragmentDirections.actionHomeFragmentToPrayerNotificationsFragment(
                                getNextPrayerIndex(todayTimes), 1
                            )
                        )
                }
            }

            companyAdLayout.click {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_company_ad", null)
                try {
                    if (companyAdUrl.isNotEmpty()) {
                        // Prefix the URL with https:// when it doesn't already start with it
                        if (!companyAdUrl.startsWith("https://")) {
                            companyAdUrl = "https://$companyAdUrl"
                        }
                        // Create an Intent to open the URL in a browser
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(companyAdUrl))
                        // If no activity can handle the URL, this throws, and the catch below
                        // absorbs it.
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            nextDay.click {
                try {
                    // Navigate to the next day, ensuring it doesn't exceed available data size
                    if (dateToLoad < currentDatePrayerTimes.size - 1) {
                        dateToLoad++  // Only increment if a next day exists
                        binding.weekDayName.text = getDayName(LocalDate.now().plusDays(dateToLoad.toLong()))
                        binding.weekHijriDate.text = getHijriDate(dateToLoad)   // Update Hijri date for the next day
                        binding.weekMeladiDate.text = getTodayDate(dateToLoad)  // Update Meladi date for the next day

                        // Load prayer times for the current 'dateToLoad' index
                        val todayData = currentDatePrayerTimes[dateToLoad]
                        initWeekPrayerAdapter(todayData)
                    }

                    // Call updateButtonState() to manage button enabled/disabled state
                    updateButtonState()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            previousDay.click {
                try {
                    // Navigate to the previous day, ensuring it doesn't go below 0
                    if (dateToLoad > 0) {
                        dateToLoad--  // Only decrement if a previous day exists
                        binding.weekDayName.text = getDayName(LocalDate.now().plusDays(dateToLoad.toLong()))
                        binding.weekHijriDate.text = getHijriDate(dateToLoad)   // Update Hijri date for the previous day
                        binding.weekMeladiDate.text = getTodayDate(dateToLoad)  // Update Meladi date for the previous day

                        // Load prayer times for the current 'dateToLoad' index
                        val todayData = currentDatePrayerTimes[dateToLoad]
                        initWeekPrayerAdapter(todayData)
                    }

                    // Call updateButtonState() to manage button enabled/disabled state
                    updateButtonState()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            settingsBtn.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_settings", null)
                    // Here the navigation sits inside the same try as the radio check, so an
                    // exception from the radio also skips navigation.
                    try {
                        if (RadioInstance.getInstance().isPlaying)
                            pauseRadio()

                        if (findNavController().currentDestination?.id == R.id.homeFragment)
                            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToSettingsFragment())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            prayersSettings.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_prayer_settings", null)
                    try {
                        if (RadioInstance.getInstance().isPlaying)
                            pauseRadio()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (findNavController().currentDestination?.id == R.id.homeFragment)
                        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToPrayerSettingsFragment())
                }
            }

            playPauseRadio.click {
                // Both radio buttons do nothing until readers are loaded.
                if (quranReaders.isNotEmpty()) {
                    Log.d("RadioDebug", "Play/Pause button clicked") // Track button clicks

                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_play_pause_radio", null)
                    playStation()
                }
            }

            stationsBtn.click {
                if (quranReaders.isNotEmpty()) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_radio_stations", null)
                    val sheet = StationsBottomSheet(homeViewModel.language, quranReaders) {
                        // If the radio is playing, pause it and restart it with the calculated duration
                        if (RadioInstance.getInstance().isPlaying) {
                            RadioInstance.getInstance().pause()
                            playRadioWithCalculation()
                        } else {
                            // Otherwise go through the play/pause button
                            playPauseRadio.performClick()
                        }
                    }
                    sheet.showDialog(parentFragmentManager)
                }
            }

            // Increase selected duration by moving the index up
            addRadioTime.setOnClickListener {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_add_radio_time", null)
                // scheduleRadioStop runs only when the index actually changes. The button states
                // are resynced either way.
                if (selectedDurationIndex < allowedDurations.lastIndex) {
                    selectedDurationIndex++
                    updateDurationDisplay()
                    scheduleRadioStop()
                }
                updateRadioButtonStates()
            }

            // Decrease selected duration by moving the index down
            minusRadioTime.setOnClickListener {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_minus_radio_time", null)
                // The index cannot go below 0, which corresponds to the 5 minute entry.
                if (selectedDurationIndex > 0) {
                    selectedDurationIndex--
                    updateDurationDisplay()
                    scheduleRadioStop()
                }
                updateRadioButtonStates()
            }

            sunnahBooksBtn.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_sunah_books", null)
                    if (findNavController().currentDestination?.id == R.id.homeFragment)
                        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToMainSunahBooksFragment())

                    pauseRadio()
                }
            }

            athkarLayout.click {
                // A null value counts as not loaded, so athkar, theker and Quran taps do nothing
                // until loading finishes.
                if (LoadedQuran.finish.value == true) {
                    AdsManager.showInterstitialAd(
                        requireContext(),
                        requireActivity(),
                        parentFragmentManager
                    ) {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_athkar", null)
                        // The interstitial is still shown when fonts are not extracted, but in
                        // that case no navigation follows.
                        if (PrefsManager.get("fonts_extracted", false)) {
                            if (findNavController().currentDestination?.id == R.id.homeFragment)
                                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToMainAthkarFragment())

                            pauseRadio()
                        }
                    }
                }
            }

            thekerShareLayout.click {
                // The share sheet needs both thekers, so both are checked before opening it.
                if (LoadedQuran.finish.value == true && ::mainParcelizeTheker.isInitialized && ::randomParcelizeTheker.isInitialized) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_share_theker", null)
                    val sheet =
                        ShareThekerBottomSheet(homeViewModel.language,
                            if (::mainParcelizeTheker.isInitialized) if (homeViewModel.language == "ar") mainParcelizeTheker.ar_title else mainParcelizeTheker.en_title else "",
                            randomParcelizeTheker) {}
                    sheet.showDialog(parentFragmentManager)
                }
            }

            thekerDetailsLayout.click {
                if (LoadedQuran.finish.value == true) {
                    AdsManager.showInterstitialAd(
                        requireContext(),
                        requireActivity(),
                        parentFragmentManager
                    ) {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_theker_details", null)
                        // Only mainParcelizeTheker is checked here, yet both thekers are passed as
                        // navigation arguments.
                        if (findNavController().currentDestination?.id == R.id.homeFragment && ::mainParcelizeTheker.isInitialized) {
                            findNavController().navigate(
                                HomeFragmentDirections.actionHomeFragmentToAthkarDetailsFragment(
                                    mainParcelizeTheker, randomParcelizeTheker
                                )
                            )
                        }
                        pauseRadio()
                    }

                }
            }

            quranLayout.click {
                if (LoadedQuran.finish.value == true) {
                    // Opening the Quran needs both the loaded flag and the extracted fonts, and it
                    // skips the interstitial.
                    if (PrefsManager.get("fonts_extracted", false)) {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_quran", null)
                        startActivity(QuranActivity.getIntent(requireContext()))

                        pauseRadio()
                    }
                }
            }

            zakahBtn.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent( "DE_click_home_zakah", null)
                    if (findNavController().currentDestination?.id == R.id.homeFragment)
                        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToZakahFragment())
                }
            }

            mosquesBtn.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_mosques", null)
                    if (findNavController().currentDestination?.id == R.id.homeFragment)
                        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToMosquesFragment())
                }
            }

            islamicsBtn.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_islamics", null)
                    if (findNavController().currentDestination?.id == R.id.homeFragment)
                        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToIslamicsFragment())

                    pauseRadio()
                }
            }

            allahNamesBtn.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_allah_names", null)
                    if (findNavController().currentDestination?.id == R.id.homeFragment)
                        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToAllahNamesFragment())
                }
            }

            trackerBtn.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_tracker", null)
                    if (findNavController().currentDestination?.id == R.id.homeFragment)
                        findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToTrackerFragment())
                }
            }

            tasbeehLayout.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_masbaha", null)
                    startActivity(Intent(requireContext(), MasbahaActivity::class.java))
                }
            }

            qiblaBtn.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_qibla", null)
                    startActivity(Intent(requireContext(), QiblaActivity::class.java))
                }
            }

            quranAudioBtn.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_quran_audio", null)
                    startActivity(Intent(requireContext(), MainQuranAudioActivity::class.java))

                    pauseRadio()
                }
            }

            hijriCalendarLayout.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_hijri_calendar", null)
                    try {
                        if (findNavController().currentDestination?.id == R.id.homeFragment)
                            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToHijriCalendarFragment())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            hijriDate.click {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_hijri_date", null)
                val sheet = EditHijriBottomSheet {
                    // Editing the Hijri date refreshes two views: the header shows today (offset
                    // 0), while the week card keeps showing the currently browsed day.
                    binding.hijriDate.text = getHijriDate(0)
                    binding.weekHijriDate.text = getHijriDate(dateToLoad)
                }
                sheet.showDialog(parentFragmentManager)
            }

            settingsClick.click {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_small_settings", null)
                // Delegating to settingsBtn means its interstitial and analytics event also fire,
                // in addition to the event logged above.
                settingsBtn.performClick()
            }
        }
    }

}
