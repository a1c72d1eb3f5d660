/*
 * Shows a bottom sheet where the user types a problem report, and builds the device and settings
 * details sent with it. Tapping send checks the network and the text, then fetches the Firebase
 * messaging token asynchronously. Inside that callback it gathers a JSON snapshot from getInfo
 * plus app, device and user identifiers, and calls one of four ReportViewModel methods, picked by
 * which constructor argument is non-null. The view model's loading, error and success flows drive
 * the progress bar and the result dialogs. The top-level helpers read system services, storage
 * stats and PrefsManager keys, turning the saved city, country, mosque and per-prayer settings
 * into nested JSON.
 */
package com.jaltevik.athaan.ui.lookups.report

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.datasource.remote.requestmodel.ReportHadith
import com.jaltevik.athaan.data.model.lookups.City
import com.jaltevik.athaan.data.model.lookups.Country
import com.jaltevik.athaan.data.model.lookups.Mosque
import com.jaltevik.athaan.databinding.BottomSheetReportBinding
import com.jaltevik.athaan.ui.lookups.toastdialog.ToastDialog
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.uiutils.textWatcher
import com.jaltevik.athaan.util.isNetworkAvailable
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import xyz.kumaraswamy.autostart.Autostart
import xyz.kumaraswamy.autostart.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The constructor arguments choose the kind of report. If more than one is set, hadith wins, then
 * athkarData, then duaaData; with none set, the general report is sent. success runs when the view
 * model reports success, before the sheet is dismissed.
 */
