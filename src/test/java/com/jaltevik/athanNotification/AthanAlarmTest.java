/*
 * Runs one athan end to end under Robolectric: a Makkah location and method go into slot 0, the
 * Dhuhr alert is enabled, and MainActivity schedules the alarms. The Dhuhr alarm is then fired,
 * then the PrayerAlarmManger alarm that follows it, and notification 1001 is read for the prayer
 * name and the stop action.
 */
package com.jaltevik.athanNotification;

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

import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.PrayerTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The athan: home schedules each alerted prayer; at its time the notification comes with a stop. */
@RunWith(RobolectricTestRunner.class)
public class AthanAlarmTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    /**
     * Gives the first scheduled alarm whose saved intent targets the receiver class and, when
     * prayer is not null, carries that prayer_index; gives null when none match.
     */
    private ScheduledAlarm first(Class<?> receiver, String prayer) {
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(receiver.getName())
                    && (prayer == null || prayer.equals(intent.getStringExtra("prayer_index")))) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void theDhuhrAlertIsScheduledAndRingsWithAStopAction() throws Exception {
        // Robolectric's clock does not follow real time, so it is set to now before alarms are
        // computed.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AppSettings settings = AppSettings.getInstance(app);
        settings.setLatFor(0, 21.4225);
        settings.setLngFor(0, 39.8262);
        settings.setCalcMethodFor(0, 4);
        PrayerTime.setPrayerAlarm(app, true, PrayerTime.PrayerType.Dhuhr);
        Robolectric.buildActivity(MainActivity.class).setup();

        ScheduledAlarm dhuhr = first(Receiver.class, "2");
        assertNotNull("no Dhuhr alarm", dhuhr);
        // Index "0" must have no alarm, as this test enabled only Dhuhr.
        assertEquals(null, first(Receiver.class, "0"));
        // The clock moves to the trigger time first, so code reading it at fire time sees Dhuhr as
        // now. Each idle lets the posted broadcast work finish.
        SystemClock.setCurrentTimeMillis(dhuhr.triggerAtTime);
        shadowOf(alarms).fireAlarm(dhuhr);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(alarms).fireAlarm(first(PrayerAlarmManger.class, null));
        shadowOf(Looper.getMainLooper()).idle();

        Notification athan = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1001);
        // Time name 2 matches the "2" extra the fired alarm carried.
        assertTrue(shadowOf(athan).getContentText().toString().contains(PrayerTime.getTimeNames().get(2).toString()));
        assertEquals("stop", athan.actions[0].title);
        athan.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
