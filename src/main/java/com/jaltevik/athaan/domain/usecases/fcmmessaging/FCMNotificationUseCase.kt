package com.jaltevik.athaan.domain.usecases.fcmmessaging

import com.jaltevik.athaan.data.fcm.FCMNotification

interface FCMNotificationUseCase {

    /**
     * Reads a push message's data into an FCMNotification; null when the data does not fit.
     */
    fun getFCMNotificationDTO(data: Map<String, String>): FCMNotification?
}