@AndroidEntryPoint
class ReportBottomSheet(
    val hadith: ReportHadith? = null,
    val athkarData: String? = null,
    val duaaData: Map<String, String>? = null,
    val success: () -> Unit = {}
) : Hilt_ReportBottomSheet<BottomSheetReportBinding>() {
    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.bottom_sheet_report
    // Obtained with viewModels(), so the view model belongs to this sheet and its flows end with
    // it.
    override val viewModel: ReportViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Logged only when the sheet opens fresh, because a re-created sheet has already returned
        // above.
        FirebaseAnalytics
            .getInstance(requireContext())
            .logEvent("DE_open_report", null)
        isCancelable = true
        initClicks()
        observeViewModel()
        reportTextWatcher()
        // The text box starts empty, so the button starts disabled; the watcher turns it on once
        // text appears.
        setSendButtonEnabled(false)
    }

    private fun reportTextWatcher() {
        // Runs on every edit, so clearing the text disables the button again.
        binding.reportTxt.addTextChangedListener(textWatcher {
            setSendButtonEnabled(it.isNotEmpty())
        })
    }

    private fun setSendButtonEnabled(enabled: Boolean) {
        binding.saveBtn.isEnabled = enabled

        // The tint is switched by hand next to isEnabled, so a disabled button also looks grey.
        val buttonColor = if (enabled) {
            ContextCompat.getColor(requireContext(), R.color.dark_color)
        } else {
            ContextCompat.getColor(requireContext(), R.color.grey)
        }

        binding.saveBtn.backgroundTintList = ColorStateList.valueOf(buttonColor)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        
        // Resizes the window when the keyboard opens, so the report text box and send button stay
        // reachable.
        dialog.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        
        return dialog
    }

    private fun observeViewModel() {
        viewModel.apply {
            loading.collectFlow {
                binding.loadingProgress.isVisible = it
            }
            error.collectFlow {
                // An empty string on the error flow means no error, so nothing is shown for it.
                if (it.isNotEmpty()) {
                    ToastDialog(
                        getString(R.string.error_report_title),
                        getString(R.string.error_report_desc),
                        "",
                        {}
                    ).showDialog(parentFragmentManager)
                }
            }
            success.collectFlow {
                // Only a true value acts: the caller's callback runs first, then the sheet closes,
                // then the confirmation dialog is shown on the parent's fragment manager.
                if (it) {
                    this@ReportBottomSheet.success()
                    dismiss()

                    ToastDialog(
                        getString(R.string.success_report_title),
                        getString(R.string.success_report_desc),
                        "",
                        {}
                    ).showDialog(parentFragmentManager)
                }
            }
        }
    }

    @SuppressLint("HardwareIds", "BatteryLife")
    private fun initClicks() {
        binding.saveBtn.click {
            val context = requireActivity()
            // When offline, nothing is sent and the internet dialog is shown instead.
            if (context.isNetworkAvailable()) {
                // This check repeats the button's enabled rule; empty text sends nothing and shows
                // no message.
                if (binding.reportTxt.text.toString().isNotEmpty()) {
                    var pnToken = ""
                    // The token arrives asynchronously, so every later step runs inside this
                    // listener and not right after the tap.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (!isAdded || view == null) return@addOnCompleteListener
                        // A failed token fetch still sends the report, just with an empty token.
                        pnToken = if (task.isSuccessful) task.result.orEmpty() else ""

                        Timber.e("myToken $pnToken")

                        val infoJson = requireContext().getInfo(requireContext())
                        // The package name with ".android" appended, e.g. "com.jaltevik.athaan"
                        // becomes "com.jaltevik.athaan.android".
                        val appId = requireContext().packageName + ".android"
                        val appVersion = requireContext().appVersion(requireContext())
                        val deviceName = getDeviceName()
                        val osVersion = requireContext().OSVersion()
                        val countryName = requireContext().countryCode(requireContext())
                        val comment = binding.reportTxt.text.toString()
                        val androidID = requireContext().AndroidId()
                        // UNIQUE is created once, from the current time in milliseconds, and then
                        // reused; 0 means it was never stored.
                        var unique = PrefsManager.get("UNIQUE", 0L)
                        if (unique == 0L) {
                            unique = Calendar.getInstance().timeInMillis
                            PrefsManager.set("UNIQUE", unique)
                        }
                        // Joins the Android ID and the stored number with no separator, e.g.
                        // "a1b2" and 1234 give "a1b24234".
                        val userId = "$androidID$unique"

                        // The checks run in a fixed order, so a sheet built with both hadith and
                        // duaaData sends only the hadith report.
                        if (hadith != null) {
                            viewModel.reportHadith(
                                infoJson,
                                appId,
                                appVersion,
                                deviceName,
                                osVersion,
                                countryName,
                                pnToken,
                                comment,
                                userId,
                                hadith
                            )
                        } else if (athkarData != null) {
                            viewModel.reportTheker(
                                infoJson,
                                appId,
                                appVersion,
                                deviceName,
                                osVersion,
                                countryName,
                                pnToken,
                                comment,
                                userId,
                                athkarData
                            )
                        } else if (duaaData != null) {
                            Log.v("sample_dev", "initClicks: Report duaaa")
                            viewModel.reportDuaa(
                                infoJson,
                                appId,
                                appVersion,
                                deviceName,
                                osVersion,
                                countryName,
                                pnToken,
                                comment,
                                userId,
                                duaaData
                            )
                        } else {
                            viewModel.report(
                                infoJson,
                                appId,
                                appVersion,
                                deviceName,
                                osVersion,
                                countryName,
                                pnToken,
                                comment,
                                userId
                            )
                        }
                    }
                }
            } else {
                ToastDialog(
                    getString(R.string.internet_on_title),
                    getString(R.string.internet_on_message),
                    "",
                    {}
                ).showDialog(parentFragmentManager)
            }
        }
    }
}

// The device facts that a report carries; MainActivity's crash reports carry them too.

private fun Context.checkNotificationPermission(): Boolean {
    // From Android 13 this asks whether the runtime notification permission is granted; on older
    // versions it asks whether notifications are enabled for the app.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
}

/**
 * Checks fine location only, so an app that holds only coarse location reports "Not Granted".
 */
fun Context.isLocationPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Avoids repeating the brand. Manufacturer "OnePlus" with model "OnePlus 9" gives "OnePlus 9";
 * "samsung" with "SM-G991B" gives "Samsung SM-G991B".
 */
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return if (model.startsWith(manufacturer)) capitalize(model) else capitalize(manufacturer) + " " + model
}

/**
 * Uppercases the first character with an English locale, so the result does not change with the
 * device language; the rest of the string is left as it is.
 */
