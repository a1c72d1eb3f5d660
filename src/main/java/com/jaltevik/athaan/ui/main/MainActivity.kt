/*
 * MainActivity hosts the app's navigation graph. Around it, it plays the splash animation, acts on
 * push payloads, prompts for in-app review and reloads a banner ad on each resume. Its main job is
 * getting prayer times, either from the server through MainViewModel as a map keyed by dd/MM date
 * strings or computed locally with PrayTime. The times are converted to HH:mm, corrected and
 * published to PrayerTimes for today and the week, and athan notifications are rescheduled. The
 * location handlers resolve the nearest country, city and mosque and write CURRENT_COUNTRY,
 * CURRENT_CITY, CURRENT_MOSQUE, LONGITUDE and LATITUDE to PrefsManager, which later calls read
 * back. Both scheduling paths cancel all app notifications before scheduling new ones.
 */
package com.jaltevik.athaan.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.model.ReviewErrorCode
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.fcm.FCMNotification
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Convention
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.ActivityMainAppBinding
import com.jaltevik.athaan.fcm.AthanService
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.ui.lookups.batteryoptimization.BatteryOptimizationDialog
import com.jaltevik.athaan.ui.lookups.mediadialog.MediaDialog
import com.jaltevik.athaan.ui.lookups.rate.RateDialog
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet
import com.jaltevik.athaan.ui.lookups.report.AndroidId
import com.jaltevik.athaan.ui.lookups.report.OSVersion
import com.jaltevik.athaan.ui.lookups.report.appVersion
import com.jaltevik.athaan.ui.lookups.report.countryCode
import com.jaltevik.athaan.ui.lookups.report.getDeviceName
import com.jaltevik.athaan.ui.lookups.report.getInfo
import com.jaltevik.athaan.ui.main.settings.mainsettings.purchase.AppPurchaseDialog
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.util.addAutoStartup
import com.jaltevik.athaan.util.helpers.LocationHelper
import com.jaltevik.athaan.util.helpers.PermissionsHelper
import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import com.jaltevik.athaan.util.managers.AdsManager
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.managers.cancelAllAppNotifications
import com.jaltevik.athaan.util.managers.scheduleAthanNotifications
import com.jaltevik.athaan.util.prayertimescalculations.PrayTime
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import com.jaltevik.athaan.util.requestBatteryOptimizationExemption
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import xyz.kumaraswamy.autostart.Autostart
import xyz.kumaraswamy.autostart.Utils

