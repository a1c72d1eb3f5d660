package com.jaltevik.athaan.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the radio notification's buttons (play/pause, stop, notification removed): the helper
 * acts on the player, then the action is sent on inside the app, where the home screen's receiver
 * (an instance of this class with its own onReceive) brings its buttons in step. The other
 * version's fcm.RadioPlayerReceiver does the same for its own helper.
 */
public class RadioPlayerReceiver extends BroadcastReceiver {

    private static final String FORWARDED = "forwarded";

    public RadioPlayerReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || intent.getAction() == null
                || intent.getBooleanExtra(FORWARDED, false)) {
            return;
        }
        RadioPlayerNotificationHelper.handleAction(intent);
        Intent forward = new Intent(intent.getAction());
        forward.setPackage(context.getPackageName());
        forward.putExtra(FORWARDED, true);
        context.sendBroadcast(forward);
    }
}
