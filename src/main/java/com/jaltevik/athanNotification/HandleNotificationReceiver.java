package com.jaltevik.athanNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaltevik.athaan.PushApp;

/**
 * Stops the athan that a prayer notification started, when the notification is swiped away
 * (com.jaltevik.action.NOTIFICATION_DELETED) or its "stop" action is pressed
 * (com.jaltevik.action.NOTIFICATION_STOPPED).
 */
public class HandleNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.jaltevik.action.NOTIFICATION_DELETED".equals(action)
                || "com.jaltevik.action.NOTIFICATION_STOPPED".equals(action)) {
            PushApp.stopMedia();
        }
    }
}
