package com.jaltevik.athaan.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper
import com.jaltevik.athaan.util.managers.PrefsManager

open class  RadioPlayerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        if (context == null) return

        Log.v("TAG", "onReceive: in seperate file  $action")

        // Forwards the same intent unchanged to in-app local receivers before it is handled here.
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(intent)

        // Initialize and handle actions
        RadioPlayerNotificationHelper.initialize(context,PrefsManager.preferences.getString("LANGUAGE", "ar")!!)
        // The helper is initialized on every broadcast, using the LANGUAGE preference (default
        // "ar"), before the action is handled.
        RadioPlayerNotificationHelper.handleAction(intent)
    }
}
