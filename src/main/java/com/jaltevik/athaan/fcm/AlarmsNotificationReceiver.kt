/*
 * Handles a scheduled prayer alarm broadcast while holding a partial wake lock. It reads the
 * title, body, scheduled time, type and id from the intent extras, and drops the alarm if the
 * title or body is missing or if it arrives more than two minutes late. It then looks up the
 * per-prayer switch in PrefsManager. If the switch is on, it builds and shows a notification
 * through NotificationBuilder and, for some types, posts the text to FrontAthan.showAthan. If the
 * switch is off, it cancels the notification with that id.
 */
package com.jaltevik.athaan.fcm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.ui.splash.SplashActivity
import com.jaltevik.athaan.util.NotificationType
import com.jaltevik.athaan.util.managers.PrefsManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class AlarmsNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Timber.e("=== onReceive START ===")
        val powerManager =
            context.getSystemService(Context.POWER_SERVICE) as android.os.PowerManager
        val wakeLock = powerManager.newWakeLock(
            android.os.PowerManager.PARTIAL_WAKE_LOCK,
            "Athaan::AlarmWakeLock"
        )
        // The 15000 ms timeout frees the lock by itself if onReceive hangs. The finally block
        // frees it earlier on every normal or early return, and its isHeld check skips the release
        // once the timeout has already done so.
        wakeLock.acquire(15000)

        try {
            val title = intent.getStringExtra("title")
            val body = intent.getStringExtra("body")
            // A missing scheduled_time reads as 0, so the lateness check sees the whole epoch time
            // as delay and skips the alarm. A missing notification_id reads as 0.
            val scheduledTime = intent.getLongExtra("scheduled_time", 0)
            val notificationType = intent.getIntExtra("notification_type", 0)
            val notificationId = intent.getIntExtra("notification_id", 0)

            val currentTime = System.currentTimeMillis()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en"))
            Timber.e(
                "Receiver called with title='$title', body='$body', type=$notificationType, id=$notificationId"
            )
            Timber.e(
                "Scheduled: ${sdf.format(Date(scheduledTime))}, Current: ${
                    sdf.format(
                        Date(
                            currentTime
                        )
                    )
                }, Diff=${currentTime - scheduledTime}ms"
            )

            // Check validity
            if (title.isNullOrEmpty() || body.isNullOrEmpty()) {
                Timber.e("Missing title or body, skipping notification")
                return
            }

            // Only lateness is bounded, so an early delivery gives a negative difference and
            // passes. For example, an alarm scheduled at 10:00:00.000 and received at 10:02:00.500
            // gives 120500 ms, which is above 120000, so it is dropped.
            if (currentTime - scheduledTime > 2 * 60 * 1000) {
                Timber.e("Notification is more than 2 min late, skipping")
                return
            }

            // Determine whether notification should be shown
    val enabled = mapOf(
        NotificationType.Fajr.value to "FAJR_SWITCH",
        NotificationType.Sunrise.value to "ShOROUQ_SWITCH",
        NotificationType.Dhuhr.value to "DUHUR_SWITCH",
        NotificationType.Asr.value to "ASR_SWITCH",
        NotificationType.Maghrib.value to "MAGHRIB_SWITCH",
        NotificationType.Isha.value to "ISHA_SWITCH"
            )[notificationType]?.let {
                // A type with a switch key reads that preference. A type missing from the map
                // makes the lookup null and falls through to true, so it is always shown.
                if (notificationType == NotificationType.Fajr.value ||
                    notificationType == NotificationType.Sunrise.value
                ) {
                    // ✅ Default OFF for Fajr and Sunrise
                    PrefsManager.get(it, false)
                } else {
                    // ✅ Default ON for all others
                    PrefsManager.get(it, true)
                }
            } ?: true

            Timber.e("Notification show flag = $enabled")

            // Always reset FrontAthan state before showing
            FrontAthan.shown.value = false
            Timber.e("FrontAthan.shown.value reset to false at receiver start")

            if (enabled) {
                Timber.e("Showing notification")
                showNotification(context, title, body, notificationType)
                // Every enabled type gets a notification, but only types 0, 2, 3, 4 and 5 also
                // publish the title and body pair to FrontAthan.showAthan.
                if (notificationType in listOf(0, 2, 3, 4, 5)) {
                    FrontAthan.showAthan.value = Pair(title, body)
                }
            } else {
                // Dismiss existing notification if user disabled it
                Timber.e("User settings disabled this notification, cancelling id=$notificationId")
                val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // If the extra was missing, this cancels id 0.
                manager.cancel(notificationId)
            }
        } catch (e: Exception) {
            // Any failure is only logged. The finally block still releases the wake lock.
            Timber.e(e, "Exception in onReceive")
        } finally {
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
            Timber.e("=== onReceive END ===")
        }
    }

    private fun showNotification(
        context: Context,
        title: String,
        body: String,
        notificationType: Int
    ) {
        Timber.e("showNotification called for type=$notificationType")
        // The SplashActivity launch intent becomes the notification's tap target.
        val intent = SplashActivity.getIntent(context)
        pushNotification(context, title, body, intent, notificationType)
    }

    private fun pushNotification(
        context: Context,
        title: String,
        body: String,
        intent: Intent,
        notificationType: Int
    ) {
        Timber.e("pushNotification: creating Builder instance")
        // Failures while building or showing are caught here, so the catch in onReceive never sees
        // them.
        try {
            val builder = NotificationBuilder.Builder()
                .withContext(context.applicationContext)
                .withPendingIntent(intent)
                .withTitle(title)
                .withContentText(body)
            Timber.e("Builder initialized, calling show()")
            builder.show(true, notificationType)
            Timber.e("Notification push complete")
        } catch (e: Exception) {
            Timber.e(e, "Exception in pushNotification")
        }
    }
}
