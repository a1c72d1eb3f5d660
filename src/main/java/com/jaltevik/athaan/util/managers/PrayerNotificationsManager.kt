/*
 * Schedules exact alarms that deliver prayer-time and reminder notifications through
 * AlarmsNotificationReceiver, and cancels them again. scheduleAthanNotifications turns one day's
 * list of prayer times into calls to scheduleNotification. After the last prayer it also adds the
 * athkar, Khetmeh, Kahf and midnight reminders, with the midnight time taken from midnightDefault.
 * scheduleNotification replaces the alarm for an id through cancelNotification and setAlarm, then
 * adds optional pre and post alarms at fixed id offsets driven by PrefsManager settings. Every
 * alarm is keyed by its PendingIntent request code, so the cancel functions rebuild the same
 * receiver intent with the ids they expect.
 */
package com.jaltevik.athaan.util.managers

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.jaltevik.athaan.R
import com.jaltevik.athaan.fcm.AlarmsNotificationReceiver
import com.jaltevik.athaan.util.NotificationType
import com.jaltevik.athaan.util.PrayerType
import com.jaltevik.athaan.util.getHourAndMinutes
import com.jaltevik.athaan.util.isFriday
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Sets the main alarm for notificationId, then handles the pre alarm at id + 11 and the post alarm
 * at id + 21, but only when notificationType equals some PrayerType value. Each of those slots is
 * cancelled before its enable flag is read, so turning a setting off removes an alarm left from an
 * earlier call. month is zero-based, as Calendar.set expects.
 */
fun scheduleNotification(
    context: Context,
    notificationId: Int,
    hour: Int,
    minutes: Int,
    year: Int,
    month: Int,
    day: Int,
    notificationTitle: String,
    notificationMessage: String,
    notificationType: Int
) {
    val alarmManager: AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Seconds are set to zero and the other fields come from the arguments; a time already past is
    // moved a day ahead later, in setAlarm.
    val calendar = Calendar.getInstance().apply {
        set(year, month, day, hour, minutes, 0)
    }

    // Clears whatever alarm is already held under this request code before the new one is
    // registered.
    cancelNotification(context, alarmManager, notificationId)
    setAlarm(
        context,
        alarmManager,
        notificationId,
        calendar,
        notificationTitle,
        notificationMessage,
        notificationType
    )

    // Define the mapping for pre notification settings
    val notificationSettings = mapOf(
        PrayerType.Fajr to Pair("IS_FAJER_PRE", "FAJER_PRE_VALUE"),
        PrayerType.Dhuhr to Pair("IS_DUHUR_PRE", "DUHUR_PRE_VALUE"),
        PrayerType.Asr to Pair("IS_ASR_PRE", "ASR_PRE_VALUE"),
        PrayerType.Maghrib to Pair("IS_MAGHRIB_PRE", "MAGHRIB_PRE_VALUE"),
        PrayerType.Isha to Pair("IS_ISHA_PRE", "ISHA_PRE_VALUE")
    )

    // Check pre notification settings
    val preNotificationType = PrayerType.entries.find { it.value == notificationType }
    preNotificationType?.let { type: PrayerType ->
        notificationSettings[type]?.let { (isPreKey, valueKey) ->
            cancelNotification(context, alarmManager, notificationId + 11)
            // An absent flag reads as false, which leaves the slot cancelled above.
            val isPreZanEnabled = PrefsManager.get(isPreKey, false)
            if (isPreZanEnabled) {
                val preAlarmCalendar = calendar.clone() as Calendar
                val minutes = PrefsManager.get(valueKey, 0)
                // The stored offset is added as it is, so its sign decides the direction: -10 on a
                // 04:30 alarm gives 04:20, and 10 gives 04:40. A missing value is 0, which lands
                // on the prayer time itself.
                preAlarmCalendar.add(Calendar.MINUTE, minutes)
                // The notification type is used as the index into the prayer-name table.
                val preConfirmNot = getPrayerName(notificationType, context)
                val preConfirmSub = context.getString(R.string.pre_prayer_notification)

                setAlarm(
                    context,
                    alarmManager,
                    notificationId + 11,
                    preAlarmCalendar,
                    preConfirmNot,
                    preConfirmSub,
                    NotificationType.PreAthan.value
                )
            }
        }
    }

    // Define the mapping for post notification settings
    val postNotificationSettings = mapOf(
        PrayerType.Fajr to Pair("IS_FAJER_POST", "FAJER_POST_VALUE"),
        PrayerType.Dhuhr to Pair("IS_DUHUR_POST", "DUHUR_POST_VALUE"),
        PrayerType.Asr to Pair("IS_ASR_POST", "ASR_POST_VALUE"),
        PrayerType.Maghrib to Pair("IS_MAGHRIB_POST", "MAGHRIB_POST_VALUE"),
        PrayerType.Isha to Pair("IS_ISHA_POST", "ISHA_POST_VALUE")
    )

    // Check post notification settings
    val postNotificationType = PrayerType.entries.find { it.value == notificationType }
    // Mirrors the pre block with the POST keys, request code id + 21 and the PostAthan type; a
    // stored 15 on a 13:00 alarm gives 13:15.
    postNotificationType?.let { type ->
        postNotificationSettings[type]?.let { (isPostKey, postValueKey) ->
            cancelNotification(context, alarmManager, notificationId + 21)
            val isPostZanEnabled = PrefsManager.get(isPostKey, false)
            if (isPostZanEnabled) {
                val postAlarmCalendar = calendar.clone() as Calendar
                val postMinutes = PrefsManager.get(postValueKey, 0)
                postAlarmCalendar.add(Calendar.MINUTE, postMinutes)
                val postConfirmNot = getPrayerName(notificationType, context)
                val postConfirmSub = context.getString(R.string.post_prayer_notification)

                setAlarm(
                    context,
                    alarmManager,
                    notificationId + 21,
                    postAlarmCalendar,
                    postConfirmNot,
                    postConfirmSub,
                    NotificationType.PostAthan.value
                )
            }
        }
    }
}

