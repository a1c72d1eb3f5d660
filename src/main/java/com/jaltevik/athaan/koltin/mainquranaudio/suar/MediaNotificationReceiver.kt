package com.jaltevik.athaan.koltin.mainquranaudio.suar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jaltevik.athaan.util.helpers.SuraPlayerNotificationHelper

/**
 * Receives the sura player notification's buttons (play/pause, stop, dismiss), which SuarActivity
 * registers it for, and hands them to the notification helper that drives the player.
 */
class MediaNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        SuraPlayerNotificationHelper.handleAction(intent)
    }
}
