/*
 * Drives the athan alarm flow through the real home screen and the push path through the messaging
 * service, under Robolectric. Each test starts with the same setup: exact alarms allowed, the
 * clock set to wall time, and a returning user's state. The alarm tests poll the shadow
 * AlarmManager until the home has scheduled its alarms. They tell Dhuhr's alarms (notification
 * type 2) from its reminders (type 9) by the extra saved in each PendingIntent. Both paths then
 * check the posted notification.
 */
package com.jaltevik.athaan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.App;
import com.jaltevik.athaan.ManifestCheck;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.data.fcm.FCMNotification;
import com.jaltevik.athaan.fcm.FirebaseMessagingReceiver;
import com.jaltevik.athaan.ui.AppStartTest;
import com.jaltevik.athaan.util.managers.PrefsManager;
import com.jaltevik.stubserver.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The App version's athan alarms, from the home that schedules them to their notification, and its push messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AthanAlarmsAndPushTest {
    /**
     * The application context shared by the setup and by every test's notification lookup.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * The shadow of this manager records every posted notification, so tests can read titles and
     * content intents after they are posted.
     */
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void aReturningUser() throws Exception {
        ManifestCheck.refuseUnregisteredActivities();
        StandInServer.start();
        // Robolectric's clock is aligned to the wall clock, so prayer times computed from real
        // dates and the alarm trigger times compared later agree.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppStartTest.aReturningUser();
        // The shadow's exact-alarm flag is static, so it is turned on here and reset after each
        // test rather than left for the next class.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @After
    public void noExactAlarms() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
    }

    /**
     * String.valueOf turns a notification without a title into the text "null" instead of
     * throwing, so the equals check in the loop below cannot fail on a missing title.
     */
    private static String title(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void theHomeSchedulesTheAthanWhoseAlarmShowsItsNotification() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm dhuhr = null;
        // Scheduling happens after asynchronous work, so this polls up to 100 times at 50 ms,
        // about five seconds. Each pass keeps the earliest type-2 alarm; if there are two at 13:00
        // today and tomorrow, today's wins.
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
        // The alarm must target the alarms receiver by class name, not just carry the right type.
        assertNotNull("no Dhuhr athan was scheduled", dhuhr);
        Intent scheduled = shadowOf(dhuhr.operation).getSavedIntent();
        assertEquals("com.jaltevik.athaan.fcm.AlarmsNotificationReceiver", scheduled.getComponent().getClassName());

        // The clock is moved to the alarm's trigger time before the PendingIntent is fired, so the
        // receiver runs at the moment it was set for.
        SystemClock.setCurrentTimeMillis(dhuhr.getTriggerAtMs());
        dhuhr.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification shown = null;
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            // The notification is matched by the title extra the alarm carried. If several match,
            // the last one in the list is kept.
            if (title(notification).equals(scheduled.getStringExtra("title"))) {
                shown = notification;
            }
        }
        assertNotNull("the athan's notification is not shown", shown);
    }

    @Test
    public void aPushMessageIsShownAndOpensTheAppWithItsPayload() {
        // The extras take the shape of a Firebase data message, with "gcm.notification.body" as
        // the body key. This intent is handed to the service directly instead of arriving through
        // Firebase.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Rate the app")
                .putExtra("pushToRate", "1")
                .putExtra("gcm.notification.body", "Tell us what you think");
        // create() then startCommand delivers the intent to the service's onStartCommand.
        // Robolectric sends no network message.
        Robolectric.buildService(FirebaseMessagingReceiver.class, push).create().startCommand(0, 1);

        // Only the push has been posted in this test, so the first notification is taken as its
        // one.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Rate the app", title(shown));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The push's fields travel parcelled under the "NOTIFICATION" extra of the intent that
        // opens MainActivity.
        FCMNotification payload = open.getParcelableExtra("NOTIFICATION");
        assertEquals("1", payload.getPushToRate());
        assertEquals("Tell us what you think", payload.getBody());
    }

    @Test
    public void aReminderSetBeforeDhuhrIsScheduledThatManyMinutesBeforeIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.waitFor(main, R.id.prayers_recycler);
        // This waits for at least three rows, up to about five seconds, because index 2 is
        // clicked. That row's settings are stored under the DUHUR keys read below.
        for (int i = 0; i < 100 && ((RecyclerView) main.findViewById(R.id.prayers_recycler)).getChildCount() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((RecyclerView) main.findViewById(R.id.prayers_recycler)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pre-prayer switch is turned on first, then the edit row opens the dialog with the
        // minute picker.
        main.findViewById(R.id.pre_prayer_switch).performClick();
        main.findViewById(R.id.edit_pre_athan_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.number_picker)).setValue(9);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects picker value 9 to be saved as -10 and shown as "10 ...". So the stored
        // reminder is the picker value plus one, negated, in minutes before the prayer.
        assertEquals(-10, (int) PrefsManager.INSTANCE.<Integer>read("DUHUR_PRE_VALUE", Integer.class));
        assertTrue(((TextView) main.findViewById(R.id.pre_athan_text)).getText().toString().startsWith("10 "));

        // After going back to the home, the alarms are polled again for the rescheduled set.
        main.findViewById(R.id.back_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        boolean tenBefore = false;
        for (int i = 0; i < 100 && !tenBefore; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            List<Long> dhuhrs = new ArrayList<>();
            List<Long> reminders = new ArrayList<>();
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                int type = shadowOf(alarm.operation).getSavedIntent().getIntExtra("notification_type", -1);
                (type == 2 ? dhuhrs : type == 9 ? reminders : new ArrayList<Long>()).add(alarm.getTriggerAtMs());
            }
            for (long reminder : reminders) {
                // A reminder counts when some Dhuhr alarm fires exactly 600 000 ms after it. For
                // example, Dhuhr at T and a reminder at T − 600 000.
                tenBefore |= dhuhrs.contains(reminder + 10 * 60 * 1000L);
            }
        }
        assertTrue("no reminder ten minutes before Dhuhr", tenBefore);
    }
}
