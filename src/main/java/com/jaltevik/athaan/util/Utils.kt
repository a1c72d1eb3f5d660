package com.jaltevik.athaan.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import xyz.kumaraswamy.autostart.Utils

/**
 * Reports each state change of the sheet's bottom sheet behavior once the dialog is shown.
 */
fun initBottomSheetBehavior(fragment: BottomSheetDialogFragment, onStateChanged: (Int) -> Unit) {
    val dialog = fragment.dialog as? BottomSheetDialog ?: return
    dialog.setOnShowListener {
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        BottomSheetBehavior.from(sheet).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged(newState)
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
}

/** Arabic-Indic (and Persian) digits become ASCII digits; other characters stay. */
fun convertArabicNumeralsToEnglish(text: String): String = text.map {
    when (it) {
        in '\u0660'..'\u0669' -> '0' + (it - '\u0660')
        in '\u06F0'..'\u06F9' -> '0' + (it - '\u06F0')
        else -> it
    }
}.joinToString("")

/** "HH:mm" as (hour, minute). */
fun getHourAndMinutes(time: String): Pair<Int, Int> {
    val (hour, minute) = convertArabicNumeralsToEnglish(time).trim().split(":").map { it.trim().toInt() }
    return Pair(hour, minute)
}

/** The month is Calendar's, counted from 0. */
fun isFriday(year: Int, month: Int, day: Int): Boolean = Calendar.getInstance().run {
    set(year, month, day)
    get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY
}

/**
 * True when the active network goes over Wi-Fi, cellular, Ethernet or Bluetooth; whether it
 * reaches the internet is not checked.
 */
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return listOf(
        NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
        NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_BLUETOOTH
    ).any { capabilities.hasTransport(it) }
}

@JvmName("isNetworkAvailableIn")
fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()

fun areNotificationsEnabled(context: Context) =
    NotificationManagerCompat.from(context).areNotificationsEnabled()

fun isOnMiui() = Utils.isOnMiui()

/** Opens MIUI's autostart settings, where the user lets the app start by itself. */
fun Context.addAutoStartup() {
    startActivity(Intent().setComponent(ComponentName(
        "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"
    )))
}

@JvmName("addAutoStartupIn")
fun addAutoStartup(context: Context) = context.addAutoStartup()

/** Asks the system to stop battery optimization for this app (it shows its own prompt). */
fun Context.requestBatteryOptimizationExemption() {
    startActivity(Intent(
        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName")
    ))
}

@JvmName("requestBatteryOptimizationExemptionIn")
fun requestBatteryOptimizationExemption(context: Context) = context.requestBatteryOptimizationExemption()