private fun capitalize(s: String): String {
    if (s.isEmpty()) return s
    return s.substring(0, 1).uppercase(Locale("en")) + s.substring(1)
}

/**
 * Falls back to "1" when the package manager cannot find this app's own package.
 */
fun Context.appVersion(context: Context): String {
    return try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionName.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        "1"
    }
}

fun Context.OSVersion(): String = Build.VERSION.RELEASE


/**
 * Returns "UNKNOWN" when the setting is null and "ERROR" when reading it throws, so a caller
 * always gets a string.
 */
@SuppressLint("HardwareIds")
fun Context.AndroidId(): String {
    return try {
        Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        ) ?: "UNKNOWN"
    } catch (e: Exception) {
        Timber.e("AndroidId", "Error getting Android ID", e)
        "ERROR"
    }
}

/**
 * Counts the free blocks on the data partition that are available to apps, times the block size,
 * in bytes.
 */
fun getAvailableInternalMemorySize(): Long {
    val path = Environment.getDataDirectory()
    val stat = StatFs(path.path)
    val blockSize = stat.blockSizeLong
    val availableBlocks = stat.availableBlocksLong
    return availableBlocks * blockSize
}

/**
 * Returns total internal memory size.
 */
fun getTotalInternalMemorySize(): Long {
    val path = Environment.getDataDirectory()
    val stat = StatFs(path.path)
    val blockSize = stat.blockSizeLong
    val totalBlocks = stat.blockCountLong
    return totalBlocks * blockSize
}

/**
 * Returns used internal memory size.
 */
fun getUsedInternalMemorySize(): Long {
    // The difference of the two helpers above; for example, 64 GiB total with 20 GiB available
    // gives 44 GiB used.
    return getTotalInternalMemorySize() - getAvailableInternalMemorySize()
}

/**
 * Uses binary units: 1536 bytes gives temp 1.5 and "1.50 KB"; 5368709120 falls in the GB range and
 * gives "5.00 GB". Values under 1024 print as whole bytes.
 */
fun getSize(size: Long): String {
    val temp = size / 1024.toDouble()
    val temp2 = temp / 1024
    val temp3 = temp2 / 1024
    val temp4 = temp3 / 1024
    return if (size < 1024) "$size Bytes" else if (size in 1024..1048575) "${
        String.format(
            "%.2f",
            temp
        )
    } KB" else if (size in 1048576..1073741823) "${
        String.format(
            "%.2f",
            temp2
        )
    } MB" else if (size in 1073741824..1099511627775) "${
        String.format(
            "%.2f",
            temp3
        )
    } GB" else if (size >= 1099511627776) "${
        String.format(
            "%.2f",
            temp4
        )
    } TB" else ""
}

/**
 * Reports the last-modified time of the installed app file as dd-MM-yyyy; if the package is not
 * found, today's date is used.
 */
fun getDate(context: Context): String {

    val packageManager = context.packageManager
    return try {
        val filePath = packageManager.getApplicationInfo("com.jaltevik.athaan", 0).sourceDir
        val lastModDate = File(filePath).lastModified()
        val date = Date(lastModDate)
        val formatter = SimpleDateFormat("dd-MM-yyyy")
        formatter.format(date)
    } catch (e: PackageManager.NameNotFoundException) {
        SimpleDateFormat("dd-MM-yyyy", Locale("en")).format(Date())
    }
}

/**
 * Always returns the language of a fixed Arabic locale, not the device language.
 */
fun languageCode(): String {

    return Locale("ar").language
}

/**
 * Uppercases the country ISO code reported by the mobile network, e.g. "sa" becomes "SA".
 */
fun Context.countryCode(context: Context): String {
    val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return telephonyManager.networkCountryIso.uppercase(Locale("en"))
}

/**
 * Every field goes into one try block, so a JSONException stops filling and returns the object
 * with only the fields written so far.
 */
