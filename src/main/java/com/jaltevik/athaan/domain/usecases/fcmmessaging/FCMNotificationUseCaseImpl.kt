/*
 * Turns a push message's key-value data into an FCMNotification through Moshi, giving null instead
 * of throwing when the data cannot be read.
 */
package com.jaltevik.athaan.domain.usecases.fcmmessaging

import com.jaltevik.athaan.data.fcm.FCMNotification
import com.jaltevik.athaan.data.repositories.GeneralRepository
import com.jaltevik.athaan.domain.usecases.base.BaseRemoteUseCase
import com.squareup.moshi.Moshi
import javax.inject.Inject
import timber.log.Timber

class FCMNotificationUseCaseImpl @Inject constructor(
    private val mosh: Moshi,
    private val repository: GeneralRepository,
) : BaseRemoteUseCase(), FCMNotificationUseCase {

    override fun getFCMNotificationDTO(data: Map<String, String>): FCMNotification? {
        // Keys missing from the data keep the class defaults (empty strings).
        return try {
            mosh.adapter(FCMNotification::class.java).fromJsonValue(data)
        } catch (e: Exception) {
            // Any exception, such as Moshi's JsonDataException for a value of the wrong kind, is
            // logged and becomes null.
            Timber.e(e)
            null
        }
    }
}
