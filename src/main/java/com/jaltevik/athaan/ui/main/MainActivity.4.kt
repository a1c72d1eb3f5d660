package com.jaltevik.athaan.ui.main

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Convention
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayTime
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>(){

    // Returns the day's prayer times without the fifth entry; when the calculation fails,
    // logs the saved settings to analytics, reports the crash and returns an empty list.
    private suspend fun fetchPrayerTimesForDay(cal: Calendar): List<String> {
        return try {
            val prayerTimes = PrayTime.getPrayerTimes(cal)
            try {
                // A list with no fifth entry is caught here and returned as-is, so it never
                // reaches the crash report below.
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
            // With no matching id, currentConvention is null and is sent as the text "null".
            val currentConvention =
                conventions.firstOrNull { it.id == PrefsManager.get("CALCULATION_METHOD", 9) }

            val bundle: Bundle = Bundle()
            bundle.putString("country_ar", currentCountry?.arName)
            bundle.putString("country_en", currentCountry?.enName)
            bundle.putString("city_ar", currentCity?.arName)
            bundle.putString("city_en", currentCity?.enName)
            // Unset coordinates are sent as "0.0".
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
            FirebaseAnalytics.getInstance(this)
                .logEvent("DE_unknown_prayer_crash_58", bundle)

            // The analytics event above is always logged; the token fetch and remote report happen
            // only with a network connection.
            if (isNetworkAvailable()) {
                val context: Context = this@MainActivity
                FirebaseMessaging.getInstance().token.addOnCompleteListener(
                    OnCompleteListener<String?> { task ->
                        val token: String? = task.result
                        val info: JSONObject = getInfo(context)
                        info.put("crashtext", e.message)
                        info.put("crashtext2", e.localizedMessage)
                        // Kept separate so a failure reading the PrayTime fields still lets the
                        // report go out.
                        try {
                            info.put("PrayTime_methodParams",
                                PrayTime.methodParams.map { it.toString() })
                            info.put("crashNum", PrayTime.crashNum.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The right side reads the activity's packageName, because the local is
                        // not in scope in its own initializer.
                        val packageName: String = packageName + ".android"
                        val version: String = appVersion(context)
                        val deviceName: String = getDeviceName()
                        val osVersion: String = OSVersion()
                        val cValue: String = countryCode(context)
                        val mValue: String = AndroidId()

                        // Zero means unset; the timestamp is stored only once, so later reports
                        // reuse it.
                        if (PrefsManager.get("UNIQUE", 0L) == 0L) {
                            val timeInMillis: Long =
                                Calendar.getInstance(Locale("en")).timeInMillis
                            PrefsManager.set("UNIQUE", timeInMillis)

                        }

                        // For example, mValue "abc" and a stored UNIQUE of 123 give "abc123".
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
            // Returned at once; the token callback and report run later and are not awaited.
            ArrayList()
        }
    }
}
