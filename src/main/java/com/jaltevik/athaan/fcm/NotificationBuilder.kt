/*
 * Collects notification settings through chained with* calls; then show() makes sure the
 * high-importance channel exists, builds a silent, auto-cancelling notification and posts it under
 * an ID picked once per builder. For an athan call whose type is one of the five prayer values,
 * show() also starts AthanService in the foreground, passing that ID, a sound URI resolved from
 * saved preferences, and the title and body. withContext must come first, because the other steps
 * use the context it sets.
 */
package com.jaltevik.athaan.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat

import com.jaltevik.athaan.AssetContentProvider
import com.jaltevik.athaan.ContextHolder
import com.jaltevik.athaan.R
import com.jaltevik.athaan.util.NotificationType
import com.jaltevik.athaan.util.managers.PrefsManager

import kotlin.random.Random

/**
 * Builder for a notification using NotificationCompat.Builder
 */
object NotificationBuilder {
    class Builder {
        private lateinit var notificationBuilder: NotificationCompat.Builder
        /**
         * Fixed for the life of this builder and used both as the posted notification's ID and as
         * the PendingIntent request code, so the two stay paired.
         */
        private val notificationId = generateRandomID()
        private var pendingIntent: PendingIntent? = null
        private var title: String? = null
        private var content: String? = null
        private var largeIcon: String = ""
        private var context: Context? = null
        private lateinit var notificationManager: NotificationManager

        companion object {
            private const val TAG = "NotificationBuilder"
            const val NOTIFICATION_CHANNEL_ID = "romman_athan_app_v3"
            const val NOTIFICATION_CHANNEL_NAME = "Athan Notifications"
            private const val NOTIFICATION_CHANNEL_DESC = "Athan Notification Channel"
            var mediaPlayer: MediaPlayer? = null
        }

        fun withContext(context: Context) = apply {
            this.context = context
            Log.d(TAG, "withContext: Context set for notification ID $notificationId")
        }

        /**
         * Call after withContext, because the PendingIntent is created here from the context set
         * at that moment. A null intent leaves pendingIntent null, so the notification has no tap
         * action. FLAG_UPDATE_CURRENT lets a newer intent with the same request code replace the
         * extras of an existing one.
         */
        fun withPendingIntent(intent: Intent?) = apply {
            if (intent != null) {
                this.pendingIntent = PendingIntent.getActivity(
                    this.context,
                    this.notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                Log.d(TAG, "withPendingIntent: PendingIntent set for notification ID $notificationId")
            }
        }

        fun withTitle(title: String) = apply {
            this.title = title
            Log.d(TAG, "withTitle: Title set to '$title' for notification ID $notificationId")
        }

        fun withContentText(content: String) = apply {
            this.content = content
            Log.d(TAG, "withContentText: Content set to '$content' for notification ID $notificationId")
        }

        fun withLargeIcon(icon: String) = apply {
            this.largeIcon = icon
            Log.d(TAG, "withLargeIcon: Icon set to '$icon' for notification ID $notificationId")
        }

        private fun generateRandomID(): Int {
            // Random.nextInt(935) yields 0..934, so IDs fall in 65..999: for example, 0 gives 65
            // and 934 gives 999. Two builders can draw the same ID, and then the later notify
            // replaces the earlier notification.
            val id = (65 + Random.nextInt(1000 - 65))
            Log.d(TAG, "generateRandomID: Generated ID $id")
            return id
        }

        private fun createNotificationChannel(): NotificationChannel {
            Log.d(TAG, "createNotificationChannel: Creating channel $NOTIFICATION_CHANNEL_ID")
            return NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )
        }

        /**
         * Posts the notification and returns the configured builder. If no context was set, it
         * logs an error and returns a bare builder on ContextHolder.appContext without posting
         * anything or starting a service.
         */
        fun show(isAthan: Boolean, type: Int): NotificationCompat.Builder {
            val ctx = context ?: run {
                Log.e(TAG, "show: Context is null! NotificationBuilder was used without withContext().")
                return NotificationCompat.Builder(ContextHolder.appContext, NOTIFICATION_CHANNEL_ID)
            }
            notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Create channel if it doesn't exist
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                notificationManager.createNotificationChannel(createNotificationChannel())
            }

