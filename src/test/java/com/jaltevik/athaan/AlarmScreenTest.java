package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.stubserver.StandInServer;
import com.jaltevik.utils.PrayerTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Athan alarms: a prayer's editor sets its athan, downloading the sound it lacks; "None" turns it off. */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreenTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * getView builds the row fresh without a layout pass, so the click works even before the
     * ListView has laid out its children.
     */
    private static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void aChosenAthanIsDownloadedAndNoneTurnsTheAlarmOff() throws Exception {
        StandInServer.start();
        PrayerTime.setPrayerAlarm(app, true, PrayerTime.PrayerType.Fajr);
        // Stores 10 minutes for index 2, the row the test opens later to check the "10 " prefix.
        com.jaltevik.utils.AppSettings.getInstance(app).setPreAthanTime(2, 10);
        // Idling the main looper lets work posted by the settings calls finish before the screen
        // is built.
        shadowOf(Looper.getMainLooper()).idle();
        AlarmScreen screen = Robolectric.buildActivity(AlarmScreen.class).setup().get();
        ListView prayers = screen.findViewById(R.id.prayerTimes);
        ListView sounds = screen.findViewById(R.id.notiList);

        click(prayers, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.prayerNotiView).getVisibility());
        click(sounds, 0);
        assertFalse(PrayerTime.getPrayerAlarm(app, PrayerTime.PrayerType.Fajr));

        click(prayers, 2);
        // Dhuhr's row shows the minutes stored for Dhuhr.
        assertTrue(((android.widget.TextView) screen.findViewById(R.id.notifyBefore)).getText().toString().startsWith("10 "));
        click(sounds, 4);
        File madina = new File(app.getExternalFilesDir(null), "athan_sounds/madina.mp3");
        // The download finishes asynchronously, so the test polls up to 100 times, 50 ms apart
        // (about 5 s), and idles the looper so completion callbacks can run.
        for (int i = 0; i < 100 && !madina.exists(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(madina.length() > 0);
        assertEquals("madina", PrayerTime.prayerSound(app, PrayerTime.PrayerType.Dhuhr));
    }
}
