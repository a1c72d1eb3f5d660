package com.jaltevik.athaan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.App;
import com.jaltevik.athaan.ManifestCheck;
import com.jaltevik.athaan.data.fcm.FCMNotification;
import com.jaltevik.athaan.fcm.FirebaseMessagingReceiver;
import com.jaltevik.athaan.ui.AppStartTest;
import com.jaltevik.stubserver.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** The App version's athan alarms, from the home that schedules them to their notification, and its push messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AthanAlarmsAndPushTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void aReturningUser() throws Exception {
        ManifestCheck.refuseUnregisteredActivities();
        StandInServer.start();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppStartTest.aReturningUser();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @After
    public void noExactAlarms() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
    }

    private static String title(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void theHomeSchedulesTheAthanWhoseAlarmShowsItsNotification() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm dhuhr = null;
        for (int i = 0; i < 100 && dhuhr == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                if (intent.getIntExtra("notification_type", -1) == 2
                        && (dhuhr == null || alarm.getTriggerAtMs() < dhuhr.getTriggerAtMs())) {
                    dhuhr = alarm;
                }
            }
        }
        assertNotNull("no Dhuhr athan was scheduled", dhuhr);
        Intent scheduled = shadowOf(dhuhr.operation).getSavedIntent();
        assertEquals("com.jaltevik.athaan.fcm.AlarmsNotificationReceiver", scheduled.getComponent().getClassName());

        SystemClock.setCurrentTimeMillis(dhuhr.getTriggerAtMs());
        dhuhr.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = null;
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if (title(notification).equals(scheduled.getStringExtra("title"))) {
                shown = notification;
            }
        }
        assertNotNull("the athan's notification is not shown", shown);
    }

    @Test
    public void aPushMessageIsShownAndOpensTheAppWithItsPayload() {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Rate the app")
                .putExtra("pushToRate", "1")
                .putExtra("gcm.notification.body", "Tell us what you think");
        Robolectric.buildService(FirebaseMessagingReceiver.class, push).create().startCommand(0, 1);

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Rate the app", title(shown));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        FCMNotification payload = open.getParcelableExtra("NOTIFICATION");
        assertEquals("1", payload.getPushToRate());
        assertEquals("Tell us what you think", payload.getBody());
    }
}
