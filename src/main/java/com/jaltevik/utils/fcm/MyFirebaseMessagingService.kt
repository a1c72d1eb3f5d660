/*
 * Receives Firebase push messages and shows them as notifications. Intents with extras are rebuilt
 * into a RemoteMessage and passed straight to onMessageReceived. Intents without extras, or any
 * failure while rebuilding, fall back to the superclass handling. The message data goes through
 * the injected use case to become an FCMNotification. That notification is shown with a tap intent
 * that opens its link or launches MainActivity.
 */
package com.jaltevik.utils.fcm

import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jaltevik.athaan.data.fcm.FCMNotification
import com.jaltevik.athaan.domain.usecases.fcmmessaging.FCMNotificationUseCase
import com.jaltevik.athaan.fcm.NotificationBuilder
import com.jaltevik.athaan.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    /**
     * Injected by Hilt; turns the message data map into a notification object, or null.
     */
    @Inject
    lateinit var useCase: FCMNotificationUseCase

    // Turns the intent extras into a RemoteMessage and handles it directly
    override fun handleIntent(intent: Intent) {
        try {
            if (intent.extras != null) {
                // Each extra is copied as a string value. A message built this way has no
                // notification payload, so the body later comes only from the data.
                val builder = RemoteMessage.Builder("MyFirebaseMessagingService")
                for (key in intent.extras!!.keySet()) {
                    builder.addData(key, intent.extras?.getString(key))
                }
                val message: RemoteMessage = builder.build()
                onMessageReceived(message)
            } else //do the default
                super.handleIntent(intent)
        } catch (e: Exception) {
            super.handleIntent(intent)
        }

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            Timber.e("REMOTE MESSAGE " + remoteMessage.notification?.body)
            Timber.e("REMOTE MESSAGE " + remoteMessage.data)
            remoteMessage.data.let {
                // build the notification from the message data
                val fcmNotification = useCase.getFCMNotificationDTO(it)
                // A null result from the use case means nothing is shown. Otherwise a body in the
                // notification payload, when present, replaces the body from the data.
                fcmNotification?.let {
                    // set the message body
                    it.body = remoteMessage.notification?.body ?: it.body
                    // show the notification to the user
                    showNotification(it)
                    Timber.e(it.toString())
                }

            }

        } catch (e: Exception) {
            // Failures while building or showing the notification are logged here and not
            // rethrown.
            e.printStackTrace()
            Timber.e(e.message.toString())
        }

    }

    private fun showNotification(notificationObject: FCMNotification) {
        // A non-empty link makes a tap open it through ACTION_VIEW. Otherwise MainActivity opens
        // with the whole notification under the "NOTIFICATION" extra.
        val intent: Intent = if (notificationObject.link.isNotEmpty()) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(notificationObject.link)
            )
        } else {
            Intent(this, MainActivity::class.java).apply { putExtra("NOTIFICATION", notificationObject) }
        }
        pushNotification(notificationObject.title, notificationObject.body, intent)
    }


    private fun pushNotification(title: String, body: String, intent: Intent) {
        NotificationBuilder.Builder()
            .withContext(this)
            .withPendingIntent(intent)
            .withTitle(title)
            .withContentText(body)
            .show(false, -1)
    }

}
