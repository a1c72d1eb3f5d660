/*
 * Turns incoming push messages into on-screen notifications, with the notification use case
 * injected by Hilt. handleIntent rebuilds a RemoteMessage from the intent extras and sends it
 * straight to onMessageReceived, using the base handling only when there are no extras or the
 * rebuild throws. onMessageReceived has the use case map the data payload to an FCMNotification,
 * then passes it to showNotification. showNotification picks the tap target, and pushNotification
 * builds and shows the notification.
 */
package com.jaltevik.athaan.fcm

import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import com.jaltevik.athaan.data.fcm.FCMNotification
import com.jaltevik.athaan.domain.usecases.fcmmessaging.FCMNotificationUseCase
import com.jaltevik.athaan.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FirebaseMessagingReceiver : Hilt_FirebaseMessagingReceiver() {


    @Inject
    lateinit var useCase: FCMNotificationUseCase

    override fun handleIntent(intent: Intent) {
        try {
            if (intent.extras != null) {
                val builder = RemoteMessage.Builder("MyFirebaseMessagingService")
                // Each extra is read with getString, so an extra that is not a String is added
                // with a null value.
                for (key in intent.extras!!.keySet()) {
                    builder.addData(key, intent.extras?.getString(key))
                }
                onMessageReceived(builder.build())
            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            // Any failure while rebuilding the message falls back to the service's default
            // handling of the same intent.
            super.handleIntent(intent)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            Timber.e("REMOTE MESSAGE ${remoteMessage.notification?.body}")
            Timber.e("REMOTE MESSAGE ${remoteMessage.data}")
            // A null result means the payload is not one to show, so nothing is posted.
            val pushNotification: FCMNotification? = useCase.getFCMNotificationDTO(remoteMessage.data)

            // A notification is shown whenever the use case returns a DTO; when the message also
            // carries a notification body, that body is used.
            if (pushNotification != null) {
                remoteMessage.notification?.body?.let { pushNotification.body = it }
                showNotification(pushNotification)
                Timber.e(pushNotification.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e.message.toString())
        }
    }

    private fun showNotification(notificationObject: FCMNotification) {
        // A non-empty link opens in whichever app handles ACTION_VIEW for it. An empty link opens
        // MainActivity with the notification passed in.
        val notifIntent = if (notificationObject.link.isNotEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(notificationObject.link))
        } else {
            MainActivity.getNotificationIntent(this, notificationObject)
        }
        pushNotification(notificationObject.title, notificationObject.body, notifIntent)
    }

    private fun pushNotification(
        title: String,
        contentText: String,
        notificationIntent: Intent
    ) {
        NotificationBuilder.Builder()
            .withContext(this)
            .withPendingIntent(notificationIntent)
            .withTitle(title)
            .withContentText(contentText)
            .show(false, -1)
    }

}
