package com.jaltevik.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

/** Today's times as the home screen computes them from the stored location and method. */
@RunWith(RobolectricTestRunner.class)
public class PrayerTimeTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppSettings settings = AppSettings.getInstance(context);

    private List<Integer> minutes(double lat, double lng, int method, int asr, String zone,
                                  int year, int month, int day) {
        settings.setLatFor(0, lat);
        settings.setLngFor(0, lng);
        settings.setCalcMethodFor(0, method);
        settings.setAsrMethodFor(0, asr);
        settings.setSuffixFor(0, 0);
        // The device's own time zone, as on a phone in that city
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        GregorianCalendar date = new GregorianCalendar();
        date.clear();
        date.set(year, month - 1, day, 12, 0);
        LinkedHashMap<String, String> map = new PrayerTime(context).getPrayerTimesMap(context, date, 0);
        assertEquals(6, map.size());
        List<Integer> result = new ArrayList<>();
        for (String time : map.values()) {
            String[] hm = time.split(":");
            result.add(Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]));
        }
        return result;
    }

    private static void near(int expectedHour, int expectedMinute, int actual) {
        int expected = expectedHour * 60 + expectedMinute;
        assertTrue("expected about " + expectedHour + ":" + expectedMinute + " but was "
                + actual / 60 + ":" + actual % 60, Math.abs(expected - actual) <= 2);
    }

    @Test
    public void makkahInDecemberByTheMakkahMethod() {
        // Worked out by hand for 21.4225 N 39.8262 E on 17 Dec 2026 (UTC+3): solar noon 12:17,
        // sunrise/sunset at -0.833 deg 06:52/17:42, Fajr at 18.5 deg, Isha 90 minutes after
        // Maghrib, Asr at a shadow of one length plus the noon shadow.
        List<Integer> t = minutes(21.4225, 39.8262, 4, 0, "Asia/Riyadh", 2026, 12, 17);
        near(5, 30, t.get(0));
        near(6, 52, t.get(1));
        near(12, 17, t.get(2));
        near(15, 21, t.get(3));
        near(17, 42, t.get(4));
        near(19, 12, t.get(5));
    }

    @Test
    public void hanafiAsrIsLaterThanShafii() {
        int shafii = minutes(31.95, 35.93, 3, 0, "Asia/Amman", 2026, 6, 21).get(3);
        int hanafi = minutes(31.95, 35.93, 3, 1, "Asia/Amman", 2026, 6, 21).get(3);
        assertTrue(hanafi - shafii > 45);
    }
}