/**
 * Registers one exact wake-up alarm whose broadcast carries the title, body, id, trigger time and
 * type as extras. On Android 12 and later it returns without scheduling when exact alarms are not
 * permitted. Exceptions from the PendingIntent or AlarmManager calls are logged, not thrown.
 */
private fun setAlarm(
    context: Context,
    alarmManager: AlarmManager,
    notificationId: Int,
    calendar: Calendar,
    notificationTitle: String,
    notificationMessage: String,
    notificationType: Int
) {
    // Move to the next day if the notification time is in the past
    val now = Calendar.getInstance()
    // Works on a copy, so the caller's calendar, which is reused for the pre and post offsets, is
    // not shifted. A 05:00 target checked at 06:30 becomes 05:00 the next day; only one day is
    // ever added.
    val scheduledTime = (calendar.clone() as Calendar).apply {
        if (timeInMillis < now.timeInMillis) {
            add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    // canScheduleExactAlarms exists only from API 31, hence the version guard; without the
    // permission, setExactAndAllowWhileIdle throws a SecurityException there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (!alarmManager.canScheduleExactAlarms()) {
            Timber.e("Cannot schedule exact alarm - permission denied")
            return
        }
    }

    val intent = Intent(context, AlarmsNotificationReceiver::class.java).apply {
        putExtra("title", notificationTitle)
        putExtra("body", notificationMessage)
        putExtra("notification_id", notificationId)
        putExtra("scheduled_time", scheduledTime.timeInMillis)
        putExtra("notification_type", notificationType)
    }

    try {
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code, so the new
        // extras are the ones delivered. From Android 12 a mutability flag must be given
        // explicitly.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }

        // The request code is the notification id. Extras are ignored when PendingIntents are
        // matched, so the cancel functions find this alarm with a bare receiver intent and the
        // same code.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId,
            intent,
            flags
        )

        // RTC_WAKEUP with the AllowWhileIdle variant fires at the wall-clock time even while the
        // device is dozing.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            scheduledTime.timeInMillis,
            pendingIntent
        )

        Timber.e("Type: $notificationType - ID: $notificationId - SET ALARM ${scheduledTime.time}")
    } catch (e: Exception) {
        Timber.e(e, "Failed to set alarm")
    }
}

/**
 * Maps 0 to 4 to the Fajr, Shorouq, Dhuhr, Asr and Maghrib strings; any other value, negatives
 * included, yields Isha.
 */
private fun getPrayerName(index: Int, context: Context): String {
    return when (index) {
        0 -> context.getString(R.string.fajir)
        1 -> context.getString(R.string.shoroq)
        2 -> context.getString(R.string.dhuhur)
        3 -> context.getString(R.string.asr)
        4 -> context.getString(R.string.maghrib)
        else -> context.getString(R.string.isha)
    }
}