/**
 * Hilt injects this activity, and the binding comes from the base class through layoutId. onCreate
 * must set navController before back presses or the location fallbacks use it.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainAppBinding>() {

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.activity_main_app

    /**
     * This view model is scoped to the activity and survives configuration changes; viewModel
     * hands the base class this same instance.
     */
    val mainViewModel: MainViewModel by viewModels()

    override val viewModel: MainViewModel get() = mainViewModel

    /**
     * It is created only when startReviewFlow first needs it.
     */
    private val reviewManager by lazy { ReviewManagerFactory.create(this) }
    /**
     * It is created on first use by handleCityPrayerTimes or handleAutoLocation; the activity is
     * passed for both constructor arguments.
     */
    private val locationHelper by lazy { LocationHelper(this, this) }

    /**
     * This receives intents delivered to an already running instance, such as one built by
     * getNotificationIntent, and acts on their FCMNotification extra. API 33 and later use the
     * typed getParcelableExtra overload; older versions use the untyped one. An intent without the
     * extra does nothing here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val notification: FCMNotification? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(NOTIFICATION, FCMNotification::class.java)
            } else {
                intent.getParcelableExtra(NOTIFICATION)
            }
        notification?.let {
            handleNotification(notification)
        }
    }

    /**
     * The launcher is registered as a field initializer because a result launcher must exist
     * before the activity is started. The grant result is not used.
     */
    private val pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
     * request. On newer versions the dialog is launched only while the permission is not yet
     * granted.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * It is set by initNavController during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Back moves up the navigation graph and finishes the activity once there is no destination
     * left to pop to. The default back handling is not called.
     */
    override fun onBackPressed() {
        navController.navigateUpOrFinish(this)
    }

    override fun onPause() {
        super.onPause()
        // The banner is taken down while the activity is out of the foreground and loaded again in
        // onResume.
        removeBanner()
    }

    fun removeBanner() {
        binding?.let { AdsManager.removeBannerView(it.adLayout) }
    }

    /**
     * As a member extension, it can be called only inside MainActivity. It always returns true, so
     * onSupportNavigateUp reports the event as handled even when it finished the activity.
     */
    fun NavController.navigateUpOrFinish(
        activity: AppCompatActivity
    ): Boolean {
        if (!navigateUp()) {
            activity.finish()
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUpOrFinish(this)
    }

    /**
     * Only one banner is shown at a time: removeAllViews drops any earlier one, and the view is
     * inflated without attaching so it is added exactly once. The close button silences the athan
     * and resets FrontAthan, which makes the onCreate collector hide the container.
     */
    fun showTopNotification(title: String, description: String) {
        binding.topNotificationContainer.removeAllViews()
        Log.v("psdsolkdxda", "showTopNotification: $title")

        val notificationView = LayoutInflater.from(this)
            .inflate(
                R.layout.view_top_notification,
                binding.topNotificationContainer,
                false
            )

        // These non-null assertions throw if view_top_notification lacks any of these ids.
        val titleView = notificationView.findViewById<AppCompatTextView>(R.id.tvTitle)!!
        val descriptionView = notificationView.findViewById<AppCompatTextView>(R.id.tvDescription)!!
        val closeButton = notificationView.findViewById<AppCompatImageView>(R.id.btnClose)!!
        titleView.text = title
        descriptionView.text = description

        closeButton.setOnClickListener {
            // The shared player on AthanService is stopped, released and nulled in that order, so
            // no later code can reach a released player through that field.
            AthanService.mediaPlayer?.stop()
            AthanService.mediaPlayer?.release()
            AthanService.mediaPlayer = null
            binding.topNotificationContainer.visibility = View.GONE
            FrontAthan.updateShowAthan()
            // The showAthan collector in onCreate treats an empty title in the pair as the signal
            // to hide.
            FrontAthan.showAthan.value = Pair("", "")
        }

        binding.topNotificationContainer.addView(notificationView)
        binding.topNotificationContainer.visibility = View.VISIBLE
    }

    /**
     * The instance is finished and a new one is started with the same intent, with a fade both
     * ways, instead of being recreated in place. The new instance gets no saved state, so onCreate
     * runs checkNotification again. An extra that checkNotification already removed from this
     * intent is not carried over.
     */
    override fun recreate() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Window setup comes first, then the splash animation, the permission request, navigation and
     * observers. checkNotification runs only when savedInstanceState is null, so a restore after a
     * configuration change does not act on the launch notification a second time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // From API 35 the content is drawn edge to edge. The listener pads the content view by the
        // system bar insets on the left, right and bottom but not the top, so the layout runs
        // under the status bar. The value named color holds those insets, and the light appearance
        // gives dark bar icons.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)

            WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }

            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<View>(android.R.id.content)!!
            ) { view: View, insets: WindowInsetsCompat ->
                val color =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(color.left, 0, color.right, color.bottom)

                insets
            }
        } else {
            // Older versions get the same under-the-status-bar layout through the deprecated
            // system UI flags.
            window.decorView.systemUiVisibility =
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        window.statusBarColor = Color.TRANSPARENT

        // The night bit of uiMode picks the dark splash animation when the system is in dark mode.
        if (resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        ) {
            binding.animationView.setAnimation(R.raw.splash_anim_dark)
        } else {
            binding.animationView.setAnimation(R.raw.splash_anim)
        }
        binding.animationView?.playAnimation()

        requestNotificationPermission()
        initNavController()
        observeViewModel()
        if (savedInstanceState == null) checkNotification()
        checkReviewShow()

        // Once the Quran part info has loaded, the rub data is fetched and LoadedQuran.finish is
        // set to true as the completion signal.
        PageReader.getPartInfo(this) {
            PageReader.fetchRubs()
            LoadedQuran.finish.value = true
        }

        // The pair's first value becomes the banner title and the second its description. A
        // non-empty first value shows the banner unless FrontAthan.shown is already true, and an
        // empty one hides the container.
        collectFlow(FrontAthan.showAthan) { prayerAndStart ->
            if (prayerAndStart.first.isNotEmpty()) {
                Log.e("nbsnnsns", "onCreate: ${FrontAthan.shown.value}")
                if (FrontAthan.shown.value) return@collectFlow
                showTopNotification(prayerAndStart.first, prayerAndStart.second)
            } else {
                binding.topNotificationContainer.visibility = View.GONE
            }
        }
    }

    /**
     * The rating prompt is shown at two milestones unless REVIEW_DONE is true. The first is more
     * than 2 calendar days after the first launch while LATER_REVIEW_DATE is still 0. The second
     * is more than 3 calendar days after LATER_REVIEW_DATE once it is set. Nothing here writes
     * those two keys, so while a milestone holds, the prompt returns on every onCreate.
     */
    private fun checkReviewShow() {
        var firstLaunchDate = PrefsManager.get<Long>("FIRST_LAUNCH_DATE", 0L)
        // A stored 0 means no first launch date has been saved yet. The current time is saved and
        // read back, so the comparison below uses the persisted value.
        if (firstLaunchDate == 0L) {
            PrefsManager.set<Long>("FIRST_LAUNCH_DATE", Calendar.getInstance(Locale.ENGLISH).timeInMillis)
            firstLaunchDate = PrefsManager.get<Long>("FIRST_LAUNCH_DATE", 0L)
        }

        // A value of 0 means the review was never postponed.
        val laterReviewDate = PrefsManager.getPreferences().getLong("LATER_REVIEW_DATE", 0L)

        val done = PrefsManager.get<Boolean>("REVIEW_DONE", false)
        if (!done) {
            // check first milestone:
            if (isMoreThanDaysSinceFirstLaunch(firstLaunchDate, 2) && laterReviewDate == 0L) {
                showInAppRatingDialog()
            } else if (laterReviewDate != 0L) {
                // check second milestone:
                if (isMoreThanDaysSinceFirstLaunch(laterReviewDate, 3)) {
                    showInAppRatingDialog()
                }
            }

        }
    }

    /**
     * @param firstLaunchMillis the start time in epoch milliseconds.
     * @param days the number of whole days that must be exceeded.
     */
    private fun isMoreThanDaysSinceFirstLaunch(firstLaunchMillis: Long, days: Int): Boolean {
        // Get current date with time set to midnight (00:00:00)
        val calendarCurrent = Calendar.getInstance(Locale.ENGLISH)
        // Both instants are truncated to local midnight so the difference counts calendar days,
        // not 24-hour periods. For example, a first launch at 23:50 on a Monday and a check at
        // 00:05 on Thursday are 3 days apart.
        calendarCurrent.set(Calendar.HOUR_OF_DAY, 0)
        calendarCurrent.set(Calendar.MINUTE, 0)
        calendarCurrent.set(Calendar.SECOND, 0)
        calendarCurrent.set(Calendar.MILLISECOND, 0)
        val currentDate = calendarCurrent.timeInMillis

        // Get first launch date with time set to midnight (00:00:00)
        val calendarFirstLaunch = Calendar.getInstance(Locale.ENGLISH)
        calendarFirstLaunch.timeInMillis = firstLaunchMillis
        calendarFirstLaunch.set(Calendar.HOUR_OF_DAY, 0)
        calendarFirstLaunch.set(Calendar.MINUTE, 0)
        calendarFirstLaunch.set(Calendar.SECOND, 0)
        calendarFirstLaunch.set(Calendar.MILLISECOND, 0)
        val firstLaunchDate = calendarFirstLaunch.timeInMillis

        // Calculate day difference
        val diffInMillis = currentDate - firstLaunchDate
        // The product fits in an Int, and dividing the Long difference by it truncates any
        // remainder to whole days.
        val millisInOneDay = 1000 * 60 * 60 * 24 // 86,400,000 milliseconds
        val differenceDays = diffInMillis / millisInOneDay

        // The comparison is strictly greater. With days = 2 the check is false two calendar days
        // after the start and becomes true on the third.
        return differenceDays > days
    }

    override fun onResume() {
        super.onResume()

        // Conventions are refreshed on an IO coroutine on every resume, not only at creation.
        lifecycleScope.launch(Dispatchers.IO) {
            mainViewModel.fetchConventions()
        }

        // A finishing or destroyed activity gets no banner. The load runs in lifecycleScope, which
        // is cancelled when the activity is destroyed.
        if (!isDestroyed && !isFinishing) {
            binding?.adLayout?.apply {
                // Load the banner ad
                lifecycleScope.launch {
                    AdsManager.loadBannerAd(this@MainActivity, this@MainActivity, this@apply)
                }
            }
        }
    }

    private fun initNavController() {
        // The cast fails if main_nav_host is not a NavHostFragment, and this must run before
        // anything reads navController.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun onDestroy() {
        // The radio player's notification is hidden before the activity is torn down.
        RadioPlayerNotificationHelper.hideNotification()
        super.onDestroy()
    }

    /**
     * Any non-empty error from either error flow falls back to local calculation. Each non-null
     * prayer-times map is published and scheduled by schedulePrayerTimes.
     */
    private fun observeViewModel() {
        mainViewModel.apply {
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

    /**
     * List indexes 0 to 5 are written as Float to the six correction keys, in the order
     * applyPrayerTimeCorrections reads them. A null list changes nothing. A shorter list passes
     * null for the missing keys, so [2, 0, 1, 0] sets FAJER_CORRECTION to 2.0 and
     * MAGHRIB_CORRECTION and ISHA_CORRECTION to null.
     */
    private fun saveCorrections(corrections: List<Int>?) {
        corrections?.run {
            PrefsManager["FAJER_CORRECTION"] = getOrNull(0)?.toFloat()
            PrefsManager["SHOROUQ_CORRECTION"] = getOrNull(1)?.toFloat()
            PrefsManager["DUHUR_CORRECTION"] = getOrNull(2)?.toFloat()
            PrefsManager["ASR_CORRECTION"] = getOrNull(3)?.toFloat()
            PrefsManager["MAGHRIB_CORRECTION"] = getOrNull(4)?.toFloat()
            PrefsManager["ISHA_CORRECTION"] = getOrNull(5)?.toFloat()
        }
    }

    /**
     * A given convention is stored and the return ends the function. Without one, method 9 is
     * stored and AUTO_SETTINGS is switched off.
     */
    private fun setCalculationMethod(convention: Int?) {

        convention?.let {
            setCalcMethod(convention)
            return
        }

        setCalcMethod(9)

        PrefsManager["AUTO_SETTINGS"] = false

    }

    /**
     * Server times are published and their notifications scheduled on an IO coroutine. All app
     * notifications are cancelled first so the new schedule replaces the old one. Each of the
     * seven days takes the map entries whose key contains its dd/MM date. Today falls back to
     * tomorrow's entries, and if both are empty, local calculation runs as well.
     */
    private fun schedulePrayerTimes(prayersMap: Map<String, List<String>>) {
        lifecycleScope.launch(Dispatchers.IO) {
            cancelAllAppNotifications(this@MainActivity)
            val today = LocalDate.now()
            val calendar = Calendar.getInstance(Locale("en"))

            // For a today of 5 March, offsets 0 to 6 look for keys containing 05/03 through 11/03.
            // A day with no matching key gives an empty list.
            val weekPrayerTimes = (0..6).map { dayOffset ->
                prayersMap.filter { it.key.contains(getFormattedDate(today.plusDays(dayOffset.toLong()))) }
            }

            // Values are flattened in the filtered map's iteration order, converted from hh:mm a
            // to HH:mm and corrected, so each non-empty string must parse in that form.
            val convertedWeekPrayerTimes = weekPrayerTimes.map { dayPrayerTimes ->
                applyServerPrayerTimeCorrections(convertTo24HourFormat(ArrayList(dayPrayerTimes.values.flatten())))
            }

            // Days without a matching key reach PrayerTimes as empty lists in the week.
            PrayerTimes.setWeekTimes(convertedWeekPrayerTimes)

            var todayPrayerTimes = prayersMap.filter { it.key.contains(getFormattedDate(today)) }

            // Fall back to tomorrow's entries when none are listed for today
            if (todayPrayerTimes.isEmpty()) {
                todayPrayerTimes = prayersMap.filter { it.key.contains(getFormattedDate(today.plusDays(1))) }
            }

            PrayerTimes.setTimes(applyServerPrayerTimeCorrections(convertTo24HourFormat(ArrayList(todayPrayerTimes.values.flatten()))))

            withContext(Dispatchers.IO) {
                scheduleAthanForDays(prayersMap, calendar, today)
            }

            // When both today and tomorrow are empty, the locally computed times, once ready,
            // replace what was just published.
            if (todayPrayerTimes.values.flatten().isEmpty()) getCalculatedTimes()

            // hideLoadingAnimation is a UI call and must run on the main dispatcher.
            withContext(Dispatchers.Main) { refreshMainUi(this@MainActivity) }
        }
    }

    private fun setCalcMethod(convention: Int) {
        // The crash reports read this back as the method id when they look up the current
        // convention.
        PrefsManager["CALCULATION_METHOD"] = convention
    }

    /**
     * Each 12-hour time is converted to 24-hour: "05:12 PM" becomes "17:12" and "12:30 AM" becomes
     * "00:30". Empty strings are dropped, so the result can be shorter than the input and later
     * times move to lower indexes. The English locale keeps AM and PM parsing independent of the
     * device language.
     */
    fun convertTo24HourFormat(prayerTimes: ArrayList<String>) = ArrayList<String>().apply {
        val inputFormat = SimpleDateFormat("hh:mm a", Locale("en"))
        val outputFormat = SimpleDateFormat("HH:mm", Locale("en"))
        prayerTimes.forEach {
            if (it.isNotEmpty()) {
                val time = inputFormat.parse(it)
                add(outputFormat.format(time!!))
            }
        }
    }

    /**
     * Seven days of times are computed locally, starting from the current date. Day 0 is published
     * as today's times and all seven as the week, each summer-adjusted and corrected. After
     * publishing, notifications are cancelled and rescheduled for 15 days, and the loading
     * animation then stops on the main thread. Any exception is only printed.
     */
    private fun getCalculatedTimes() {
        val now = Date()
        val cal = Calendar.getInstance(Locale("en")).apply { time = now }

        // The corrections and summer adjustment below read PrefsManager, so it is initialised
        // first.
        PrefsManager.init(this)

        lifecycleScope.launch(Dispatchers.Default) {
            try {
                val weekPrayerTimes = mutableListOf<List<String>>()
                for (day in 0 until 7) {
                    val times = fetchPrayerTimesForDay(cal)
                    // One failed day ends the whole run: nothing is published and no notifications
                    // are cancelled, so the previous times stay.
                    if (times.isEmpty()) return@launch
                    val correctedTimes = applyPrayerTimeCorrections(ArrayList(adjustTimesBasedOnSummer(times)))
                    weekPrayerTimes.add(correctedTimes)
                    // The calendar moves forward only between days, so it covers today through
                    // today plus six.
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

    // The new times reach the home screen through PrayerTimes; the loading animation over it goes.
    private suspend fun refreshMainUi(activity: MainActivity) = activity.hideLoadingAnimation()

    private suspend fun updateCalculatedTimesUi(activity: MainActivity) = activity.stopLoadingAnimation()

    // Returns the day's prayer times without the fifth entry; when the calculation fails,
    // logs the saved settings to analytics, reports the crash and returns an empty list.
    private suspend fun fetchPrayerTimesForDay(cal: Calendar): List<String> {
        // A list too short to lose its fifth entry is returned unchanged. Only the outer catch
        // turns a failure into a report.
        return try {
            val prayerTimes = PrayTime.getPrayerTimes(cal)
            try {
                prayerTimes.removeAt(4)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            prayerTimes
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            val currentCountry: Country? =
                PrefsManager.get("CURRENT_COUNTRY", null)
            val currentCity: City? = PrefsManager.get("CURRENT_CITY", null)
            val conventions: List<Convention> =
                PrefsManager.get<List<Convention>>(
                    "CONVENTIONS",
                    listOf()
                )
            val currentConvention =
                conventions.firstOrNull { it.id == PrefsManager.get("CALCULATION_METHOD", 9) }

            val bundle: Bundle = Bundle()
            bundle.putString("country_ar", currentCountry?.arName)
            bundle.putString("country_en", currentCountry?.enName)
            bundle.putString("city_ar", currentCity?.arName)
            bundle.putString("city_en", currentCity?.enName)
            bundle.putString(
                "longitude",
                PrefsManager.get("LONGITUDE", 0f).toString()
            )
            bundle.putString(
                "latitude",
                PrefsManager.get("LATITUDE", 0f).toString()
            )
            bundle.putString(
                "isAutoSettings",
                PrefsManager.get("AUTO_SETTINGS", true).toString()
            )
            bundle.putString(
                "isAutoLocation",
                PrefsManager.get("AUTO_LOCATION", true).toString()
            )
            bundle.putString("Convention", currentConvention.toString())
            bundle.putString("crashtext", e.message)

            Log.v("prayertimescrash", "params " + e.message)
            // The bundle holds only saved preference values and the exception message.
            FirebaseAnalytics.getInstance(this)
                .logEvent("DE_unknown_prayer_crash_58", bundle)

            // The report needs a messaging token, which is fetched asynchronously. The callback
            // runs after this function has already returned its empty list.
            if (isNetworkAvailable()) {
                val context: Context = this@MainActivity
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    OnCompleteListener<String?> { task ->
                        val token: String? = task.result
                        val info: JSONObject = getInfo(context)
                        info.put("crashtext", e.message)
                        info.put("crashtext2", e.localizedMessage)
                        // methodParams and crashNum are read in their own try, so a failure there
                        // still sends the report.
                        try {
                            info.put("PrayTime_methodParams",
                                PrayTime.methodParams.map { it.toString() })
                            info.put("crashNum", PrayTime.crashNum.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val packageName: String = packageName + ".android"
                        val version: String = appVersion(context)
                        val deviceName: String = getDeviceName()
                        val osVersion: String = OSVersion()
                        val cValue: String = countryCode(context)
                        val mValue: String = AndroidId()

                        // UNIQUE is stored once, as the current time in milliseconds. The id built
                        // from AndroidId() followed by that number therefore stays the same across
                        // reports.
                        if (PrefsManager.get("UNIQUE", 0L) == 0L) {
                            val timeInMillis: Long =
                                Calendar.getInstance(Locale("en")).timeInMillis
                            PrefsManager.set("UNIQUE", timeInMillis)

                        }

                        val uniqueId: String =
                            (mValue + PrefsManager.get("UNIQUE", 0L))
                        mainViewModel.reportCrash(
                            info,
                            packageName,
                            version,
                            deviceName,
                            osVersion,
                            cValue,
                            token!!,
                            "",
                            uniqueId
                        )
                    })
            }
            // An empty list is the failure signal that makes getCalculatedTimes stop.
            ArrayList()
        }
    }

    // Schedules the athan notifications for the next 15 days; on failure the crash is
    // reported together with the saved location and calculation settings.
    private suspend fun schedulePrayerNotificationsForNextDays() {
        // Counting starts at today (offset 0), so the last day is today plus 14. Unlike in
        // fetchPrayerTimesForDay, the fifth entry is removed without its own try, so a list that
        // is too short ends the loop in the catch. Days scheduled before that stay scheduled.
        val today = Calendar.getInstance(Locale("en"))
        try {
            for (i in 0..14) {
                var prayerTimes =
                        PrayTime.getPrayerTimes(today)

                prayerTimes.removeAt(4)
                scheduleAthanNotifications(
                        mainViewModel.language,
                        this,
                        today,
                        applyPrayerTimeCorrections(ArrayList(adjustTimesBasedOnSummer(prayerTimes)))
                )
                // Calendar.DATE rolls over month and year ends, so 31 January moves to 1 February.
                today.add(Calendar.DATE, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val currentCountry =
                    com.jaltevik.athaan.util.managers.PrefsManager.get<Country?>(
                            "CURRENT_COUNTRY",
                            null
                    )
            val currentCity =
                    com.jaltevik.athaan.util.managers.PrefsManager.get<City?>(
                            "CURRENT_CITY",
                            null
                    )
            val cllList =
                    com.jaltevik.athaan.util.managers.PrefsManager.get<List<Convention>>(
                            "CONVENTIONS",
                            emptyList()
                    )
            val currentConvention =
                    cllList.firstOrNull {
                        it.id ==
                                com.jaltevik.athaan.util.managers.PrefsManager.get<Int>(
                                        "CALCULATION_METHOD",
                                        9
                                )
                    }

            val countAdjust = Bundle()
            countAdjust.putString("country_ar", currentCountry?.arName)
            countAdjust.putString("country_en", currentCountry?.enName)
            countAdjust.putString("city_ar", currentCity?.arName)
            countAdjust.putString("city_en", currentCity?.enName)
            countAdjust.putString(
                    "longitude",
                    com.jaltevik.athaan.util.managers.PrefsManager.get<Float>("LONGITUDE", 0f)
                            .toString()
            )
            countAdjust.putString(
                    "latitude",
                    com.jaltevik.athaan.util.managers.PrefsManager.get<Float>("LATITUDE", 0f)
                            .toString()
            )
            countAdjust.putString(
                    "isAutoSettings",
                    com.jaltevik.athaan.util.managers.PrefsManager.get<Boolean>(
                                    "AUTO_SETTINGS",
                                    true
                            )
                            .toString()
            )
            countAdjust.putString(
                    "isAutoLocation",
                    com.jaltevik.athaan.util.managers.PrefsManager.get<Boolean>(
                                    "AUTO_LOCATION",
                                    true
                            )
                            .toString()
            )
            countAdjust.putString("Convention", currentConvention.toString())
            countAdjust.putString("crashtext", e.message)

            Log.v("prayertimescrash", "params ${e.message}")
            FirebaseAnalytics.getInstance(this).logEvent("DE_unknown_prayer_crash_58", countAdjust)

            val appActivity = this
            if (isNetworkAvailable()) {
                // The callback runs after the catch block has finished. A failed token task gives
                // an empty token here instead of throwing.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { result ->
                    val token =
                            try {
                                result.result
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                    val crashData = appActivity.getInfo(appActivity)

                    crashData.put("crashtext", e.message)
                    crashData.put("crashtext2", e.localizedMessage)

                    try {
                        crashData.put(
                                "PrayTime.methodParams",
                                PrayTime.methodParams.map { it.toString() }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Unlike the report in fetchPrayerTimesForDay, crashNum is read outside the
                    // try.
                    crashData.put("crashNum", PrayTime.crashNum.toString())

                    val packageName =
                            appActivity.packageName + ".android"
                    val versionNumber = appActivity.appVersion(appActivity)
                    val deviceName = getDeviceName()
                    val androidVersion = appActivity.OSVersion()
                    val countryCode = appActivity.countryCode(appActivity)
                    val androidID = appActivity.AndroidId()
                    if (com.jaltevik.athaan.util.managers.PrefsManager.get<Long>(
                                        "UNIQUE",
                                        0
                                ) == 0L
                    ) {

                        com.jaltevik.athaan.util.managers.PrefsManager.set(
                                "UNIQUE",
                                Calendar.getInstance(Locale("en")).timeInMillis
                        )
                    }
                    val uniqueIdentifier =
                            androidID +
                                    com.jaltevik.athaan.util.managers.PrefsManager.get<
                                            Long,
                                    >("UNIQUE", 0)
                                            .toString()

                    appActivity.mainViewModel.reportCrash(
                            crashData,
                            packageName,
                            versionNumber,
                            deviceName,
                            androidVersion,
                            countryCode,
                            token,
                            "",
                            uniqueIdentifier,
                    )
                }
            }
        }
    }

    /**
     * Each HH:mm time is shifted by its correction in minutes, with indexes 0 to 5 matching the
     * six correction keys. When the saved country has a non-empty corrections list, the offset is
     * the saved value minus the country's value at the same index, so that list must hold six
     * values. Otherwise the saved value applies alone. At most six times are expected.
     */
    fun applyPrayerTimeCorrections(prayerTimes: ArrayList<String>): ArrayList<String> {
        val correctedTimes = arrayListOf<String>()
        val formatter = DateTimeFormatter.ofPattern("HH:mm")

        val correctionKeys = listOf(
            "FAJER_CORRECTION", "SHOROUQ_CORRECTION",
            "DUHUR_CORRECTION", "ASR_CORRECTION",
            "MAGHRIB_CORRECTION", "ISHA_CORRECTION")

        // When no country is saved, the saved offsets apply without a country baseline.
        val currentCountry: Country? = PrefsManager.get("CURRENT_COUNTRY", null)

        // Because this is let rather than ?.let, the block also runs for a null country, with
        // safeCountry null.
        currentCountry.let { safeCountry->

            val library = safeCountry?.autoSettings?.corrections

            val finalCorrections = FloatArray(6)

            if (library != null && library.isNotEmpty()) {
                // Subtract the country's baseline corrections from the saved offsets.
                for (i in 0..5) {
                    // With FAJER_CORRECTION at 3.0 and a country value of 1, the first time moves
                    // 2 minutes: 04:58 becomes 05:00.
                    finalCorrections[i] =
                        (PrefsManager.get(correctionKeys[i], 0f)) - library[i]
                }
            } else {
                for (i in 0..5) {
                    finalCorrections[i] = (PrefsManager.get(correctionKeys[i], 0f))
                }
            }

            for ((index, time) in prayerTimes.withIndex()) {

                try {
                    val parsedTime = LocalTime.parse(time, formatter)
                    // Late Isha pushes the Isha time back by a further 30 minutes.
                    val correctedTime =
                        if (index == 5 && PrefsManager.get("LATE_ISHA", false))
                            // toLong truncates the float offset toward zero, so 2.7 becomes 2.
                            // LocalTime wraps past midnight, so 23:50 with late Isha and a 0
                            // offset becomes 00:20.
                            parsedTime.plusMinutes(finalCorrections[index].toLong() + 30)
                        else parsedTime.plusMinutes((finalCorrections[index]).toLong())

                    correctedTimes.add(correctedTime.format(formatter))
                } catch (e: DateTimeParseException) {
                    // A time that does not parse as HH:mm, such as one still in hh:mm a form, is
                    // passed through unchanged.
                    correctedTimes.add(time)
                }
            }
        }

        return ArrayList(correctedTimes)
    }

    /**
     * The summer/winter choice (SUMMER_WINTER): 1 moves every time an hour back, 2 an hour on,
     * anything else (automatic) keeps them. A time that is not HH:mm stays as it is.
     */
    private fun adjustTimesBasedOnSummer(prayerTimes: List<String>): List<String> {
        // With setting 2, "23:30" becomes "00:30" because LocalTime wraps around; the date itself
        // does not change.
        val hours = when (PrefsManager.get("SUMMER_WINTER", 0)) {
            1 -> -1L
            2 -> 1L
            else -> return prayerTimes
        }
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        return prayerTimes.map {
            try {
                LocalTime.parse(it, formatter).plusHours(hours).format(formatter)
            } catch (e: DateTimeParseException) {
                it
            }
        }
    }

    /**
     * The server's times already follow the country's own corrections, so only the user's changes
     * to them apply, as applyPrayerTimeCorrections computes them.
     */
    private fun applyServerPrayerTimeCorrections(prayerTimes: ArrayList<String>) =
        applyPrayerTimeCorrections(prayerTimes)

    /**
     * This is the entry point for loading times. Online with AUTO_SETTINGS on, saved server times
     * are scheduled at once if present; otherwise they are fetched from the mosque or city link.
     * The version check runs either way. Offline, or with AUTO_SETTINGS off, times are calculated
     * locally. Separately, with auto-location on, connectivity present and location services
     * enabled, the device location updates the place.
     */
    fun fetchPrayerTimes() {
        val city: City? = PrefsManager.get("CURRENT_CITY", null)
        val country: Country? = PrefsManager.get("CURRENT_COUNTRY", null)
        val mosque: Mosque? = PrefsManager.get("CURRENT_MOSQUE", null)
        if (isNetworkAvailable()){
            if (PrefsManager.get("AUTO_SETTINGS",true)){
                val savedPrayerTimes = mainViewModel.getSavedPrayerTimes()
                if(!savedPrayerTimes.isNullOrEmpty()){
                    schedulePrayerTimes(savedPrayerTimes)
                }else{
                    fetchPrayerTimesBasedOnAvailability(mosque, city)
                }
                checkVersionsAndFetchPrayerTimes(country, city, mosque)
            }else{
                getCalculatedTimes()
            }
        }else{
            getCalculatedTimes()
        }

        if(PrefsManager.get("AUTO_LOCATION",true) && checkInternetConnection()){
            if (isLocationEnabled()){
                if(isLocationPermissionGranted()){
                    handleAutoLocation(country, city, mosque)
                }else{
                    // Without the fine location permission, auto-location is turned off. Later
                    // calls then skip it until the preference is set true again.
                    PrefsManager.set("AUTO_LOCATION", false)
                }
            }
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION counts, so a coarse-only grant returns false.
     */
    fun isLocationPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    // The home screen sizes its Quran card by it: large and xlarge screens count as tablets.
    fun isTabletDevice(): Boolean {
        // The mask isolates the size bits of screenLayout.
        val screenLayoutSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayoutSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                screenLayoutSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    private fun checkInternetConnection(): Boolean = isNetworkAvailable()

    /**
     * A new PermissionsHelper is built on every call.
     */
    private fun isLocationEnabled(): Boolean = PermissionsHelper(this, this).isLocationEnabled(this)

    /**
     * Three checks run in a chain of callbacks: the main countries version, then (with a country
     * known) that country's version, then the daily times for the mosque or city link. Any check
     * that is not up to date ends the chain without a fetch. The Updated toast shows only when the
     * fetched map equals the saved one.
     */
    private fun checkVersionsAndFetchPrayerTimes(country: Country?, city: City?, mosque: Mosque?) {
        mainViewModel.getMainCountriesVersion { upToDate ->
            if (upToDate && country != null) {
                mainViewModel.getCountriesVersion(country) { isUpToDate ->
                    if (isUpToDate) {
                        mainViewModel.getDailyPrayerTimes(
                            mosque?.link?.takeIf { it.isNotEmpty() } ?: city?.link.orEmpty()
                        ) { newPrayers ->
                            if (newPrayers == mainViewModel.getSavedPrayerTimes()) {
                                Toast.makeText(this@MainActivity, "Updated", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    // Applies the saved country's auto settings, then checks the city version and either uses
    // the saved city or looks up the closest city (and mosque) to load the prayer times.
    private fun fetchTimesForCity(city: City?, activity: MainActivity, country: Country?, mosque: Mosque?, versionResult: Boolean) {
        // This acts only when versionResult is false and city is non-null. The non-null assertion
        // requires a saved CURRENT_COUNTRY.
        if (!versionResult) {
            city?.let {
                val savedCountry: Country =
                    PrefsManager["CURRENT_COUNTRY"]!!
                activity.saveCorrections(savedCountry.autoSettings?.corrections)
                activity.setCalculationMethod(savedCountry.autoSettings?.convention)

            activity.mainViewModel.getCityVersion(
                    country ?: savedCountry,
                    city,
                    {
                    // A false result from the city version check hands the saved city and the
                    // given mosque to handleCityPrayerTimes.
                    if (!it) {
                        activity.handleCityPrayerTimes(
                            PrefsManager["CURRENT_CITY"],
                            mosque
                        )
                    }
                },
                    {
                        // The second callback looks up the city closest to the old city's first
                        // coordinate and stores it as CURRENT_CITY.
                        activity.mainViewModel.getClosestCity(
                            savedCountry,
                            LatLng(
                                city.location[0].lat,
                                city.location[0].long
                            )
                        ){ fetchedCity ->
                            PrefsManager.set("CURRENT_CITY", fetchedCity)
                            if (fetchedCity.mosquesLink.isNullOrEmpty().not()) {
                                activity.mainViewModel.getClosestMosques(
                                    fetchedCity.mosquesLink,
                                    LatLng(city.location[0].lat, city.location[0].long)
                                ) { fetchedMosque ->
                                    PrefsManager.set("CURRENT_MOSQUE", fetchedMosque)
                                    // Coordinates come from the chosen mosque's first location
                                    // here, and from the city's first location in the branches
                                    // below.
                                    PrefsManager.set("LONGITUDE", fetchedMosque.location.get(0).long.toFloat())
                                    PrefsManager.set("LATITUDE", fetchedMosque.location.get(0).lat.toFloat())
                                    val autoSettings = PrefsManager["AUTO_SETTINGS", true]!!
                                    if (autoSettings) {
                                        activity.mainViewModel.fetchPrayerTimes(
                                            link = fetchedMosque.link
                                        )
                                        // changeAddress runs only after a server fetch for a
                                        // mosque; the city branches do not call it.
                                        PrayerTimes.changeAddress()
                                    } else {
                                        activity.getCalculatedTimes()
                                    }
                                }
                            } else {
                                if (fetchedCity.link.isNotEmpty()) {
                                    PrefsManager.set("CURRENT_MOSQUE", null)
                                    PrefsManager.set("LONGITUDE", fetchedCity.location.get(0).long.toFloat())
                                    PrefsManager.set("LATITUDE", fetchedCity.location.get(0).lat.toFloat())
                                    val autoSettings = PrefsManager["AUTO_SETTINGS", true]!!
                                    if (autoSettings) {
                                        Log.v(
                                            "getMainCountriesVersion",
                                            "get times form server city link ${fetchedCity.link} "
                                        )
                                        activity.mainViewModel.fetchPrayerTimes(
                                            link = fetchedCity.link
                                        )
                                    } else {
                                        activity.getCalculatedTimes()
                                    }
                                } else {
                                    PrefsManager.set("CURRENT_MOSQUE", null)
                                    PrefsManager.set("LONGITUDE", fetchedCity.location.get(0).long.toFloat())
                                    PrefsManager.set("LATITUDE", fetchedCity.location.get(0).lat.toFloat())
                                    // A city with neither mosques nor a times link cannot use
                                    // server times, so auto settings are switched off and the
                                    // times are calculated.
                                    PrefsManager["AUTO_SETTINGS"] = false
                                    activity.getCalculatedTimes()
                                }
                            }

                        }
                    })

            }
        }
    }

    /**
     * This picks where the city's times come from. With a mosques link and a saved mosque, the
     * mosque's version is checked. A changed version refetches from the saved mosque, and a
     * deleted one is replaced by the mosque closest to its old location. With a mosques link but
     * no mosque, the user's location picks the nearest mosque. Without a mosques link, the mosque
     * is cleared and the city link is used, or the times are calculated.
     */
    private fun handleCityPrayerTimes(city: City?, mosque: Mosque?) {
        if (city?.mosquesLink != null && city.mosquesLink.isNotEmpty()) {
            if (mosque != null) {
                mainViewModel.getMosqueVersion(
                    city = city,
                    mosque = mosque,
                    isSame = { versionsSame ->
                        if (!versionsSame) {
                            // The saved CURRENT_MOSQUE is read again here instead of using the
                            // mosque parameter.
                            PrefsManager.get<Mosque?>("CURRENT_MOSQUE")
                                ?.let { updatedMosque ->
                                    mainViewModel.fetchPrayerTimes(updatedMosque.link)
                                }
                        }
                    },
                    deletedMosque = {
                        mainViewModel.getClosestMosques(
                            link = city.mosquesLink,
                            latlng = LatLng(mosque.location[0].lat, mosque.location[0].long)
                        ) { closestMosque ->
                            PrefsManager.set("CURRENT_MOSQUE", closestMosque)
                            PrefsManager.set("LONGITUDE", closestMosque.location[0].long.toFloat())
                            PrefsManager.set("LATITUDE", closestMosque.location[0].lat.toFloat())

                            val autoSettings = PrefsManager.get("AUTO_SETTINGS", true)
                            if (autoSettings) {
                                mainViewModel.fetchPrayerTimes(closestMosque.link)
                                PrayerTimes.changeAddress()
                            } else {
                                getCalculatedTimes()
                            }
                        }
                    }
                )
            } else {
                // A null country code, a location error or a denied permission all fall back to
                // local calculation.
                locationHelper.loadUserLocation(
                    result = { latLng, cc ->
                        if (cc != null) {
                            mainViewModel.getClosestMosques(
                                link = city.mosquesLink,
                                latlng = latLng
                            ) { closestMosque ->
                                PrefsManager.set("CURRENT_MOSQUE", closestMosque)
                                mainViewModel.fetchPrayerTimes(closestMosque.link)
                            }
                        } else {
                            getCalculatedTimes()
                        }
                    },
                    error = {
                        getCalculatedTimes()
                    },
                    onPermissionDenied = {
                        getCalculatedTimes()
                    }
                )
            }
        } else {
            PrefsManager.set("CURRENT_MOSQUE", null)
            val timesLink = city?.link?.takeIf { it.isNotEmpty() }

            if (timesLink != null) {
                mainViewModel.fetchPrayerTimes(timesLink)
            } else {
                getCalculatedTimes()
            }
        }
    }

    /**
     * The mosque link is preferred, then the city link. With neither, auto settings are turned
     * off, method 9 is set and the city's first coordinates are stored (null when there is no
     * city) before calculating. Offline, the times are always calculated.
     */
    fun fetchPrayerTimesBasedOnAvailability(mosque: Mosque?, city: City?) {
        if (isNetworkAvailable()) {
            if (mosque != null && mosque.link.isNotEmpty()) {
                mainViewModel.fetchPrayerTimes(mosque.link)
            } else if (city != null && city.link.isNotEmpty()) {
                mainViewModel.fetchPrayerTimes(city.link)
            } else {
                PrefsManager.set("AUTO_SETTINGS", false)
                PrefsManager.set("CALCULATION_METHOD", 9)
                PrefsManager.set("LONGITUDE", city?.location?.get(0)?.long?.toFloat())
                PrefsManager.set("LATITUDE", city?.location?.get(0)?.lat?.toFloat())
                getCalculatedTimes()
            }
        } else {
            getCalculatedTimes()
        }
    }

    /**
     * The place is resolved from the device location. A detected country code equal to the saved
     * country's cc keeps the country, and any other code loads the new country. A null code, an
     * error or a denied permission turns auto-location off and opens the manual location screen,
     * which needs navController initialised.
     */
    fun handleAutoLocation(country: Country?, city: City?, mosque: Mosque?) {
        locationHelper.loadUserLocation(
            result = { lngLat, cc ->
                if (cc != null) {
                    if (country != null && country.cc == cc) {
                        handleSameCountryLocation(country, city, mosque, lngLat)
                    } else {
                        handleDifferentCountryLocation(cc, lngLat)
                    }
                } else {
                    PrefsManager.set("AUTO_LOCATION", false)
                    navController.navigate(R.id.manualLocationFragment2)
                }
            },
            error = {
                PrefsManager.set("AUTO_LOCATION", false)
                navController.navigate(R.id.manualLocationFragment2)
            },
            onPermissionDenied = {
                PrefsManager.set("AUTO_LOCATION", false)
                navController.navigate(R.id.manualLocationFragment2)
            }
        )

    }

    private fun handleSameCountryLocation(
        country: Country,
        city: City?,
        mosque: Mosque?,
        lngLat: LatLng
    ) {
        // The nearest city counts as the same when its enName equals the saved city's. A same city
        // without a mosques link changes nothing, and a different city goes to
        // handleNewCityLocation.
        mainViewModel.getClosestCity(country, lngLat) { closestCity ->
            if (closestCity.enName == city?.enName) {
                if (closestCity.mosquesLink?.isNotEmpty() == true) {
                    mainViewModel.getClosestMosques(closestCity.mosquesLink, lngLat) { closestMosque ->
                        handleSameCountryLocationMosque(mosque, this, closestMosque)
                    }
                }
            } else {
                handleNewCityLocation(country, closestCity, lngLat)
            }
        }
    }

    /**
     * The nearest mosque of the same city: when it is not the saved one, it becomes the place the
     * times come from.
     */
    private fun handleSameCountryLocationMosque(mosque: Mosque?, activity: MainActivity, closestMosque: Mosque) {
        // A matching mosque id means nothing changes. With a null saved mosque the comparison is
        // against null, so a nearest mosque with a non-null id is taken.
        if (closestMosque.id == mosque?.id) return
        PrefsManager["CURRENT_MOSQUE"] = closestMosque
        PrefsManager["LONGITUDE"] = closestMosque.location[0].long.toFloat()
        PrefsManager["LATITUDE"] = closestMosque.location[0].lat.toFloat()
        if (PrefsManager["AUTO_SETTINGS", true]) {
            activity.mainViewModel.fetchPrayerTimes(closestMosque.link)
            PrayerTimes.changeAddress()
        } else {
            activity.getCalculatedTimes()
        }
    }

    /**
     * Another city of the same country: its nearest mosque, its own times or, with no link, the
     * calculated ones, as for a new country; the country's corrections stay.
     */
    private fun handleNewCityLocation(country: Country, city: City, lngLat: LatLng) {
        PrefsManager["CURRENT_CITY"] = city
        if (!city.mosquesLink.isNullOrEmpty()) {
            mainViewModel.getClosestMosques(city.mosquesLink, lngLat) { closestMosque ->
                handleSameCountryLocationMosque(null, this, closestMosque)
            }
            return
        }
        PrefsManager["CURRENT_MOSQUE"] = null
        PrefsManager["LONGITUDE"] = city.location[0].long.toFloat()
        PrefsManager["LATITUDE"] = city.location[0].lat.toFloat()
        if (city.link.isNotEmpty() && PrefsManager["AUTO_SETTINGS", true]) {
            mainViewModel.fetchPrayerTimes(city.link)
        } else {
            // Only a missing link turns AUTO_SETTINGS off. With a link and AUTO_SETTINGS already
            // off, the setting stays as it is and the times are calculated.
            if (city.link.isEmpty()) PrefsManager["AUTO_SETTINGS"] = false
            getCalculatedTimes()
        }
    }

    /**
     * Switching country stores the country with its corrections and calculation method first, then
     * the nearest city. After that comes either the city's nearest mosque, the city's own link,
     * or, with neither, calculated times with AUTO_SETTINGS off. The coordinates saved are those
     * of the chosen mosque or city.
     */
    private fun handleDifferentCountryLocation(cc: String, lngLat: LatLng) {
        mainViewModel.getCountries(cc) { currentCountry ->
            PrefsManager["CURRENT_COUNTRY"] = currentCountry

            saveCorrections(currentCountry.autoSettings?.corrections)
            setCalculationMethod(currentCountry.autoSettings?.convention)

            mainViewModel.getClosestCity(currentCountry, lngLat) { currentCity ->
                PrefsManager["CURRENT_CITY"] = currentCity

                if (!currentCity.mosquesLink.isNullOrEmpty()) {

                    mainViewModel.getClosestMosques(currentCity.mosquesLink, lngLat) { currentMosque ->
                        PrefsManager["CURRENT_MOSQUE"] = currentMosque

                        PrefsManager["LONGITUDE"] = currentMosque.location[0].long.toFloat()
                        PrefsManager["LATITUDE"] = currentMosque.location[0].lat.toFloat()

                        if (PrefsManager["AUTO_SETTINGS", true]) {
                            mainViewModel.fetchPrayerTimes(currentMosque.link)
                            PrayerTimes.changeAddress()
                        } else {
                            getCalculatedTimes()
                        }
                    }

                } else {
                    if (currentCity.link.isNotEmpty()) {
                        PrefsManager["CURRENT_MOSQUE"] = null

                        PrefsManager["LONGITUDE"] = currentCity.location[0].long.toFloat()
                        PrefsManager["LATITUDE"] = currentCity.location[0].lat.toFloat()

                        if (PrefsManager["AUTO_SETTINGS", true]) {
                            mainViewModel.fetchPrayerTimes(currentCity.link)
                        } else {
                            getCalculatedTimes()
                        }
                    } else {
                        PrefsManager["CURRENT_MOSQUE"] = null

                        PrefsManager["LONGITUDE"] = currentCity.location[0].long.toFloat()
                        PrefsManager["LATITUDE"] = currentCity.location[0].lat.toFloat()

                        PrefsManager["AUTO_SETTINGS"] = false
                        getCalculatedTimes()
                    }
                }
            }
        }
    }

    /**
     * 5 March gives "05/03". The year is not included, and the server map is matched on these
     * strings with contains.
     */
    fun getFormattedDate(date: LocalDate): String {
        return date.format(DateTimeFormatter.ofPattern("dd/MM"))
    }


    /**
     * The FCMNotification passed at launch is read, and the extra is removed before handling. A
     * later restart with the same intent, as recreate does, then finds nothing to repeat.
     */
    private fun checkNotification() {
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("NOTIFICATION", FCMNotification::class.java)
        } else {
            @Suppress("DEPRECATION") intent?.getParcelableExtra<FCMNotification>("NOTIFICATION")
        }
        intent?.removeExtra("NOTIFICATION")
        notification?.let { handleNotification(it) }
    }


    /**
     * Only the first non-empty field acts, in this order: link, pushToApp, pushToImage,
     * pushToVideo, pushToRate, RateInApp, pushToPurchase, pushToFeedback,
     * pushToBatteryOptimization. A payload with both link and pushToImage only opens the browser.
     * The last two fields can be null and then count as empty.
     */
    private fun handleNotification(notification: FCMNotification) {

        if (notification.link.isNotEmpty()) {
            openLinkInBrowser(notification.link)
        } else if (notification.pushToApp.isNotEmpty()) {
            openLinkInBrowser(notification.pushToApp)
        } else if (notification.pushToImage.isNotEmpty()) {
            showImageDialog(notification.pushToImage, notification.appID)
        } else if (notification.pushToVideo.isNotEmpty()) {
            showVideoDialog(notification.pushToVideo, notification.appID)
        } else if (notification.pushToRate.isNotEmpty()) {
            openLinkInBrowser(notification.pushToRate)
        } else if (notification.RateInApp.isNotEmpty()) {
            showInAppRatingDialog()
        } else if (notification.pushToPurchase.isNotEmpty()) {
            showAppPurchaseDialog()
        } else if (notification.pushToFeedback?.isNotEmpty() == true) {
            showReportDialog()
        } else if (notification.pushToBatteryOptimization?.isNotEmpty()==true){
            checkOptimization()
        }
    }

    private fun checkOptimization() {
        val packageName = packageName
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager

        val isOnMiui = Utils.isOnMiui()
        val isAutoStartEnabled = Autostart.isAutoStartEnabled(this)

        // The dialog appears when Utils.isOnMiui() is true and auto-start is off, or on other
        // devices when the app is not exempt from battery optimization. On those other devices its
        // action checks the exemption again when tapped.
        if ((isOnMiui && !isAutoStartEnabled) || (!isOnMiui && !pm.isIgnoringBatteryOptimizations(packageName))) {
            BatteryOptimizationDialog {
                if (isOnMiui) {
                    addAutoStartup(this)
                } else if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    requestBatteryOptimizationExemption(this)
                }
            }.showDialog(supportFragmentManager)
        }
    }

    private fun showReportDialog() {
        // The sheet opens with no preset values and an empty callback.
        val dialog = ReportBottomSheet(null, null, null) {}
        dialog.showDialog(supportFragmentManager)
    }

    private fun showAppPurchaseDialog() {
        val dialog = AppPurchaseDialog {}
        dialog.showDialog(supportFragmentManager)
    }


    /**
     * Any failure, including no app able to handle the URI, is only printed. The analytics event
     * is logged only after the activity has started.
     */
    private fun openLinkInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
            FirebaseAnalytics.getInstance(this).logEvent("action_click_link", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showImageDialog(url: String, appID: String) {
        // The "image" and "video" strings select the MediaDialog mode, and appID passes through to
        // it.
        val dialog = MediaDialog("image", url, appID)
        dialog.showDialog(supportFragmentManager)
        FirebaseAnalytics.getInstance(this).logEvent("action_click_pushToImage", null)
    }

    private fun showVideoDialog(videoUrl: String, appId: String) {
        MediaDialog("video", videoUrl, appId).apply {
            showDialog(supportFragmentManager)
        }
        FirebaseAnalytics.getInstance(this).logEvent("action_click_pushToVideo", null)
    }

    /**
     * A ReviewInfo is requested from Play and the review flow is launched with it. The completion
     * listener does nothing with the result, and a failed request shows nothing.
     */
    private fun startReviewFlow() {
        val manager = reviewManager
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { flowTask ->
                    // The flow has finished.
                }
            } else if (task.exception is ReviewException) {
                // There was some problem; read the error code.
                @ReviewErrorCode val reviewErrorCode =
                    (task.exception as ReviewException).errorCode
            }
        }
    }

    /**
     * RateDialog gets two actions: the first opens the report sheet and the second starts the Play
     * review flow. The event is logged each time the dialog is shown.
     */
    fun showInAppRatingDialog() {
        RateDialog(
            {
                ReportBottomSheet(null, null, null) {}.showDialog(supportFragmentManager)
            }, {
                startReviewFlow()
            }
        ).showDialog(supportFragmentManager)
        FirebaseAnalytics.getInstance(this).logEvent("action_click_RateInApp", null)
    }

    companion object {
        /**
         * This is the same key that checkNotification and onNewIntent read.
         */
        const val NOTIFICATION: String = "NOTIFICATION"

        /**
         * NEW_TASK with CLEAR_TASK clears the existing task and starts a fresh instance. NEW_TASK
         * also allows starting from a non-activity context.
         */
        fun getIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        /**
         * No flags are set. The payload reaches checkNotification in a new instance, or
         * onNewIntent when it is delivered to a running one.
         */
        fun getNotificationIntent(context: Context, notification: FCMNotification) =
            Intent(context, MainActivity::class.java).apply {
                putExtra(NOTIFICATION, notification)
            }
    }
}
