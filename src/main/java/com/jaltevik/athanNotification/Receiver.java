/*
 * Receives the alarms that scheduleNotification sets. A late alarm is cancelled along with any
 * notification carrying its id; an on-time alarm is passed to setPrayerAlarm, which shows it
 * through PrayerAlarmManger.
 */
package com.jaltevik.athanNotification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class Receiver extends BroadcastReceiver{
    /**
     * A separate instance, used only to call setPrayerAlarm.
     */
    PrayerAlarmManger NotiAlarm=  new PrayerAlarmManger();

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("Notification Received" + Calendar.getInstance().getTime());
        // A missing extra reads as 0, which always counts as late, so that alarm is cancelled.
        long scheduledTime = intent.getLongExtra("scheduled_time", 0);
        // alarms delivered more than a minute late are dropped
        if (scheduledTime + 60 * 1000 < System.currentTimeMillis()) {
            cancelNotification(context, intent);
        }else {
            NotiAlarm.setPrayerAlarm(context,""+intent.getStringExtra("notification_title"),""+intent.getStringExtra("notification_msg"),""+intent.getStringExtra("notification_id"),intent.getStringExtra("prayer_index"));
        }
    }

    private void cancelNotification(Context context, Intent intent) {
        try {
            String notificationID = intent.getStringExtra("notification_id");
            if (notificationID != null) {
                // notification_id must parse as an int. Otherwise NumberFormatException is caught
                // below and only logged.
                int notificationId = Integer.valueOf(notificationID);
                System.out.println("Canceled Message = " + intent.getStringExtra("notification_msg") + " time is " + Calendar.getInstance().getTime());

                // Cancel the notification
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notificationId);

                // Cancel the alarm

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // Rebuilt from the received intent with the same request code, then handed to
                // AlarmManager.cancel.
                PendingIntent alarmIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_MUTABLE);

                if (alarmManager != null) {
                    alarmManager.cancel(alarmIntent);
                }
            } else {
                System.err.println("Error: notification_id is missing in the intent.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
