package com.jaltevik.athaan.ui.main

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import com.jaltevik.athaan.util.managers.AdsManager
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private lateinit var navController: NavController

    private fun checkReviewShow() {
        var firstLaunchDate = PrefsManager.get<Long>("FIRST_LAUNCH_DATE", 0L)
        if (firstLaunchDate == 0L) {
            PrefsManager.set<Long>("FIRST_LAUNCH_DATE", Calendar.getInstance(Locale.ENGLISH).timeInMillis)
            // Re-reading returns the stored value, so later launches compare against the same
            // number.
            firstLaunchDate = PrefsManager.get<Long>("FIRST_LAUNCH_DATE", 0L)
        }

        val laterReviewDate = PrefsManager.getPreferences().getLong("LATER_REVIEW_DATE", 0L)

        val done = PrefsManager.get<Boolean>("REVIEW_DONE", false)
        // Once REVIEW_DONE is true, neither milestone shows the dialog again.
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
        // Truncating both ends to local midnight counts calendar days. A launch at 23:59 and a
        // check at 00:01 the next day are therefore one day apart.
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
        val millisInOneDay = 1000 * 60 * 60 * 24 // 86,400,000 milliseconds
        // Integer division floors. A span that crosses a 23-hour DST day can come out one day
        // short.
        val differenceDays = diffInMillis / millisInOneDay

        // Strictly greater, so with days = 2 a launch on day 1 first qualifies on day 4. For
        // example, launching at 22:00 on day 1 and checking at 08:00 on day 4 gives midnights
        // three days apart, and 3 > 2.
        return differenceDays > days
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch(Dispatchers.IO) {
            getMainViewModel().fetchConventions()
        }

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
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun onDestroy() {
        RadioPlayerNotificationHelper.hideNotification()
        super.onDestroy()
    }
}