/**
 * Builds a PendingIntent with the same receiver and request code that setAlarm uses, then cancels
 * both the alarm and the PendingIntent.
 */
private fun cancelNotification(context: Context, alarmManager: AlarmManager, notificationId: Int) {
    val intent = Intent(context, AlarmsNotificationReceiver::class.java)
    val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE

    val pendingIntent = PendingIntent.getBroadcast(
        context,
        notificationId,
        intent,
        flags
    )

    alarmManager.cancel(pendingIntent)
    pendingIntent.cancel()
}

/**
 * Packs day of year and type value into one id: day 45 with a type value of 3 gives 4503. Callers
 * add offsets of 1 to 5, 11 and 21 to such ids, so they stay in that day's block of 100 only while
 * value plus offset is below 100.
 */
fun generateNotificationId(dayOfYear: Int, prayerType: NotificationType): Int {
    return dayOfYear * 100 + prayerType.value
}

/**
 * Uses the date in cal and needs at least five and at most six entries in prayerTimes, in the same
 * order as prayerTypes.
 */
@SuppressLint("SimpleDateFormat")
fun scheduleAthanNotifications(
    lang: String,
    context: Context,
    cal: Calendar,
    prayerTimes: ArrayList<String>
) {
    // cancelPrevNotif sets this flag, so its wide sweep of request codes runs only until the flag
    // has been stored once.
    val hasCoordinates =
        PrefsManager.get("CANCELLED_OLD_ALARMS", false)
    if (!hasCoordinates) {
        cancelPrevNotif(context)
    }

    // A type's position here must match its time's position in prayerTimes; the type supplies both
    // the id and the name index.
    val prayerTypes = listOf(
        NotificationType.Fajr,
        NotificationType.Sunrise,
        NotificationType.Dhuhr,
        NotificationType.Asr,
        NotificationType.Maghrib,
        NotificationType.Isha
    )

    val year = cal.get(Calendar.YEAR)
    val month = cal.get(Calendar.MONTH)
    val day = cal.get(Calendar.DAY_OF_MONTH)
    val dayOfYear = cal.get(Calendar.DAY_OF_YEAR)
    // Takes Fajr from the first entry and Maghrib from the fifth, which is the Maghrib position in
    // prayerTypes. The 1:00 defaults stay in place only when the parse below gives no date.
    var mStartTime = midnightDefault(prayerTimes.first(), prayerTimes[4])
    var midnightHour = 1
    var midnightMin = 0

    // Reads back the "hh:mm a" text returned by midnightDefault; HOUR_OF_DAY then gives the
    // 24-hour value, so "01:00 AM" yields 1 and 0.
    val format = SimpleDateFormat("hh:mm a", Locale("en"))
    val date = format.parse(mStartTime)
    date?.let {
        val cal = Calendar.getInstance()
        cal.time = date
        midnightHour = cal.get(Calendar.HOUR_OF_DAY)
        midnightMin = cal.get(Calendar.MINUTE)
    }
    // Each time is split on the colon and both parts are parsed as integers, so entries must be
    // plain 24-hour text: "13:05" gives hour 13, minute 5.
    prayerTimes.forEachIndexed { index, time ->
        val (hour, minute) = time.split(":").map { it.toInt() }
        val notificationId = generateNotificationId(dayOfYear, prayerTypes[index])
        val notificationTitle: String
        val notificationMessage: String
        if (index == 0) {
            notificationMessage = context.getString(R.string.salah_desc_fajr)
        } else if (index == 1) {
            notificationMessage = context.getString(R.string.salah_desc_shorouq)
        } else if (index == 2) {
            notificationMessage = context.getString(R.string.salah_desc_duhur)
        } else if (index == 3) {
            notificationMessage = context.getString(R.string.salah_desc_asr)
        } else if (index == 4) {
            notificationMessage = context.getString(R.string.salah_desc_maghrib)
        } else {
            notificationMessage = context.getString(R.string.salah_desc_isha)
        }

        // English titles get the prayer word appended after the name; other languages use the
        // prefix and the name only.
        notificationTitle = if (lang == "en") {
            context.getString(R.string.salah_time_noti_desc) + " " + getPrayerName(
                context,
                prayerTypes[index].value
            ) + " " + context.getString(R.string.prayer)
        } else {
            context.getString(R.string.salah_time_noti_desc) + " " + getPrayerName(
                context,
                prayerTypes[index].value
            )
        }

        scheduleNotification(
            context, notificationId,
            hour, minute, year, month, day,
            notificationTitle, notificationMessage,
            prayerTypes[index].value
        )

        // Other daily reminders, scheduled once after the last prayer
        if (index == 5) {
            // Reached once per call, at the sixth entry. The extra reminders take the Isha id plus
            // 1 to 5, which places them in the same day's id block.
            val athkarNotificationTitle = context.getString(R.string.morning_athkar_noti_title)
            val athkarNotificationMessage = context.getString(R.string.morning_athkar_noti_desc)
            // Morning Athkar
            scheduleOtherNotification(
                context, notificationId + 1, "MORNING_ATHKAR_VALUE",
                7, 0, // 7:00 AM default
                year, month, day, athkarNotificationTitle,
                athkarNotificationMessage,
                NotificationType.MorningAthkar.value
            )

            // Evening Athkar
            val eveningAthkarTitle = context.getString(R.string.evening_athkar_noti_title)
            val eveningAthkarDesc = context.getString(R.string.evening_athkar_noti_desc)

            scheduleOtherNotification(
                context, notificationId + 2, "EVENING_ATHKAR_VALUE",
                18, 0, // 6:00 PM default
                year, month, day, eveningAthkarTitle,
                eveningAthkarDesc,
                NotificationType.EveningAthkar.value
            )

            // Khetmeh
            val khetmehNotTitle = context.getString(R.string.khetmeh_noti_title)
            val khetmehNotDesc = context.getString(R.string.khetmeh_noti_desc)

            scheduleOtherNotification(
                context, notificationId + 3, "KHETMEH_VALUE",
                16, 0, // 4:00 PM default
                year, month, day, khetmehNotTitle, khetmehNotDesc,
                NotificationType.Khetmeh.value
            )

            // Friday Kahf (if it's Friday)
            if (isFriday(year, month, day)) {
                // Kahf is scheduled only when isFriday accepts the date; on other days its slot is
                // neither set nor cancelled here.
                val kahfNotTitle = context.getString(R.string.kahf_noti_title)
                val kahfNotDesc = context.getString(R.string.kahf_noti_desc)
                scheduleOtherNotification(
                    context, notificationId + 4, "KAHF_VALUE",
                    11, 0, // 11:00 AM default
                    year, month, day, kahfNotTitle, kahfNotDesc,
                    NotificationType.Kahf.value
                )
            }


            // The midnight hour and minute worked out above are only defaults; a saved
            // MIDNIGHT_VALUE takes precedence inside scheduleOtherNotification.
            val midnightNotTitle = context.getString(R.string.midnight_noti_title)
            val midnightNotDesc = context.getString(R.string.midnight_noti_desc)

            // Midnight Reminder
            scheduleOtherNotification(
                context, notificationId + 5, "MIDNIGHT_VALUE",
                midnightHour, midnightMin,
                year, month, day, midnightNotTitle, midnightNotDesc,
                NotificationType.Midnight.value
            )
        }

    }
}


