/*
 * Handles the STOP_ATHAN broadcast sent by AthanService's mute action and delete intent by
 * clearing FrontAthan.shown and stopping AthanService. Any other action is ignored.
 */
package com.jaltevik.athaan.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.jaltevik.athaan.ui.FrontAthan

class AthanActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("AthanActionReceiver", "onReceive: Action=${intent.action}")
        if (intent.action == "STOP_ATHAN") {
            Log.d("AthanActionReceiver", "onReceive: Stopping AthanService")
            FrontAthan.shown.value = false
            context.stopService(Intent(context, AthanService::class.java))
        }
    }
}