            // setSilent keeps the notification itself quiet; in the athan path, sound is handed to
            // AthanService instead. A missing title falls back to the app name, and missing
            // content falls back to a fixed text.
            notificationBuilder = NotificationCompat.Builder(ctx.applicationContext, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_athan)
                .setContentTitle(title ?: ctx.getString(R.string.app_name))
                .setContentText(content ?: "Athan is playing")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setOngoing(false)
                .setSilent(true)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            // Both branches post the same notification first. Only an athan call whose type
            // matches one of the five prayer values also starts the service, so a call like
            // show(false, -1) just posts.
            if (isAthan && type in listOf(NotificationType.Fajr.value, NotificationType.Dhuhr.value, NotificationType.Asr.value,NotificationType.Maghrib.value,NotificationType.Isha.value) ) {
                notificationManager.notify(notificationId, notificationBuilder.build())
                                // Start AthanService
                try {
                    val athanServiceIntent = Intent(ctx, AthanService::class.java).apply {
                        putExtra("notificationId", notificationId)

                        // Pass sound URI for service
                        putExtra("soundUri", getSoundUri(ctx, type))
                        putExtra("title",title)
                        putExtra("body",content)
                    }
                    // Failures here are caught and logged, so the notification already posted
                    // stays up even if the service cannot start.
                    ctx.startForegroundService(athanServiceIntent)
                     }catch (e: Exception) {
                         Log.e(TAG, "show: Error starting AthanService", e)
                     }
            }else
                notificationManager.notify(notificationId, notificationBuilder.build())
            return notificationBuilder
        }

        /**
         * Maps type codes 0, 2, 3, 4 and 5 to preference keys. Any other code gets no key, so
         * soundFileName stays empty and the default is used. For type 3 with a saved name of X,
         * the result comes from AssetContentProvider.openFile for X.mp3. A saved Silent gives
         * null.
         */
        private fun getSoundUri(ctx: Context, type: Int): Uri? {
            val soundKey = when (type) {
                0 -> "FAJR_SOUND"
                2 -> "DUHUR_SOUND"
                3 -> "ASR_SOUND"
                4 -> "MAGHRIB_SOUND"
                5 -> "ISHA_SOUND"
                else -> null
            }

            // Type 0 gets R.raw.makkah as its default; every other type gets
            // R.raw.athaan_makka_default.
            val defaultSound = if (type == 0) R.raw.makkah else R.raw.athaan_makka_default
            var soundFileName = ""
            soundKey?.let { key ->
                soundFileName = PrefsManager.preferences.getString(key, "") ?: ""
            }

            Log.d(TAG, "getSoundUri: Type=$type, soundKey=$soundKey, soundFileName=$soundFileName")

            return try {
                when {
                    // isBlank treats whitespace-only names like empty ones, sending them to the
                    // default android.resource branch.
                    !soundFileName.isBlank() && soundFileName != "Silent" -> {
                        // Play the custom downloaded sound through the asset content provider
                        val uri = AssetContentProvider.openFile(ctx, "$soundFileName.mp3")
                        Log.d(TAG, "getSoundUri: Using custom sound URI $uri")
                        uri
                    }
                    soundFileName == "Silent" -> {
                        Log.d(TAG, "getSoundUri: Silent mode, returning null")
                        null
                    }
                    else -> {
                        val uri = Uri.parse("android.resource://${ctx.packageName}/$defaultSound")
                        Log.d(TAG, "getSoundUri: Using default sound URI $uri")
                        uri
                    }
                }
            } catch (e: Exception) {
                // Any exception while resolving the URI yields null, the same value returned for
                // Silent.
                Log.e(TAG, "getSoundUri: Error getting sound URI", e)
                null
            }
        }
    }
}