/**
 * Same table as the private getPrayerName, with the parameters in the other order;
 * scheduleAthanNotifications calls it with a NotificationType value.
 */
fun getPrayerName(context: Context, index: Int): String {
    return when (index) {
        0 -> context.getString(R.string.fajir)
        1 -> context.getString(R.string.shoroq)
        2 -> context.getString(R.string.dhuhur)
        3 -> context.getString(R.string.asr)
        4 -> context.getString(R.string.maghrib)
        else -> context.getString(R.string.isha)
    }
}

/**
 * Calculates the time for the middle of the night based on fajir and maghrib time
 * @param fajirTime Fajir time in "hh:mm a" format (e.g., "04:18 AM") or "HH:mm" format
 * @param maghribTime Maghrib time in "hh:mm a" format or "HH:mm" format
 * @return Calculated midnight time in "hh:mm a" format (e.g., "11:23 PM")
 */
@Throws(ParseException::class)
fun midnightDefault(fajirTime: String, maghribTime: String): String {
    // An empty string comes back only when both inputs are empty. If just one is empty, it fails
    // both patterns, and the second parse exception propagates.
    if (fajirTime.isEmpty() && maghribTime.isEmpty()) {
        return ""
    }
    val format = SimpleDateFormat("hh:mm a", Locale("en"))
    val currentFormat = SimpleDateFormat("HH:mm", Locale("en"))
    // The 12-hour pattern is tried first. "18:00" has no AM/PM marker, so it fails that pattern
    // and the 24-hour one reads it. Both values carry only a time of day on the same base date, so
    // they can be subtracted.
    val fajir = try {
        format.parse(fajirTime) ?: return ""
    } catch (e: Exception) {
        currentFormat.parse(fajirTime) ?: return ""
    }

    val maghrib = try {
        format.parse(maghribTime) ?: return ""
    } catch (e: Exception) {
        currentFormat.parse(maghribTime) ?: return ""
    }

    // Get difference in seconds between maghrib and the next day's fajir
    val diffInSeconds = (fajir.time + 24 * 60 * 60 * 1000L - maghrib.time) / 1000

    // A third of the night span from maghrib to the next fajir
    val maghribToMidnightDiff = diffInSeconds / 3.0

    // Add two thirds of the span to maghrib to get the target midnight
    val midnightTimeInMilliseconds: Long =
        (maghrib.time + (maghribToMidnightDiff * 2 * 1000).toLong())

    // Convert the result to a date
    val midnightTime = Date(midnightTimeInMilliseconds)

    // Format back to hh:mm a
    val resultFormat = SimpleDateFormat("hh:mm a", Locale("en"))

    Log.v("TAG", "fajir: $fajir")
    Log.v("TAG", "isha: $maghrib")
    Log.v("TAG", "midnightDefault: " + resultFormat.format(midnightTime))
    // The result is Maghrib plus two thirds of the span to the next Fajr. For example, Maghrib
    // 18:00 and Fajr 04:30 give a 10.5 hour span, two thirds of it is 7 hours, and the result is
    // "01:00 AM". Adding a full day to Fajr treats Fajr as falling on the following morning.
    return resultFormat.format(midnightTime)
}

