/*
 * Posts one fixed notification, titled with the app name and carrying the reboot_txt text, then
 * reports success. It calls show(false, -1), so only the notification is posted and AthanService
 * is not started.
 */
package com.jaltevik.athaan.fcm

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.fcm.FCMNotification
import com.jaltevik.athaan.ui.main.MainActivity

class ShowNotificationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val notification = FCMNotification(applicationContext.getString(R.string.app_name),applicationContext.getString(R.string.reboot_txt))
        // orEmpty lets a null link count as empty. A non-empty link opens through ACTION_VIEW;
        // otherwise, MainActivity's notification intent is used.
        val intent = if(notification.link.orEmpty().isNotEmpty()){
            Intent(Intent.ACTION_VIEW,Uri.parse(notification.link))
        }else{
            MainActivity.getNotificationIntent(applicationContext, notification)
        }

        NotificationBuilder.Builder()
            .withContext(applicationContext)
            .withPendingIntent(intent)
            .withTitle(notification.title)
            .withContentText(notification.body)
            .show(false, -1)

        return Result.success()
    }
}
