/*
 * Each firing reloads today's prayers and reschedules the notifications. setAlarm and cancelAlarm
 * build the same PendingIntent, so cancelAlarm removes exactly the alarm setAlarm registered;
 * LoaderManager's deprecatedNotiData calls cancelAlarm once per install.
 */
package com.jaltevik.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaltevik.athanNotification.PrayerAlarmManger;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import java.util.Calendar;

/**
 * A daily alarm, shortly after midnight, that loads the new day's prayer times and schedules the
 * next month of notifications again through PrayerAlarmManger. setAlarm starts it, cancelAlarm
 * stops it.
 */
public class SalaatAlarmReceiver extends BroadcastReceiver {

    private static final int REQUEST_CODE = 1300;

    public SalaatAlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppSettings settings = AppSettings.getInstance(context);
        // Calendar.getInstance() is the firing time, so the times loaded are for the day that has
        // just begun.
        Utilities.loadPrayers(context, Calendar.getInstance(), settings, 0);
        PrayerAlarmManger.getInstance().scheduleNotifications(context, settings);
    }

    private PendingIntent pendingIntent(Context context) {
        Intent intent = new Intent(context, SalaatAlarmReceiver.class);
        // A fixed request code and the same explicit intent make every call return the same
        // PendingIntent, which is what lets cancel match it.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void setAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // Example: called at 14:30 on the 3rd, the first alarm is due at 00:05 on the 4th, then
        // about once a day after. Inexact repeating lets the system shift it, and RTC_WAKEUP wakes
        // the device for it.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 5);
        next.set(Calendar.SECOND, 0);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent(context));
    }

    public void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent(context));
        }
    }
}
