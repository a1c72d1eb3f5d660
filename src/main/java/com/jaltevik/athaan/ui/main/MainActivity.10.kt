package com.jaltevik.athaan.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.fcm.FCMNotification
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.ui.lookups.batteryoptimization.BatteryOptimizationDialog
import com.jaltevik.athaan.ui.lookups.mediadialog.MediaDialog
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet
import com.jaltevik.athaan.ui.main.settings.mainsettings.purchase.AppPurchaseDialog
import com.jaltevik.athaan.util.addAutoStartup
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes
import com.jaltevik.athaan.util.requestBatteryOptimizationExemption
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import xyz.kumaraswamy.autostart.Autostart
import xyz.kumaraswamy.autostart.Utils

// This excerpt holds the part of MainActivity that resolves a location to its country, city and mosque,
// routes incoming notifications to their screens, and shows the related dialogs.
// Members used here but declared in other parts of the class:
//   val mainViewModel: MainViewModel
//   private fun saveCorrections(corrections: List<Int>?)
//   private fun setCalculationMethod(convention: Int?)
//   private fun getCalculatedTimes()
//   fun fetchPrayerTimes()
//   private fun showVideoDialog(videoUrl: String, appID: String)
//   fun showInAppRatingDialog()
@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private fun handleDifferentCountryLocation(cc: String, lngLat: LatLng) {
        mainViewModel.getCountries(cc) { currentCountry ->
            PrefsManager["CURRENT_COUNTRY"] = currentCountry

            // Corrections and calculation method come from the country before any times are
            // fetched or calculated below.
            saveCorrections(currentCountry.autoSettings?.corrections)
            setCalculationMethod(currentCountry.autoSettings?.convention)

            mainViewModel.getClosestCity(currentCountry, lngLat) { currentCity ->
                PrefsManager["CURRENT_CITY"] = currentCity

                // There are three outcomes. A mosque link means mosque coordinates and mosque
                // times. A city link clears the mosque and uses city coordinates. No link at all
                // forces local calculation.
                if (!currentCity.mosquesLink.isNullOrEmpty()) {

                    mainViewModel.getClosestMosques(currentCity.mosquesLink, lngLat) { currentMosque ->
                        PrefsManager["CURRENT_MOSQUE"] = currentMosque

                        // The stored coordinates come from the mosque's first location entry as
                        // Float, replacing the lngLat passed in.
                        PrefsManager["LONGITUDE"] = currentMosque.location[0].long.toFloat()
                        PrefsManager["LATITUDE"] = currentMosque.location[0].lat.toFloat()

                        // An unset AUTO_SETTINGS counts as true.
                        if (PrefsManager["AUTO_SETTINGS", true]) {
                            mainViewModel.fetchPrayerTimes(currentMosque.link)
                            PrayerTimes.changeAddress()
                        } else {
                            getCalculatedTimes()
                        }
                    }

                } else {
                    if (currentCity.link.isNotEmpty()) {
                        // Clearing the mosque keeps one from an earlier location from staying
                        // selected for this city.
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

                        // With no link to fetch from, auto settings are switched off. Nothing in
                        // this method sets them back on, so later lookups also calculate locally.
                        PrefsManager["AUTO_SETTINGS"] = false
                        getCalculatedTimes()
                    }
                }
            }
        }
    }

    fun getFormattedDate(date: LocalDate): String {
        // For example, 5 March formats as "05/03".
        return date.format(DateTimeFormatter.ofPattern("dd/MM"))
    }


    private fun checkNotification() {
        // From API 33 the typed overload is used; older releases need the deprecated form.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("NOTIFICATION", FCMNotification::class.java)
        } else {
            @Suppress("DEPRECATION") intent?.getParcelableExtra<FCMNotification>("NOTIFICATION")
        }
        notification?.let { handleNotification(it) }
    }


    private fun handleNotification(notification: FCMNotification) {

        // Only the first non-empty field in this order is acted on, so one notification triggers
        // exactly one action. The last two fields are nullable, hence the == true checks.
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
        } else if (notification.rateInApp.isNotEmpty()) {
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

        // On MIUI only autostart is checked. Elsewhere only the battery optimization exemption is
        // checked. The dialog appears only when the relevant one is missing.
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
        val dialog = ReportBottomSheet(null, null, null) {}
        dialog.showDialog(supportFragmentManager)
    }

    private fun showAppPurchaseDialog() {
        val dialog = AppPurchaseDialog {}
        dialog.showDialog(supportFragmentManager)
    }


    private fun openLinkInBrowser(url: String) {
        // Catches failures such as no app handling the URL. The event is logged only after
        // startActivity returns.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
            FirebaseAnalytics.getInstance(this).logEvent("action_click_link", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showImageDialog(url: String, appID: String) {
        val dialog = MediaDialog("image", url, appID)
        dialog.showDialog(supportFragmentManager)
        FirebaseAnalytics.getInstance(this).logEvent("action_click_pushToImage", null)
    }


}