fun Context.getInfo(context: Context): JSONObject {
    val info = JSONObject()
    try {
        val storageObject = JSONObject()

        storageObject.put("usedDiskSpace", getSize(getUsedInternalMemorySize()))
        storageObject.put("freeDiskSpace", getSize(getAvailableInternalMemorySize()))
        storageObject.put("totalDiskSpace", getSize(getTotalInternalMemorySize()))

        info.put("deviceManufacturer", Build.MANUFACTURER)
        info.put("deviceModel", Build.MODEL)

        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isBatteryOptimizationDisabled = powerManager.isIgnoringBatteryOptimizations(context.packageName)
        info.put("isBatteryOptimizationDisabled", isBatteryOptimizationDisabled)

        // Before Android 12 there is no exact-alarm permission to check, so true is reported.
        val canScheduleExactAlarms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
        info.put("canScheduleExactAlarms", canScheduleExactAlarms)

        val notificationVolume = try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val current = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
            "$current/$max"
        } catch (e: Exception) {
            "Unknown"
        }
        info.put("notificationVolume", notificationVolume)

        // The autostart field appears only on MIUI devices, so consumers must accept it being
        // absent.
        if (Utils.isOnMiui()) {
            info.put("autostart", Autostart.isAutoStartEnabled(this))
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = notificationManager.getNotificationChannel("athan_channel")
        // True only if the "athan_channel" channel exists, has a sound and has at least default
        // importance; a missing channel gives false.
        val isChannelSoundEnabled = channel?.sound != null && channel.importance >= NotificationManager.IMPORTANCE_DEFAULT
        info.put("isNotificationChannelSoundEnabled", isChannelSoundEnabled)

        info.put("isAppLocked", false)
        info.put("TrackingEnabled", false)

        info.put("storage", storageObject)

        info.put("userCreatedAt", getDate(context))
        info.put("CountryCode", countryCode(context))
        info.put("languageCode", languageCode())
        info.put("isNotificationGranted",
            if (checkNotificationPermission()) "Granted" else "Not Granted"
        )
        info.put("isLocationGranted",
            if (!isLocationPermissionGranted()) "Not Granted" else "Granted"
        )

        // When no location was stored, both coordinates are reported as 0.0.
        info.put("Longitude", PrefsManager.get("LONGITUDE", 0.0F))
        info.put("Latitude", PrefsManager.get("LATITUDE", 0.0F))

        val city: City? = PrefsManager.get<City>("CURRENT_CITY")
        val country: Country? = PrefsManager.get<Country>("CURRENT_COUNTRY")
        val mosque: Mosque? = PrefsManager.get<Mosque>("CURRENT_MOSQUE")

        // Auto settings without any city or mosques link are reported as 2
        val autoSettings = PrefsManager.get("AUTO_SETTINGS", true)
        if (autoSettings && city?.link.isNullOrEmpty() && city?.mosquesLink.isNullOrEmpty()) {
            info.put("AutoSettings", 2)
        } else {
            // Otherwise the stored boolean is written, so AutoSettings can be 2, true or false.
            info.put("AutoSettings", PrefsManager.get("AUTO_SETTINGS", true))
        }
        info.put("AutoDetect", PrefsManager.get("AUTO_LOCATION", true))

        // Country and City are always present, as empty objects when nothing is saved, while
        // Mosque is left out entirely when none is saved.
        info.put("Country", countryToJson(country))
        info.put("City", cityToJson(city))
        if (mosque != null) {
            info.put("Mosque", mosqueToJson(mosque))
        }

        // The defaults are what a user who never picked a sound is reported with: "makkah" for
        // Fajr and "athaan_makka_default" for the other prayers.
        val prayerSounds = listOf(
            "Fajr" to PrefsManager.get("FAJR_SOUND", "makkah"),
            "Dhuhr" to PrefsManager.get("DUHUR_SOUND", "athaan_makka_default"),
            "Asr" to PrefsManager.get("ASR_SOUND", "athaan_makka_default"),
            "Maghrib" to PrefsManager.get("MAGHRIB_SOUND", "athaan_makka_default"),
            "Isha" to PrefsManager.get("ISHA_SOUND", "athaan_makka_default")
        )

        val prayerSoundsJson = JSONObject().apply {
            prayerSounds.forEach { (key, value) -> put(key, value) }
        }
        info.put("PrayerSounds", prayerSoundsJson)

        // Each prayer name maps to its PrefsManager switch key, read with true as the default, so
        // unset switches report as on.
        val prayerNotifications = listOf(
            "Fajr" to "FAJR_SWITCH",
            "Dhuhr" to "DUHUR_SWITCH",
            "Asr" to "ASR_SWITCH",
            "Maghrib" to "MAGHRIB_SWITCH",
            "Isha" to "ISHA_SWITCH"
        )
        val prayerNotificationsJson = JSONObject().apply {
            prayerNotifications.forEach { (key, switch) ->
                put(key, PrefsManager.get(switch, true))
            }
        }
        info.put("PrayersNotifications", prayerNotificationsJson)

        info.put("PrePrayersNotifications", getPrayersNotificationsJson(true))
        info.put("PostPrayersNotifications", getPrayersNotificationsJson(false))
        // The stored version floats are sent as strings, e.g. "0.0" when never saved.
        info.put("CountriesVersion", PrefsManager.get("COUNTRIES_VERSION", 0.0F).toString())
        info.put("ConventionsVersion", PrefsManager.get("CONVENTIONS_VERSION", 0.0F).toString())

    } catch (e: JSONException) {
        e.printStackTrace()
    }

    return info
}

