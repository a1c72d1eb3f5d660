/*
 * Drives the home screen: today's and the week's prayer times, a countdown to the next prayer, a
 * header colored by the upcoming prayer, a five-prayer tracker for today, a suggested remembrance
 * or Quran passage, the current Quran reading plan, and a Quran radio with a sleep timer. Data
 * arrives through collected flows. Each non-empty emission of PrayerTimes.weekPrayerTimes restarts
 * the prayer timer, rebuilds both prayer lists, recolors the header and picks a new remembrance,
 * while PrayerTimes.changeAddress only refreshes the location label. The radio plays one surah
 * file at a time through the shared RadioInstance player and moves to the next surah on
 * completion; a broadcast receiver, registered in onResume and removed in onPause, copies
 * notification actions onto the play button. ActualPrayerCode is set whenever the next prayer is
 * computed, and the tracker reads it to decide which prayers can already be ticked.
 */
package com.jaltevik.athaan.ui.main.home

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.icu.util.IslamicCalendar
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.load
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.ApplicationClass
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.data.model.athkar.QuranReference
import com.jaltevik.athaan.data.model.athkar.Theker
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.data.model.prayer.Prayer
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioActivity
import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import com.jaltevik.athaan.main.RadioPlayerReceiver
import com.jaltevik.athaan.ui.lookups.batteryoptimization.BatteryOptimizationDialog
import com.jaltevik.athaan.ui.main.LoadedQuran
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.ui.main.athkar.athkardetails.share.ShareThekerBottomSheet
import com.jaltevik.athaan.ui.main.home.edithijri.EditHijriBottomSheet
import com.jaltevik.athaan.ui.main.home.location.LocationBottomSheet
import com.jaltevik.athaan.ui.main.home.radio.DurationCalculator
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import com.jaltevik.athaan.ui.main.home.radio.StationsBottomSheet
import com.jaltevik.athaan.ui.main.masbaha.MasbahaActivity
import com.jaltevik.athaan.ui.main.qibla.QiblaActivity
import com.jaltevik.athaan.ui.main.tracker.ActualPrayerCode
import com.jaltevik.athaan.ui.quran.QuranActivity
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeBottomSheet
import com.jaltevik.athaan.ui.quran.khetmeh.startjuz.StartJuzBottomSheet
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.addAutoStartup
import com.jaltevik.athaan.util.isOnMiui
import com.jaltevik.athaan.util.managers.AdsManager
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import com.jaltevik.athaan.util.requestBatteryOptimizationExemption
import com.jaltevik.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.kumaraswamy.autostart.Autostart

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {


    /**
     * Adapter for today's list. It is rebuilt on every prayer-times emission, and the previous
     * instance's items are cleared first.
     */
    private var prayersAdapter: PrayersAdapter? = null
    /**
     * Adapter for the week card, rebuilt each time dateToLoad changes or new times arrive.
     */
    private var weekPrayersAdapter: WeekPrayersAdapter? = null
    /**
     * Offset in days from today into currentDatePrayerTimes for the week card; 0 is today. The
     * week date labels are drawn for today plus this many days.
     */
    private var dateToLoad = 0
    /**
     * One list of time strings per day, today first and tomorrow second, copied from the latest
     * weekPrayerTimes emission. It starts empty, so the day arrows change nothing until the first
     * emission.
     */
    private var currentDatePrayerTimes = ArrayList<List<String>>()
    /**
     * Link from the company ad. While it is empty a tap on the ad does nothing; a scheme may be
     * prefixed to it on the first tap.
     */
    private var companyAdUrl: String = ""
    /**
     * Six localized names, matched by position to the six daily times.
     */
    private var prayerNames = emptyList<String>()

    override val layoutId: Int = R.layout.fragment_home
    override val bindingVariable: Int = 0
    /**
     * Returns the same instance as homeViewModel.
     */
    override val viewModel: HomeViewModel
        get() = this.homeViewModel

    /**
     * Sleep-timer choices in minutes, where 0 means no timer. The plus and minus buttons step
     * through 0, 15, 30, 60, 90, 120 and 150.
     */
    private val allowedDurations = listOf(0, 15, 30, 60, 90, 120, 150)

    internal val homeViewModel: HomeViewModel by viewModels()
    /**
     * Index into allowedDurations. The plus and minus handlers keep it within 0..lastIndex, and 0
     * turns the sleep timer off.
     */
    private var selectedDurationIndex = 0

    /**
     * Radio readers decoded from the bundled audio JSON. While this is empty the play and stations
     * buttons ignore taps, and playRadioWithCalculation finds no reader.
     */
    private var quranReaders = emptyList<QuranReader>()

    /**
     * Running sleep timer. pauseRadio cancels and clears it, and each scheduleRadioStop replaces
     * it.
     */
    private var stopRadioJob: Job? = null

    // Keeps the radio controls in sync with actions sent from the player notification
    private val radioActionReceiver: BroadcastReceiver = object : RadioPlayerReceiver() {
        // The play/pause action only redraws the button from the shared player's current state.
        // Delete and stop both pause. Stop also forces the play icon, because pauseRadio changes
        // the icon only when the player was playing.
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action

            Log.v("TAG", "onReceive: $action")

            when (action) {
                "com.jaltevik.athaan.ACTION_PLAY_PAUSE" -> {
                    updateUI(RadioInstance.getInstance().isPlaying)
                }

                "com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE" -> {
                    pauseRadio()
                }

                "com.jaltevik.athaan.ACTION_STOP" -> {
                    pauseRadio()
                    binding?.playPauseRadio?.setImageResource(R.drawable.ic_radio_play)
                }
            }
        }
    }

    /**
     * Today's tracker record, keyed by the ISO date string of LocalDate. initTracker replaces it
     * with the stored record if there is one, and each tracker tap flips one flag and saves it.
     */
    private var selectedTrack = Track(
        date = LocalDate.now().toString(),
    )

    /**
     * Job of the prayer timer or of the countdown. It is cancelled when a new prayer timer starts
     * and in onPause.
     */
    private var timerJob: Job? = null

    /**
     * Set together with mainParcelizeTheker by getRandomDuaa. The share and details taps check
     * isInitialized, because the remembrance is loaded asynchronously.
     */
    private lateinit var randomParcelizeTheker: Theker
    private lateinit var mainParcelizeTheker: MainTheker

    /**
     * Parallel lists indexed 0 fajr, 1 dhuhr, 2 asr, 3 maghrib, 4 isha, filled by initTracker. The
     * setPrayer helpers do nothing while bgLayouts is empty.
     */
    var bgLayouts = emptyList<LinearLayoutCompat>()
    var icons = emptyList<AppCompatImageView>()
    var texts = emptyList<AppCompatTextView>()
    var checkImages = emptyList<AppCompatImageView>()
    /**
     * Today's times from the latest emission. They decide which prayer the notification settings
     * screen opens on.
     */
    var todayTimes: List<String> = listOf()

    /**
     * Order matters here. prayerNames is filled before any timer can ask updateUIForNextPrayer for
     * a name, and the date labels and button states are drawn before the flows start delivering
     * data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, OnViewCreatedBackCallback())
        // In the order of the day's times, as updateUIForNextPrayer reads them.
        prayerNames = listOf(
            getString(R.string.fajir), getString(R.string.shoroq), getString(R.string.dhuhur),
            getString(R.string.asr), getString(R.string.maghrib), getString(R.string.isha)
        )
        binding.dayName.text = getDayName(LocalDate.now())
        binding.hijriDate.text = getHijriDate(0)
        binding.meladiDate.text = getTodayDate(0)
        // Uses the retained dateToLoad, so when the user comes back to this screen the week card
        // reopens on the day it last showed.
        binding.weekDayName.text = getDayName(LocalDate.now().plusDays(dateToLoad.toLong()))
        binding.weekHijriDate.text = getHijriDate(dateToLoad)
        binding.weekMeladiDate.text = getTodayDate(dateToLoad)
        updateButtonState()
        updateDurationDisplay()
        updateRadioButtonStates()
        initClicks()
        initReaders()
        observeViewModel()
        observePrayerTimes()
        homeViewModel.getCompanyAds()
        fetchAllahNames()
        // Draws the tracker once at start; after that, the prayer timer redraws it on each turn.
        lifecycleScope.launch { runInitTracker() }
    }

    /**
     * Shows the battery dialog unless the user chose not to see it again. On MIUI the dialog
     * appears only while Autostart reports an unsafe state, and its action adds the app to
     * autostart. On other systems it appears only while the app is not exempt from battery
     * optimization, and its action requests that exemption.
     */
    private fun checkOptimization() {
        if (PrefsManager.preferences
                .getBoolean("DONT_SHOW_AGAIN_BATTERY_OPTIMIZATION", false)
        ) return

        val context = requireContext()
        val packageName = context.packageName
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val onMiui = isOnMiui()
        val safeState = Autostart.getSafeState(context)
        if (onMiui) {
            if (!safeState) {
                BatteryOptimizationDialog {
                    if (onMiui) {
                        requireContext().addAutoStartup()
                    } else {
                        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                            requireContext().requestBatteryOptimizationExemption()
                        }
                    }
                }.showDialog(parentFragmentManager)
            }
        } else {
            //normal
            if (!pm.isIgnoringBatteryOptimizations(packageName))
                BatteryOptimizationDialog {
                    if (onMiui) {
                        requireContext().addAutoStartup()
                    } else {
                        // Checked again when the action runs, because the exemption may have been
                        // granted while the dialog was open.
                        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                            requireContext().requestBatteryOptimizationExemption()
                        }
                    }
                }.showDialog(parentFragmentManager)
        }
    }


    /**
     * Decodes the reader list in steps: read the encrypted asset, parse its wrapper, decrypt the
     * data field, then parse the readers. If any step yields null, the !! below throws and the
     * catch swallows it, so quranReaders keeps its previous value and the radio buttons go on
     * ignoring taps.
     */
    private fun initReaders() {
        // Inside with(), the helper calls below resolve on homeViewModel.
        with(homeViewModel) {
            lifecycleScope.launch {
                try {
                    val encryptedJson = readJsonFile("quranAudio.json")
                    val readerList = encryptedJson?.let {
                        parseEncryptedQuranAudioJson(it)
                    }

                    val decryptedJson = readerList ?.let { response ->
                        decrypt(response.data)
                    }

                    val data = decryptedJson?.let {
                        parseDecryptedQuranAudioJson(it)
                    }
                    quranReaders = data!!
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }






    /**
     * Reacts to each companyAd value. The ad card is shown only when show equals YES, with the
     * Arabic title when the language is ar and the English title otherwise. The battery check also
     * starts from here, so it waits for the ad response that carries showBatteryOptimization.
     */
    private fun observeViewModel() {
        collectFlow(homeViewModel.companyAd) { value ->
            value?.let { it ->
                if (it.appAd.show == "YES") {
                    if (homeViewModel.getLanguage() == "ar")
                        binding.companyAdNameTxt.text = it.appAd.arTitle
                    else
                        binding.companyAdNameTxt.text = it.appAd.enTitle

                    // Coil loads the image into the view asynchronously.
                    binding.adImg.load(it.appAd.image)
                    companyAdUrl = it.appAd.link
                    binding.companyAdLayout.visibility = View.VISIBLE
                }

                if (it.showBatteryOptimization)
                    checkOptimization()
            }

        }




    }


    /**
     * Wires every button on the home screen. Most navigations check that home is still the current
     * destination, because NavController throws when an action is not defined on the current
     * destination, which a double tap or a late ad callback could cause. Many of them run inside
     * the callback given to showInterstitialAd, and opening another screen usually pauses the
     * radio.
     */
    private fun initClicks() {
        binding.apply {
            // The pencil icon reuses the Hijri date's own click handler.
            editHomeHijri.click {
                hijriDate.performClick()
            }
            locationView.click {
                // The first callback opens manual location entry. The second reloads prayer times
                // for the stored mosque or city.
                val sheet = LocationBottomSheet(
                    {
                        if (findNavController().currentDestination?.id == R.id.homeFragment)
                            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToManualLocationFragment2())
                    },
                    {
                        val currentCity = PrefsManager.get<City?>("CURRENT_CITY", null)
                        val currentMosque = PrefsManager.get<Mosque?>("CURRENT_MOSQUE", null)
                        // The sheet's callback may run after the fragment is detached, where
                        // requireActivity would throw.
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

                // Setting up a plan needs the extracted Quran fonts, so the tap does nothing until
                // fonts_extracted is set.
                if (PrefsManager.get("fonts_extracted", false)) {
                    // A chain of sheets: pick a starting juz, then a daily amount; the plan is
                    // saved, its daily readings are generated and inserted, and the plan card is
                    // redrawn once both inserts finish.
                    val sheet = StartJuzBottomSheet { juz, name ->
                        val khetmehSheet = KhetmehTimeBottomSheet(juz, name) { khetmeh ->
                            homeViewModel.insert(khetmeh) {
                                // The daily amount in rubs is dayJuz * 8 + dayRub. For example,
                                // dayJuz 1 and dayRub 2 give 10.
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
                    // Pauses the radio as soon as the first sheet opens, not after the plan is
                    // saved.
                    pauseRadio()
                }
            }

            notificationSettingsLayout.click {
                AdsManager.showInterstitialAd(
                    requireContext(),
                    requireActivity(),
                    parentFragmentManager
                ) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_notification_settings", null)
                    // The isPlaying query is guarded because MediaPlayer throws
                    // IllegalStateException when it is not in a valid state.
                    try {
                        if (RadioInstance.getInstance().isPlaying)
                            pauseRadio()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (findNavController().currentDestination?.id == R.id.homeFragment)
                        // getNextPrayerIndex gives the index of the next time today, or -1 once
                        // all have passed, and also updates ActualPrayerCode.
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
                        // Prefix the URL with https:// when it has no http or https scheme
                        if (!companyAdUrl.startsWith("https://") && !companyAdUrl.startsWith("http://")) {
                            companyAdUrl = "https://$companyAdUrl"
                        }
                        // Create an Intent to open the URL in a browser
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(companyAdUrl))
                        // Any failure, such as having no app that can open the link, is caught and
                        // the tap is ignored.
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Example with seven loaded days: at dateToLoad 6 the guard fails, the labels stay as
            // they are, and updateButtonState keeps the arrow disabled.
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

            // At dateToLoad 0 the tap only refreshes the button states.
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

            // Nothing happens until the reader list is decoded, because playback looks up the
            // saved station in quranReaders.
            playPauseRadio.click {
                if (quranReaders.isNotEmpty()) {
                    Log.d("RadioDebug", "Play/Pause button clicked") // Track button clicks

                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_play_pause_radio", null)
                    playStation()
                }
            }

            stationsBtn.click {
                if (quranReaders.isNotEmpty()) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_radio_stations", null)
                    // The callback runs when the sheet reports a choice. If the radio is playing,
                    // it is restarted from the position calculated for the station saved in
                    // preferences; otherwise the play button's handler starts it.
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
                if (selectedDurationIndex < allowedDurations.lastIndex) {
                    selectedDurationIndex++
                    updateDurationDisplay()
                    // Restarts the sleep timer with the full new duration. For example, switching
                    // from 30 to 60 minutes after 20 minutes of play stops the radio 60 minutes
                    // after this tap.
                    scheduleRadioStop()
                }
                // Button states are refreshed even when the index did not move.
                updateRadioButtonStates()
            }

            // Decrease selected duration by moving the index down
            minusRadioTime.setOnClickListener {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_minus_radio_time", null)
                if (selectedDurationIndex > 0) {
                    selectedDurationIndex--
                    updateDurationDisplay()
                    // While the radio plays, stepping down to 0 cancels the old job and starts
                    // none, which turns the timer off.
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
                // LoadedQuran.finish gates the screens that need the Quran data; taps are ignored
                // until it is true.
                if (LoadedQuran.finish.value == true) {
                    AdsManager.showInterstitialAd(
                        requireContext(),
                        requireActivity(),
                        parentFragmentManager
                    ) {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_athkar", null)
                        if (PrefsManager.get("fonts_extracted", false)) {
                            if (findNavController().currentDestination?.id == R.id.homeFragment)
                                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToMainAthkarFragment())

                            pauseRadio()
                        }
                    }
                }
            }

            thekerShareLayout.click {
                // Both remembrance fields must be set, since getRandomDuaa fills them only after
                // the asynchronous load.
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
                        // Navigates only when a remembrance is loaded, but pauses the radio in
                        // either case.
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
                // HIJRI_TIME may have changed in the sheet, so both Hijri labels are recomputed,
                // the week label with its current offset.
                val sheet = EditHijriBottomSheet {
                    binding.hijriDate.text = getHijriDate(0)
                    binding.weekHijriDate.text = getHijriDate(dateToLoad)
                }
                sheet.showDialog(parentFragmentManager)
            }

            settingsClick.click {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_home_small_settings", null)
                // The small settings icon behaves exactly like the main settings button.
                settingsBtn.performClick()
            }
        }
    }

    /**
     * Restarts the radio where it would be at this moment. It pauses the player, finds the reader
     * whose link matches the saved station, asks DurationCalculator for the surah index, the
     * seconds already played and the file base URL, and plays from that point. If no reader
     * matches or the calculator returns null, nothing plays after the pause. Any exception
     * releases the shared player.
     */
    private fun playRadioWithCalculation() {
        try {
            // Falls back to a default station when none has been saved. The cast assumes the
            // preference holds a string.
            val currentStationLink = PrefsManager.preferences.getString(
                "RADIO_STATION_LINK",
                Utilities.serverUrl("https://server12.mp3quran.net/maher/")
            ) as String

            // Update reader name
            val readerName = if (homeViewModel.language == "en") {
                PrefsManager.preferences.getString("RADIO_STATION_NAME_EN", "Maher Al-Mu'aiqly") as String
            } else {
                PrefsManager.preferences.getString("RADIO_STATION_NAME", "ماهر المعيقلي") as String
            }
            binding.readerNameTxt.text = readerName

            if (RadioInstance.getInstance().isPlaying)
                RadioInstance.getInstance().pause()

            // Recalculate to get the latest position
            val currentReader = quranReaders.find { it.link == currentStationLink }

            if (currentReader != null) {
                val calculator = DurationCalculator()
                val positionResult = calculator.calculateCurrentPlayingPosition(currentReader)

                if (positionResult != null) {
                    val (surahIndex, secondsPlayedAtStart, fileUrl) = positionResult

                    // The index is passed plus one because playStation takes a surah number from 1
                    // to 114. Index 0 plays surah 1.
                    playStation(fileUrl, secondsPlayedAtStart, currentReader, surahIndex + 1)
                }
            }

        } catch (e: Exception) {
            Log.v("RadioDebug", "Exception in playRadioWithCalculation", e)

            e.printStackTrace()
            RadioInstance.release()

        }
    }
    /**
     * Enables plus below the last choice and minus above the first. The icon of a disabled button
     * is tinted grey with SRC_IN, and an enabled button has its tint cleared. At index 6 only
     * minus is enabled.
     */
    private fun updateRadioButtonStates() = with(binding) {
        val greyColor = ContextCompat.getColor(requireContext(), R.color.grey)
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

    /**
     * Allows offsets 0 to 6, which is today plus six days; the nextDay handler also checks how
     * many days are loaded. Skipped when home is not the current destination.
     */
    private fun updateButtonState() {
        // Colors for enabled and disabled day buttons
        val activeColor = ContextCompat.getColor(requireContext(), R.color.alarms_purple)
        val disabledColor = ContextCompat.getColor(requireContext(), R.color.dark_color_40)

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

    /**
     * Shows the minutes as a bare number; for example, index 2 shows 30.
     */
    private fun updateDurationDisplay() {
        val duration = allowedDurations[selectedDurationIndex]
        binding.radioDurationText.text = duration.toString()
    }

    /**
     * Full day name in the app's language.
     */
    private fun getDayName(day: LocalDate): String {
        return day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale(homeViewModel.language))
    }

    /**
     * Starts a sleep timer only while the radio is playing and a non-zero duration is selected.
     * The job runs on a CoroutineScope that is not tied to the fragment, so it keeps counting
     * after the view goes away, until pauseRadio cancels it or the time runs out. When called at
     * play start the player is still preparing, so the call returns early; the prepared listener
     * in setUpPlayer calls it again once playback has begun.
     */
    internal fun scheduleRadioStop() {
        // Only schedule if the radio is actually playing
        if (!RadioInstance.getInstance().isPlaying()) return

        // Cancel any existing stop job
        stopRadioJob?.cancel()

        // Example: index 3 gives 60 minutes, which runs as 3600 one-second ticks.
        val timeInMinutes = allowedDurations[selectedDurationIndex]
        if (timeInMinutes == 0) return // No timer set, do nothing

        stopRadioJob = CoroutineScope(Dispatchers.Main).launch {
            runRadioStopTimer(timeInMinutes)
        }
    }

    /**
     * Handles two flows. An address change only redraws the location label. Each non-empty week
     * emission stores today's times, restarts the timer with today and tomorrow, reloads the
     * remembrance, recolors the header, rebuilds both lists and redraws the label.
     */
    private fun observePrayerTimes() {
        collectFlow(PrayerTimes.changeAddress) {
            // City and country are read from preferences, not from the emission.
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
                // it[1] is read whenever the list is non-empty, so each emission must contain at
                // least two days.
                startPrayerTimer(it[0], it[1]) // Start timer when times are loaded
                fetchathkar(it[0])

                // It reads weekPrayerTimes.value itself rather than the times passed here.
                changeThemeForPrayer()
                currentDatePrayerTimes = ArrayList(it) // it = prayer times returned from the calc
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


    /**
     * One row per time of the day (fajr, shorouq, dhuhr, asr, maghrib, isha) with its prayer's
     * alert as the alerts screen stores it: Fajr and Shorouq are off until switched on, the others
     * on. Today's list shows it with the alert icon; the week's rows keep their details icon.
     */
    private fun getPrayerList(times: List<String>, isWeek: Boolean): List<Prayer> {
        val keys = listOf("FAJR_SWITCH", "ShOROUQ_SWITCH", "DUHUR_SWITCH", "ASR_SWITCH", "MAGHRIB_SWITCH", "ISHA_SWITCH")
        // take caps the list at six entries, so keys[index] stays in range.
        return times.take(keys.size).mapIndexed { index, time ->
            val isEnabled = PrefsManager.get(keys[index], index > 1)
            val icon = if (isEnabled) R.drawable.ic_prayer_noti_on else R.drawable.ic_prayer_noti_off
            Prayer(index, isEnabled, time, if (isWeek) null else icon)
        }
    }

    /**
     * Replaces today's adapter. Tapping a row pauses the radio and opens the notification settings
     * for that row's label.
     */
    private fun initPrayerAdapter(times: List<String>) {
        prayersAdapter?.clearItems()
        prayersAdapter = PrayersAdapter(
            requireContext()
        ) { prayerLabel ->
            try {
                if (RadioInstance.getInstance().isPlaying()) {
                    pauseRadio()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val currentDestination = findNavController().currentDestination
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

    /**
     * Same as initPrayerAdapter, but for the day chosen in the week card; its rows carry no alert
     * icon.
     */
    private fun initWeekPrayerAdapter(times: List<String>) {
        weekPrayersAdapter?.clearItems()
        weekPrayersAdapter = WeekPrayersAdapter(
            requireContext()
        ) { prayerLabel ->
            try {
                if (RadioInstance.getInstance().isPlaying()) {
                    pauseRadio()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val currentDestination = findNavController().currentDestination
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

    /**
     * In English, returns arName only when enName is null or empty, and enName otherwise. In any
     * other language, returns arName when it is non-empty, and enName otherwise. For example,
     * English with an empty enName and a set arName gives the Arabic name.
     */
    private fun getNameBasedOnLanguage(enName: String?, arName: String?): String? {
        return if (if ((homeViewModel.language == "en")) {
                enName == null || enName.isEmpty()
            } else {
                (arName != null && arName.isNotEmpty())
            }
        ) arName else enName
    }

    /**
     * Builds day, month name, comma and year for today plus plusDays. The day and year use English
     * digits while the month name follows the app language, so Arabic shows an Arabic month with
     * Western digits.
     */
    private fun getTodayDate(plusDays: Int): String {
        val local = Locale(homeViewModel.language)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, plusDays)
        val date = calendar.time
        val monthName = SimpleDateFormat("MMMM", local).format(date)
        val day = SimpleDateFormat("dd", Locale.ENGLISH).format(date)
        val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(date)
        return "$day $monthName , $year"
    }

    /**
     * Today's Hijri date after the user's correction and plusDays. For example, HIJRI_TIME 2 with
     * plusDays 3 moves four days ahead. IslamicCalendar's MONTH is zero-based, so it indexes
     * hijri_months directly.
     */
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
        val monthName = requireContext().resources.getStringArray(R.array.hijri_months)[month]
        return "$day $monthName , $year"
    }

    // Each turn of the prayer timer follows a prayer time: the tracker's day is drawn again for the
    // actual prayer code that getNextPrayer has just set.
    private suspend fun showNextPrayer() = runInitTracker()

    // Counts down to the next prayer, or to tomorrow's first prayer once today's have passed.
    private fun startPrayerTimer(
        times: List<String>, tomorrowTimes: List<String>
    ) {
        // Cancelling first keeps a single timer running when new times are emitted.
        timerJob?.cancel()
        // Each turn redraws the tracker. If a time is still ahead, it hands that time to the
        // three-argument showNextPrayer and sleeps until the time arrives, so the next turn moves
        // to the following time. Both lists stay fixed for the life of this job; new data only
        // arrives through a new call.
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
                            showNextPrayer(times, nextPrayerStr, nextTimeMillis)
                        }
                        delay(diff)
                    } else {
                        delay(1000)
                    }
                } else if (tomorrowTimes.isNotEmpty()) {
                    // convertTimeToMillis places the time on today's date, so one day (86400000
                    // ms) is added. At 22:00, with a first time of 04:30, the wait is 6.5 hours.
                    val firstPrayerTomorrow = convertTimeToMillis(tomorrowTimes[0]) + 86400000L
                    val diff = firstPrayerTomorrow - nowMillis
                    if (diff > 0) {
                        withContext(Dispatchers.Main) {
                            showTomorrowPrayer(tomorrowTimes, firstPrayerTomorrow)
                        }
                        delay(diff)
                    } else {
                        delay(1000)
                    }
                } else {
                    // No time is left today and there is no list for tomorrow, so the loop polls
                    // once per second.
                    delay(1000)
                }
            }
        }
    }

    /**
     * Returns the first time still ahead of now, or null once every time today has passed. A match
     * at index i sets the actual prayer code to 1020 + i, so the third entry gives 1022. When
     * nothing matches, the code is 1020 + the number of times (1026: all of today's prayers have come).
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
        if (times.isNotEmpty()) {
            ActualPrayerCode.actualPrayerCode = 1020 + if (index >= 0) index else times.size
        }
        return nextPrayer
    }

    /**
     * Applies the same test as getNextPrayer but returns the index, or -1 once every time has
     * passed, and sets ActualPrayerCode in the same way. With six times and only the first two
     * passed, it returns 2 and sets 1022.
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
        if (times.isNotEmpty()) {
            ActualPrayerCode.actualPrayerCode = 1020 + if (index >= 0) index else times.size
        }
        return index
    }

    /**
     * Colors the header for the first time still ahead today: 0 uses the fajr style, 1 shoroq, 2
     * duhur, 3 asr, 4 maghrib, and 5 or more isha. Once all have passed the index is -1 and the
     * fajr style is used. Each branch sets the header background and applies the same tint to the
     * location, settings and timer icons.
     */
    private fun changeThemeForPrayer() {
        val currentTime = System.currentTimeMillis()
        // Reads the flow's current value directly and uses its first day. It is called from the
        // week collector after the list was found non-empty.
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
     * Runs runCountdown in the fragment's lifecycle scope and keeps the job in timerJob, so
     * onPause and the next startPrayerTimer cancel it.
     */
    internal fun startCountdown(time: Long) {
        timerJob = lifecycleScope.launch {
            runCountdown(time)
        }
    }

    /**
     * Shows hours and minutes while at least an hour is left, and minutes and seconds after that:
     * 1 h 5 min 30 s shows 01:05, and 0 h 5 min 30 s shows 05:30. The English locale keeps Western
     * digits. Nothing is drawn when the fragment is not attached.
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
     * Turns an HH:mm or hh:mm a string into epoch milliseconds for that time today, with seconds
     * and milliseconds set to zero. It returns 0 when no format parses; 0 is never greater than
     * the current time, so an unparsable entry is never treated as upcoming. Example: 05:30 parses
     * with HH:mm and gives today at 05:30:00.000.
     */
    private fun convertTimeToMillis(time: String): Long {
        val formatters = arrayOf(
            SimpleDateFormat("hh:mm a", Locale("en")),
            SimpleDateFormat("HH:mm", Locale("en"))
        )

        // The match ignores case, so am and pm count as well.
        val isAmPm = time.contains("AM", ignoreCase = true) || time.contains("PM", ignoreCase = true)

        val calendar = Calendar.getInstance()

        for (formatter in formatters) {
            try {
                // The 12-hour format is only tried when the time carries an AM/PM marker
                if (isAmPm || formatter.toPattern() != "hh:mm a") {
                    val date = formatter.parse(time)
                    if (date != null) {
                        // Only the hour and minute are copied from the parsed value onto today's
                        // calendar.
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
     * Reads a 24-hour HH:mm string and writes it as hh:mm with no AM/PM marker, so 17:45 becomes
     * 05:45 and 00:10 becomes 12:10. Input that does not parse as HH:mm makes parse throw
     * ParseException.
     */
    private fun convertTo24HourFormat(prayerTimes: String) : String {
        val inputFormat = SimpleDateFormat("HH:mm", Locale("en"))
        val outputFormat = SimpleDateFormat("hh:mm", Locale("en"))
        val date = inputFormat.parse(prayerTimes)!!
        val formattedTime = outputFormat.format(date)
        return formattedTime
    }

    /**
     * Shows the next prayer's time and name. The name is the entry of prayerNames at the time's
     * position in prayerTimes; a time not found there, such as one from another day's list, gets
     * the first name. In English the name comes before the label and timeForLabel is hidden;
     * otherwise the label comes first and timeForLabel is shown. The text is set on the main
     * thread.
     */
    internal fun updateUIForNextPrayer(prayerTimes: List<String>, nextPrayer: String) {
        val index = prayerTimes.indexOf(nextPrayer)
        if (index != -1) {
            val prayerName = prayerNames[index]
            // Launched on a scope not tied to the fragment, so attachment and the destination are
            // checked when the coroutine runs.
            CoroutineScope(Dispatchers.Main).launch {
                if (isAdded) {
                    val currentDestination = findNavController().currentDestination
                    if (currentDestination != null && currentDestination.id == R.id.homeFragment && binding != null) {
                        binding.nextPrayerTime.text = convertTo24HourFormat(nextPrayer)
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

    /**
     * Toggles the radio. When it is playing, it pauses; otherwise it starts only when the network
     * is available and shows the missing-internet prompt when it is not. An IllegalStateException
     * from the shared player releases the player and starts playback again.
     */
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

    /**
     * Cancels the sleep timer first, so that timer ends with the session it belongs to. It then
     * pauses, sets the play icon and refreshes the notification. Exceptions are logged and
     * ignored.
     */
    internal fun pauseRadio() {
        try {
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
        // updates have a context and the language.
        RadioPlayerNotificationHelper.initialize(requireContext(), homeViewModel.language)
        // Does nothing if the player is already playing.
        if (!RadioInstance.getInstance().isPlaying) {
            if (isAdded) {
                binding.playPauseRadio.setImageResource(com.jaltevik.athaan.R.drawable.ic_radio_pause)
                playRadioWithCalculation()
            }
            // Usually returns at once, because playback has not started yet; the prepared listener
            // calls it again.
            scheduleRadioStop()
        }
    }

    /**
     * Sets the play or pause icon only when the fragment is attached and home is current, so calls
     * from notification broadcasts or player callbacks while another screen is showing change
     * nothing.
     */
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

    /**
     * Builds the file URL from the base link and the three-digit surah number (surah 2 gives base
     * + 002.mp3), looks up the surah title in sura_names and picks the reader name by language,
     * then loads the file on the IO dispatcher. currentAthkar is the start offset in seconds. The
     * surah number is wrapped in an IntRef so the completion listener can advance it.
     */
    internal fun playStation(baseAudioUrlWebs: String, currentAthkar: Int, quranReader: QuranReader, currentSura: Int) {
        val audioUrl = baseAudioUrlWebs + currentSura.toString().padStart(3, '0') + ".mp3"
        // currentSura must be between 1 and 114, or the array index throws.
        val title = resources.getStringArray(R.array.sura_names)[currentSura - 1]
        val desc = if (homeViewModel.language == "en") quranReader.enName else quranReader.arName
        var currentSuraNumber = currentSura
        val baseAudioUrl = baseAudioUrlWebs
        val duration = currentAthkar
        val reader = quranReader
        Log.d("RadioDebug", "Playing station: audioUrl=$audioUrl, title=$title, desc=$desc, currentSura=$currentSuraNumber, duration=$duration")
        CoroutineScope(Dispatchers.IO).launch {
            playStationBody(audioUrl, duration, desc, title, Ref.IntRef().apply { element = currentSuraNumber }, baseAudioUrl, reader)
        }
    }
    /**
     * Refreshes prayer times, registers the radio receiver, redraws the reading plan after a short
     * delay, restores scrolling, and brings the radio button back in line with the player. This
     * pairs with onPause, which unregisters the receiver and cancels the timer.
     */
    override fun onResume() {
        super.onResume()
        Log.d("RadioDebug", "onResume() called")
        lifecycleScope.launch(Dispatchers.IO) {
            (requireActivity() as MainActivity).fetchPrayerTimes()
        }

        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach the receiver; onPause
        // unregisters it.
        ContextCompat.registerReceiver(
            requireContext(),
            radioActionReceiver,
            IntentFilter().apply {
                addAction("com.jaltevik.athaan.ACTION_PLAY_PAUSE")
                addAction("com.jaltevik.athaan.ACTION_STOP")
                addAction("com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Waits 500 ms before reading the plan. The scope is not tied to the fragment, so
        // initLastKhetmeh checks isAdded itself.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            initLastKhetmeh()
        }
        viewLifecycleOwner.lifecycleScope.launch { onResumeScrollCoroutine() }
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.white_changed)
        // Starts from the play icon; the block below turns it back to pause when the radio is
        // playing.
        binding?.playPauseRadio?.setImageResource(R.drawable.ic_radio_play)

        try {
            RadioInstance.getInstance().let {
                if (it.isPlaying) {
                    Log.d("RadioDebug", "Radio was playing, toggling play/pause")
                    // Two taps go through playStation. The first pauses; the second restarts
                    // through playRadio, which recalculates the position for the current moment
                    // and sets the pause icon. Both taps do nothing while quranReaders is empty.
                    binding?.playPauseRadio?.performClick()
                    binding?.playPauseRadio?.performClick()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each time the screen starts, if ApplicationClass.getThemeChanged() is false and night
        // mode is off, the status bar gets the white_changed color.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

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
     * Undoes onResume: unregisters the receiver, stops the prayer timer, clears the status bar
     * color and stores the scroll offset in ScrollPositionClass.
     */
    override fun onPause() {
        super.onPause()
        Log.d("RadioDebug", "onPause() called, unregistering receiver")
        requireContext().unregisterReceiver(radioActionReceiver)
        timerJob?.cancel()
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        ScrollPositionClass.saveScrollPosition(binding.nestedScroll.scrollY)
    }

    /**
     * Reads and decrypts athkar.json on the main dispatcher, then passes the parsed categories and
     * the times to getRandomDuaa. Attachment is checked before launching and again inside the
     * coroutine, because the scope is not tied to the fragment.
     */
    private fun fetchathkar(prayerTimesStrings: List<String>) {
        val vm = homeViewModel
        if (isAdded && activity != null) {
            CoroutineScope(Dispatchers.Main).launch {
                if (!this@HomeFragment.isAdded || this@HomeFragment.activity == null) return@launch

                val jsonStringThekr = vm.decryptMainAthkar(
                    vm.parseEncryptedJsonMainAthkar(readJsonFile("athkar.json")).data
                )
                jsonStringThekr?.let {
                    val athkarList = vm.parseDecryptedMainAthkarJson(it)
                        .let { list -> ArrayList(list) }.apply {
                            subList(size - 4, size)
                        }
                    // getRandomDuaa receives a fresh parse of the decrypted JSON.
                    getRandomDuaa(ArrayList(vm.parseDecryptedMainAthkarJson(jsonStringThekr)), prayerTimesStrings)
                }
            }
        }
    }

    /**
     * Picks a category by time of day and shows one random entry from it. Prayer applies within 30
     * minutes after any time. Morning runs from 30 minutes before the first time to 30 minutes
     * after the second. Evening runs from 30 minutes after the fifth time until 23:59. Otherwise
     * one of three default categories is used. An entry with no Arabic text is redrawn from its
     * Quran references by initQuran. first() throws when a category name is missing from the list.
     */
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

        for (i in prayerTimes.indices) {
            val prayer = prayerTimes[i]
            // Both bounds are exclusive: for a time of 12:05, now at 12:05 or at 12:35 does not
            // match, while 12:20 does.
            val windowStart = prayer
            val windowEnd = prayer.plusMinutes(30)

            if (now.isAfter(windowStart) && now.isBefore(windowEnd)) {
                matchedPrayer = prayer
                Log.v("TAG", "getRandomDuaa: $prayer")
                break
            }
        }

if (matchedPrayer != null) {

    // The category is found by its English name.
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
    // An entry with no Arabic text is treated as a Quran-reference entry.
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
                // The text is written only while home is current, but the fields above are set
                // either way.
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
                // One of the three defaults, chosen uniformly at random.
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

    /**
     * Replaces the remembrance text with the referenced verses and sets the font for their page.
     * Each chapter number starts at 1. A verse list holding only -1 means the whole surah;
     * otherwise the listed verses are added in order. pageNumber ends as the page of the last
     * verse added, so the font follows that page. If a surah has no verses, the page is unknown or
     * the font fails to load, fetchathkar runs again and picks another entry.
     */
    @SuppressLint("SetTextI18n")
    private fun initQuran(randomTheker: Theker, prayerTimesStrings:List<String>) {

        // Loop through the ar_quran references
        randomTheker.ar_quran?.let { quranRefs ->
        var pageNumber:Int? = 1
        val arQuranRefs:ArrayList<QuranReference> = ArrayList(quranRefs)
        Log.v("TAG", "initQuran: "+arQuranRefs.toString() )
        var duaaText=""
            for (ref in arQuranRefs) {
                // getVersesForSura takes a zero-based index, so chapter 2 reads index 1.
                val surahVerses = PageReader.getVersesForSura(ref.chapter - 1).toList()
                if (surahVerses.isEmpty()) {
                    fetchathkar(prayerTimesStrings)
                    return
                }else{
                    // Case 1: verse == [-1]
                    if (ref.verse.size == 1 && ref.verse[0] == -1) {
                        // Add entire surah text
                        for (verse in surahVerses) {
                            duaaText += verse.text
                            pageNumber = PageReader.versePageMap[(ref.chapter to verse.verse)]
                        }
                    } else {
                        // Case 2: add specific verses
                        for (verseNum in ref.verse) {
                            val verse = surahVerses.firstOrNull { it.verse == verseNum }
                            // A verse number that is not in the surah adds nothing.
                            duaaText += verse?.text ?: ""
                            pageNumber = PageReader.versePageMap[(ref.chapter to verseNum)]
                        }
                    }
                }

            }
            binding.normalDuaaText.text = duaaText

            if (pageNumber != null) {
                // The font file name is qcf followed by the page plus 2000; page 5, for example,
                // loads qcf2005.ttf.
                val fontTypeface = Fonts.getFontTypefaceByName(
                    requireContext().createPackageContext("com.jaltevik.athaan", 0),
                    "qcf${pageNumber + 2000}.ttf"
                )

                if (fontTypeface != null) {
                    binding.normalDuaaText.typeface = fontTypeface
                    if ((requireActivity() as MainActivity).isTabletDevice()){
                        // The sdp dimension comes back in pixels. Dividing by the density gives a
                        // value that textSize then applies as sp.
                        val fontSizeInPixels = resources.getDimension(com.intuit.sdp.R.dimen._9sdp)
                        val fontSizeInDp = fontSizeInPixels / resources.displayMetrics.density
                        binding.normalDuaaText.textSize = fontSizeInDp
                    }

                    Log.v("TAG", "initQuran: "+fontTypeface )
                }else{
                    fetchathkar(prayerTimesStrings)
                }
            }else{
                fetchathkar(prayerTimesStrings)
            }

        }
    }

    /**
     * Shows the no-plan card first, then asks for the last plan. For an unfinished plan it fetches
     * the first unread reading and draws the plan card in a coroutine. A finished plan leaves the
     * no-plan card in place.
     */
    private fun initLastKhetmeh() {
        if (isAdded) {
            val currentFragment = findNavController().currentDestination
            if (currentFragment != null && currentFragment.id == R.id.homeFragment) {
            binding?.khetmehLayout?.visibility = View.GONE
            binding?.noKhetmehLayout?.visibility = View.VISIBLE
            homeViewModel.getLastKhetmeh { khetmeh ->
                if (!khetmeh.isFinished) {
                    homeViewModel.getFirstUnreadWerd { werd ->
                        lifecycleScope.launch {
                            initLastKhetmehCoroutine(werd, khetmeh)
                        }
                    }
                } else {
                    binding!!.khetmehLayout.visibility = View.GONE
                    binding!!.noKhetmehLayout.visibility = View.VISIBLE
                }
            }
        }
        }
    }

    /**
     * Loads the names in the fragment's lifecycle scope, passing the view model and this fragment.
     */
    private fun fetchAllahNames() {

        homeViewModel.let { it1 ->
            lifecycleScope.launch {
                fetchAllahNamesCoroutine(it1,this@HomeFragment)
            }

        }
    }

    /**
     * Binds the five tracker rows once the binding exists and home is current, then loads today's
     * record. Tapping a selected row returns it to enabled, and tapping any other row selects it;
     * the matching flag is then flipped and the record saved. The record lookup runs even when
     * home is not current, and its result redraws the row states.
     */
    internal fun initTracker() {
        val currentFragment = findNavController().currentDestination
        if (currentFragment != null && currentFragment.id == R.id.homeFragment) {
        if (internalBinding == null) {
            // Binding not ready yet
            Log.v("HomeFragment", "Binding is null! Cannot initialize tracker.")
            return
        }

        // The lists are rebuilt on each call, so they match the binding of the latest call.
        if (binding != null && binding != null) {
            bgLayouts = listOf(
                binding!!.fajrLayout,
                binding!!.duhurLayout,
                binding!!.asrLayout,
                binding!!.maghribLayout,
                binding!!.ishaLayout
            )
            icons = listOf(
                binding!!.fajrIcon,
                binding!!.duhurIcon,
                binding!!.asrIcon,
                binding!!.maghribIcon,
                binding!!.ishaIcon
            )
            texts = listOf(
                binding!!.fajrText,
                binding!!.duhurText,
                binding!!.asrText,
                binding!!.maghribText,
                binding!!.ishaText
            )
            checkImages = listOf(
                binding!!.fajirCheckImg,
                binding!!.duhurCheckImg,
                binding!!.asrCheckImg,
                binding!!.maghribCheckImg,
                binding!!.ishaCheckImg
            )
        }



        binding?.let {
            click(it.fajrLayout) {
                // Example: with fajr unselected, one tap selects it and sets fajr to true; a
                // second tap makes it enabled and sets fajr to false.
                if (selectedTrack.fajr) {
                    setPrayerEnabled(0)
                } else
                    setPrayerSelected(0)
                selectedTrack.fajr = !selectedTrack.fajr
                updateTrack()
            }

            click(it.duhurLayout) {
                if (selectedTrack.duhur) {
                    setPrayerEnabled(1)
                } else
                    setPrayerSelected(1)

                selectedTrack.duhur = !selectedTrack.duhur
                updateTrack()
            }

            click(it.asrLayout) {
                if (selectedTrack.asr) {
                    setPrayerEnabled(2)
                } else
                    setPrayerSelected(2)

                selectedTrack.asr = !selectedTrack.asr
                updateTrack()
            }

            click(it.maghribLayout) {
                if (selectedTrack.maghreb) {
                    setPrayerEnabled(3)
                } else
                    setPrayerSelected(3)

                selectedTrack.maghreb = !selectedTrack.maghreb
                updateTrack()
            }

            click(it.ishaLayout) {
                if (selectedTrack.isha) {
                    setPrayerEnabled(4)
                } else
                    setPrayerSelected(4)

                selectedTrack.isha = !selectedTrack.isha
                updateTrack()
            }
        }
    }


        // When the date has no stored record, a new one is started for today.
        homeViewModel.getTrackByDate(LocalDate.now().toString()) { track ->
            selectedTrack =
                track ?: Track(
                    date = LocalDate.now().toString(),
                )

            updateCheckboxStates(selectedTrack)

        }
    }

    /**
     * Saves the record with its newly flipped flag.
     */
    private fun updateTrack() {
        homeViewModel.insertOrUpdateTrack(selectedTrack)
    }

    /**
     * Greys out a row that is not due yet and makes it unclickable.
     */
    private fun setPrayerDisabled(index: Int) {
        if (bgLayouts.isNotEmpty()) {
            bgLayouts[index].isEnabled = false
            bgLayouts[index].isClickable = false
            val color =
                ContextCompat.getColor(requireContext(), R.color.white_50_to_bg_color)
            bgLayouts[index].backgroundTintList = ColorStateList.valueOf(color)
            checkImages[index].setImageResource(R.drawable.ic_prayer_disabaled)
            val prayerColor =
                ContextCompat.getColor(requireContext(), R.color.dark_color_10)
            icons[index].setColorFilter(prayerColor, PorterDuff.Mode.SRC_IN)
            texts[index].setTextColor(requireContext().getColor(R.color.dark_color_40))
        }
    }

    /**
     * Due but not ticked: clickable, neutral tint, purple icon and the unticked check image.
     */
    private fun setPrayerEnabled(index: Int) {
        if (bgLayouts.isNotEmpty()) {
            bgLayouts[index].isEnabled = true
            bgLayouts[index].isClickable = true
            val color =
                ContextCompat.getColor(requireContext(), R.color.white_50_to_bg_color)
            bgLayouts[index].backgroundTintList = ColorStateList.valueOf(color)
            checkImages[index].setImageResource(R.drawable.ic_prayer_disabaled)
            val prayerColor =
                ContextCompat.getColor(requireContext(), R.color.alarms_purple)
            icons[index].setColorFilter(prayerColor, PorterDuff.Mode.SRC_IN)
            texts[index].setTextColor(requireContext().getColor(R.color.dark_color))
        }
    }

    /**
     * Ticked: purple background tint and the selected check image; also makes the row clickable.
     */
    private fun setPrayerSelected(index: Int) {
        if (bgLayouts.isNotEmpty()) {
            bgLayouts[index].isEnabled = true
            bgLayouts[index].isClickable = true
            val color =
                ContextCompat.getColor(requireContext(), R.color.purple_10)
            bgLayouts[index].backgroundTintList = ColorStateList.valueOf(color)
            checkImages[index].setImageResource(R.drawable.ic_prayer_selected)
            val prayerColor =
                ContextCompat.getColor(requireContext(), R.color.alarms_purple)
            icons[index].setColorFilter(prayerColor, PorterDuff.Mode.SRC_IN)
            texts[index].setTextColor(requireContext().getColor(R.color.dark_color))
        }

    }

    /**
     * Disables all five rows, enables those whose time has passed according to ActualPrayerCode,
     * then marks the ticked ones as selected. A code of 1020 + i means the time at index i of the
     * six daily times is next. 1022 enables fajr, each higher code enables one more row, and 1026
     * enables all five. 1020, 1021 or any other value leaves every row disabled. A ticked prayer
     * is shown selected even when the code would keep it disabled.
     */
    private fun updateCheckboxStates(track: Track) {
        if (!isAdded)return
        val currentFragment = findNavController().currentDestination
        if (currentFragment != null && currentFragment.id == R.id.homeFragment) {
        val binding = this.binding

        setPrayerDisabled(0)
        setPrayerDisabled(1)
        setPrayerDisabled(2)
        setPrayerDisabled(3)
        setPrayerDisabled(4)

        when (ActualPrayerCode.actualPrayerCode) {
            1022 -> {
                setPrayerEnabled(0)
            }

            1023 -> {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
            }

            1024 -> {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
                setPrayerEnabled(2)
            }

            1025 -> {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
                setPrayerEnabled(2)
                setPrayerEnabled(3)
            }

            1026 -> {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
                setPrayerEnabled(2)
                setPrayerEnabled(3)
                setPrayerEnabled(4)
            }

            else -> {}
        }

        if (track.fajr) setPrayerSelected(0)
        if (track.duhur) setPrayerSelected(1)
        if (track.asr) setPrayerSelected(2)
        if (track.maghreb) setPrayerSelected(3)
        if (track.isha) setPrayerSelected(4)
    }
    }


    /**
     * Prepares the shared player for a new file. Under the player's lock it is stopped if playing,
     * reset and given the URL on the calling IO thread. The listeners and prepareAsync follow on
     * the main thread. Any failure sets the play icon and releases the player.
     */
    private suspend fun playStationBody(
        audioUrl: String,
        duration: Int,
        desc: String?,
        title: String?,
        currentSura: Ref.IntRef,
        link: String,
        reader: QuranReader
    ) {
        val mediaPlayer1 = RadioInstance.getInstance()
        try {
            synchronized(mediaPlayer1) {
                if (mediaPlayer1.isPlaying) {
                    mediaPlayer1.stop()
                }
                // reset returns the player to its idle state, which setDataSource requires.
                mediaPlayer1.reset()
                mediaPlayer1.setDataSource(audioUrl)
            }
            withContext(Dispatchers.Main) {
                setUpPlayer(
                    mediaPlayer = mediaPlayer1,
                    duration = duration,
                    desc = desc,
                    title = title,
                    currentSura = currentSura,
                    link = link,
                    reader = reader
                )
                // prepareAsync returns at once; playback starts only in the prepared listener set
                // above.
                mediaPlayer1.prepareAsync()
            }
        } catch (e: Exception) {
            Log.v("RadioDebug", "Error in playStation", e)
            withContext(Dispatchers.Main) {
                updateUI(false)
                RadioInstance.release()
            }
        }
    }

    /**
     * Attaches three listeners for one file. On prepared: seek to the offset, start, update the
     * button and the notification, and arm the sleep timer. On error: start the recovery coroutine
     * and return true, which tells MediaPlayer the error is handled so the completion listener is
     * not called for it. On completion: play the next surah from its start.
     */
    private fun setUpPlayer(
        mediaPlayer: MediaPlayer,
        duration: Int,
        desc: String?,
        title: String?,
        currentSura: Ref.IntRef,
        link: String,
        reader: QuranReader
    ) {
        mediaPlayer.setOnPreparedListener {
            // Seek to the initial position in milliseconds
            Log.d("MediaPlayer", "MediaPlayer prepared, seeking to: $duration")
            // duration is in seconds, so 95 seeks to 95000 ms.
            mediaPlayer.seekTo(duration * 1000)
            mediaPlayer.start()
            Log.d(
                "MediaPlayer",
                "MediaPlayer started: isPlaying=${mediaPlayer.isPlaying}"
            )
            updateUI(mediaPlayer.isPlaying)
            if (mediaPlayer.isPlaying && desc != null) {
                RadioPlayerNotificationHelper.showNotification(
                    title!!,
                    desc,
                    duration.toLong(),
                    mediaPlayer.duration.toLong()
                )
            }
            scheduleRadioStop()
        }

        mediaPlayer.setOnErrorListener { _, what, extra ->
            Log.v(
                "MediaPlayer",
                "Error occurred: what=$what, extra=$extra"
            )
            CoroutineScope(Dispatchers.Main).launch {
                playStationReleaseFirst()
            }
            true
        }

        // Set the completion listener
        mediaPlayer.setOnCompletionListener {
            // Wraps after the last surah, so 114 moves to 1.
            currentSura.element++
            if (currentSura.element > 114) currentSura.element = 1

            Log.d("RadioDebug", "Track completed. Moving to next sura: ${currentSura.element}")

            try {
                // Automatically play the next Surah
                playStation(link, 0, reader, currentSura.element)
            } catch (e: Exception) {
                Log.v("RadioDebug", "Error playing next sura", e)
                CoroutineScope(Dispatchers.Main).launch {
                    playStationReleaseSecond()
                }
            }
        }

    }

    /**
     * Counts down in one-second steps while the radio plays. If playback stops on its own, it ends
     * early without pausing; once the time runs out, it pauses the radio. Fifteen minutes is
     * 900000 ms, or 900 ticks.
     */
    private suspend fun runRadioStopTimer(durationInMinutes: Int) {
        var remainingMillis = durationInMinutes * 60 * 1000L
        while (remainingMillis > 0 && RadioInstance.getInstance().isPlaying) {
            Log.v(
                "scheduleRadioStop",
                "Timer ticking: ${remainingMillis / 60000} minutes, ${(remainingMillis / 1000) % 60} seconds remaining."
            )
            delay(1000)  // Wait 1 second
            remainingMillis -= 1000
        }
        // After the timer runs out, stop the radio
        if (RadioInstance.getInstance().isPlaying) {
            pauseRadio()
        }
    }

    /**
     * Updates the countdown once a second until the target time. With 3725000 ms left it gives 1 h
     * 2 min 5 s, which is displayed as 01:02.
     */
    private suspend fun runCountdown(nextPrayerInMillis: Long) {
        while (true) {
            val remainingMillis = nextPrayerInMillis - System.currentTimeMillis()
            if (remainingMillis <= 0) break // Stop loop when the next prayer time is reached

            val hours = (remainingMillis / (1000 * 60 * 60)).toInt()
            val minutes = ((remainingMillis % (1000 * 60 * 60)) / (1000 * 60)).toInt()
            val seconds = ((remainingMillis % (1000 * 60)) / 1000).toInt()

            updateCountdownUI(hours, minutes, seconds)

            delay(1000) // Wait for 1 second before the next update
        }
    }

    /**
     * Suspend wrapper so the tracker can be redrawn from coroutines.
     */
    private suspend fun runInitTracker() {
        initTracker() // Trigger tracker update
    }
}
