package com.jaltevik.athaan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.jaltevik.athaan.AlarmScreen;
import com.jaltevik.athaan.AllahNamesActivity;
import com.jaltevik.athaan.Islamics;
import com.jaltevik.athaan.MosquesScreen;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.SunahBooks;
import com.jaltevik.athaan.ZakahScreen;
import com.jaltevik.athaan.data.fcm.FCMNotification;
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioActivity;
import com.jaltevik.athaan.koltin.masbaha.MasbahaActivity;
import com.jaltevik.athaan.koltin.masbaha.athkar.AthkarActivity;
import com.jaltevik.athaan.koltin.qibla.QiblaActivity;
import com.jaltevik.athaan.koltin.quran.QuranActivity;
import com.jaltevik.athaan.koltin.tracker.TrackerActivity;
import com.jaltevik.athaan.main.mediadialog.MediaDialog;
import com.jaltevik.athaan.main.rate.RateDialog;
import com.jaltevik.managers.LoaderManager;
import com.jaltevik.stubserver.StandInServer;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.PrayerTime;
import com.jaltevik.utils.Utilities;
import com.jaltevik.utils.fcm.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.BindException;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The home screen for a stored city, Makkah, on 17 December 2026 as Android's clock tells it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private TimeZone zone;

    @Before
    public void storeCity() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        // The host's Android clock starts at 1970; the device's clock reads the date.
        SystemClock.setCurrentTimeMillis(1797498000000L); // 2026-12-17 12:40 in Makkah
        AppSettings settings = AppSettings.getInstance(app);
        settings.setCountry(0, "Saudi Arabia");
        settings.setCity(0, "Makkah");
        settings.setLatFor(0, 21.4225);
        settings.setLngFor(0, 39.8262);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private MainActivity home(Intent intent) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(MainActivity home, int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    private static List<String> timesIn(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return PrayerTime.getPrayerTimes(ApplicationProvider.getApplicationContext(), day, 0, "hh:mm");
    }

    @Test
    public void todaysTimesTheNextPrayerAndBothDatesShow() {
        MainActivity home = home(null);
        int[] rows = {R.id.fajrTime, R.id.SunriseTime, R.id.DuhurTime, R.id.AsrTime, R.id.MagribTime, R.id.IshaTime};
        for (int i = 0; i < 6; i++) {
            assertEquals(timesIn(0).get(i), text(home, rows[i]));
        }
        assertTrue(text(home, R.id.DuhurTime).matches("12:[0-3]\\d")); // Makkah's noon
        int next = 0;
        List<String> today = PrayerTime.getPrayerTimes(app, Calendar.getInstance(), 0, PrayerTime.TIME_FORMAT);
        while (next < 6 && !PrayerTime.getPrayer().dateOfPray(today.get(next), new java.util.Date()).after(Calendar.getInstance())) {
            next++;
        }
        int[] names = {R.string.fajir, R.string.sunrise, R.string.dhuhur, R.string.asr, R.string.maghrib, R.string.isha};
        assertTrue(text(home, R.id.missing_salat).endsWith(" " + app.getString(names[next % 6])));
        assertTrue(text(home, R.id.missing_time).matches(app.getString(R.string.after) + " \\d\\d:\\d\\d"));
        assertEquals(Utilities.setDate(home, 0), text(home, R.id.GregorianDate));
        assertTrue(text(home, R.id.HijriDate), text(home, R.id.HijriDate).matches("[5-7]-Rajab-1448"));
    }
}