/**
 * A null country yields an empty JSON object rather than null; auto-settings are added only when
 * present, with corrections converted to integers.
 */
private fun countryToJson(country: Country?) = JSONObject().apply {
    if (country == null) return@apply
    put("enName", country.enName)
    put("arName", country.arName)
    put("link", country.link)
    put("version", country.version)
    put("cc", country.cc)
    put("cityRadius", country.cityRadius)

    country.autoSettings?.let { auto ->
        put("auto-settings", JSONObject().apply {
            put("juristic", auto.juristic)
            put("convention", auto.convention)
            put("corrections", JSONArray(auto.corrections.map { it.toInt() }))
        })
    }
}

/**
 * A null mosque yields an empty object; each location point becomes an object with lat and long
 * keys.
 */
fun mosqueToJson(mosque: Mosque?) = JSONObject().apply {
    if (mosque == null) return@apply
    put("ID", mosque.id)
    put("version", mosque.version)
    put("arName", mosque.arName)
    put("enName", mosque.enName)
    put("link", mosque.link)
    put("location", JSONArray(mosque.location.map { location ->
        JSONObject().apply {
            put("lat", location.lat)
            put("long", location.long)
        }
    }))
}

/**
 * Same pattern as the mosque version: a null city gives an empty object, otherwise its fields plus
 * a list of lat/long points.
 */
private fun cityToJson(city: City?) = JSONObject().apply {
    if (city == null) return@apply
    put("ID", city.ID)
    put("link", city.link)
    put("arName", city.arName)
    put("version", city.version)
    put("enName", city.enName)
    put("mosquesLink", city.mosquesLink)
    put("location", JSONArray(city.location.map { location ->
        JSONObject().apply {
            put("lat", location.lat)
            put("long", location.long)
        }
    }))
}

/**
 * Builds keys from a prayer prefix and the flag, e.g. true gives "IS_FAJER_PRE" and false gives
 * "IS_FAJER_POST"; any unset key reports false.
 */
private fun getPrayersNotificationsJson(isPre: Boolean): JSONObject {
    val notifications = listOf(
        "Fajr" to "IS_FAJER".plus(if (isPre) "_PRE" else "_POST"),
        "Dhuhr" to "IS_DUHUR".plus(if (isPre) "_PRE" else "_POST"),
        "Asr" to "IS_ASR".plus(if (isPre) "_PRE" else "_POST"),
        "Maghrib" to "IS_MAGHRIB".plus(if (isPre) "_PRE" else "_POST"),
        "Isha" to "IS_ISHA".plus(if (isPre) "_PRE" else "_POST")
    )
    return JSONObject().apply {
        notifications.forEach { (prayer, key) ->
            put(prayer, PrefsManager.get(key, false))
        }
    }
}
