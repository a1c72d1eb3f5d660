package com.jaltevik.athaan.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

open class  RadioPlayerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        if (context == null) return

        Log.v("TAG", "onReceive: in seperate file  $action")

        // Forwards the action to the in-app receivers (the home screen's) before it is handled
        // here.
        context.sendBroadcast(Intent(action).setPackage(context.packageName))

        // The home screen initialized the helper with its player when the radio started.
        RadioPlayerNotificationHelper.handleAction(intent)
        // The App version's home initialized its own helper (util.helpers), which reads the radio's player.
        com.jaltevik.athaan.util.helpers.RadioPlayerNotificationHelper.handleAction(intent)
    }
}