/**
 * Schedules notifications for other reminders (Athkar, Kahf, etc.)
 */
@Throws(ParseException::class)
fun scheduleOtherNotification(
    context: Context,
    notificationId: Int,
    prefValueKey: String,
    defaultHour: Int,
    defaultMinute: Int,
    year: Int,
    month: Int,
    day: Int,
    title: String,
    desc: String,
    notificationType: Int
) {
    // A non-empty saved value is parsed by getHourAndMinutes; an empty or absent one falls back to
    // the caller's default hour and minute.
    val prefValue = PrefsManager.get(prefValueKey, "")

    val (hour, minute) = when {
        prefValue.isNotEmpty() -> getHourAndMinutes(PrefsManager.get(prefValueKey, ""))
        else -> Pair(defaultHour, defaultMinute)
    }

    scheduleNotification(
        context, notificationId, hour, minute,
        year, month, day, title, desc, notificationType
    )
}


/**
 * Cancels all existing prayer notifications
 */
fun cancelAllAppNotifications(context: Context) {
    // Cancels by recomputing ids rather than reading back the scheduled alarms. It covers
    // generateNotificationId(day, type) for today and the next 29 days, plus the bare type values
    // handled below.
    val calendar = Calendar.getInstance()
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    for (i in 0..29) {
        // DAY_OF_YEAR is read from a copy advanced by i days, so it wraps at year end: from 30
        // December, i = 3 gives day 2.
        val day = (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, i) }.get(Calendar.DAY_OF_YEAR)
        for (type in NotificationType.values()) {
            val intent = Intent(context, AlarmsNotificationReceiver::class.java)
            val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                generateNotificationId(day, type),
                intent,
                flags
            )

            // Cancel the alarm
            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel()
        }

    }


    // Types with a value of 6 or more are also cancelled with their bare value as the request
    // code, apart from the per-day ids.
    NotificationType.values().filter { it.value >= 6 }.forEach {
        val intent = Intent(context, AlarmsNotificationReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            it.value,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // Cancel the alarm
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
    }
}


/**
 * Cancels the alarm under every request code from -100 to 500 inclusive, 601 in all, whatever
 * their day or type. A failure for one code is printed and the loop moves on.
 */
fun cancelPrevNotif(context: Context) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    for (i in -100..500) {
        try {
            val intent = Intent(context, AlarmsNotificationReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                i,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            if (pendingIntent != null) {
                alarmManager.cancel(pendingIntent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    // Recording the flag stops scheduleAthanNotifications from repeating the sweep; it is written
    // even when some cancellations failed.
    PrefsManager.set("CANCELLED_OLD_ALARMS", true)
}
