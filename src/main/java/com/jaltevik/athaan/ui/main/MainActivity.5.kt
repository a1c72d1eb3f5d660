package com.jaltevik.athaan.ui.main

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Convention
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.util.managers.scheduleAthanNotifications
import com.jaltevik.athaan.util.prayertimescalculations.PrayTime
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    // Schedules the athan notifications for the next 15 days; on failure the crash is
    // reported together with the saved location and calculation settings.
    private suspend fun schedulePrayerNotificationsForNextDays() {
        val today = Calendar.getInstance(Locale("en"))
        // The try wraps the whole loop, so a failure on any day stops scheduling the remaining
        // days. Days already scheduled are kept.
        try {
            for (i in 0..14) {
                var prayerTimes =
                        PrayTime.getPrayerTimes(today)

                // Indices after 4 shift down by one once this entry is removed. A list with fewer
                // than five entries throws here, which the catch below handles.
                prayerTimes.removeAt(4)
                scheduleAthanNotifications(
                        mainViewModel.language,
                        this,
                        today,
                        applyPrayerTimeCorrections(ArrayList(adjustTimesBasedOnSummer(prayerTimes)))
                )
                // The same Calendar is moved forward in place, so iteration i uses the start date
                // plus i days.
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
            // This is null when no saved convention has the stored CALCULATION_METHOD id (default
            // 9). It is then reported as the string "null".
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
            // Missing coordinates fall back to 0f and are reported as "0.0".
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
                // The token arrives asynchronously, so the crash report is sent from this listener
                // after the function has already returned.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { result ->
                    val token =
                            try {
                                // Reading the result throws if the token task failed. The
                                // empty-string fallback still lets the report go out without a
                                // token.
                                result.result
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                    val crashData = appActivity.getInfo(appActivity)

                    // This e is still the scheduling exception. The catch around the token read
                    // declares its own e, which shadows the outer one only inside that block.
                    crashData.put("crashtext", e.message)
                    crashData.put("crashtext2", e.localizedMessage)

                    // This is guarded separately so a failure while converting methodParams does
                    // not stop the report.
                    try {
                        crashData.put(
                                "PrayTime.methodParams",
                                PrayTime.methodParams.map { it.toString() }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    crashData.put("crashNum", PrayTime.crashNum.toString())

                    val packageName =
                            appActivity.packageName + ".android"
                    val versionNumber = appActivity.appVersion(appActivity)
                    val deviceName = appActivity.deviceName
                    val androidVersion = appActivity.OSVersion()
                    val countryCode = appActivity.countryCode(appActivity)
                    val androidID = appActivity.AndroidId()
                    // UNIQUE is written once, as the current time in milliseconds, when it is
                    // still 0. Later reports reuse that stored value. For example, an Android ID
                    // "abc" and a stored 12345 give the identifier "abc12345".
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

}
