/*
 * Tests the home screen under Robolectric: the day's times, countdown, Hijri date and location,
 * and the tiles and buttons that navigate to other screens. The tracker tick, the location sheet,
 * nearby mosques, the radio player and the dark theme are covered too. Before each test a
 * returning user's home is opened and its NavController is taken from the nav host, so
 * destinations can be compared by id. Much of the work finishes off the main thread. Tests
 * therefore poll in bounded loops, each pass sleeping in real time and then idling or advancing
 * the main looper, until the views show the expected state. They then assert once.
 */
package com.jaltevik.athaan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.App;
import com.jaltevik.athaan.BuildConfig;
import com.jaltevik.athaan.ManifestCheck;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.ui.AppStartTest;
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance;
import com.jaltevik.athaan.util.managers.PrefsManager;
import com.jaltevik.stubserver.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

/** The App version's home: its day, and the tiles that lead to each screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeAreaTest {
    /**
     * A fresh activity and its controller, set by openTheHome before each test.
     */
    private MainActivity main;
    private NavController nav;

    @Before
    public void openTheHome() throws Exception {
        ManifestCheck.refuseUnregisteredActivities();
        StandInServer.start();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppStartTest.aReturningUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.waitFor(main, R.id.prayers_recycler);
        // Screens are fragments inside main_nav_host, so navigation is checked through this
        // controller's current destination id.
        nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host))
                .getNavController();
    }

    /**
     * Throws if the id is missing or is not a TextView. Callers only pass ids known to be text
     * views on the current screen.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeShowsTheDayItsTimesCountdownHijriDateAndAthkar() throws Exception {
        // Waits up to 300 × 50 ms, about 15 seconds, for all six prayer rows.
        for (int i = 0; i < 300 && ((RecyclerView) main.findViewById(R.id.prayers_recycler)).getChildCount() < 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.prayers_recycler)).getChildCount());
        // The week list is not polled; it is expected to be filled once the day's list is.
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.week_prayers_recycler)).getChildCount());
        // The countdown must be two-digit hours and minutes, such as "03:27".
        assertTrue(text(R.id.count_down_timer), text(R.id.count_down_timer).matches("\\d\\d:\\d\\d"));
        // The Hijri date must end with a year from 1400 to 1499.
        assertTrue(text(R.id.hijri_date), text(R.id.hijri_date).matches(".* 14\\d\\d"));
        assertTrue(text(R.id.location_text), text(R.id.location_text).contains("مكة المكرمة"));
        assertTrue("no dhikr of the hour", text(R.id.theker_title).length() > 0);
    }

    @Test
    public void withoutASavedCountryTheDaysTimesTakeTheSavedCorrections() {
        // With no saved country, the corrections below are the ones applied. Every prayer but Fajr
        // gets 0, so only the first time moves.
        PrefsManager.INSTANCE.set("CURRENT_COUNTRY", null);
        for (String prayer : new String[]{"SHOROUQ", "DUHUR", "ASR", "MAGHRIB", "ISHA"}) {
            PrefsManager.INSTANCE.set(prayer + "_CORRECTION", 0f);
        }
        PrefsManager.INSTANCE.set("FAJER_CORRECTION", 2f);
        java.util.ArrayList<String> times = main.applyPrayerTimeCorrections(new java.util.ArrayList<>(
                java.util.Arrays.asList("04:50", "06:10", "12:20", "15:40", "18:30", "20:00")));
        // Fajr's correction of 2 turns "04:50" into "04:52"; the other five times stay as they
        // were.
        assertEquals(java.util.Arrays.asList("04:52", "06:10", "12:20", "15:40", "18:30", "20:00"), times);
    }

    @Test
    public void theTilesLeadToTheirScreens() throws Exception {
        // Each row pairs the tile's visible label with the nav destination it must reach.
        Object[][] tiles = {
                {"Settings", R.id.settingsFragment},
                {"Hijri Calendar", R.id.hijriCalendarFragment},
                {"Zakah", R.id.zakahFragment},
                {"Nearby mosques", R.id.mosquesFragment},
                {"Islamics", R.id.islamicsFragment},
                {"Names of Allah", R.id.allahNamesFragment},
                {"Tracker", R.id.trackerFragment},
                {"Sunnah Books", R.id.mainSunahBooksFragment},
        };
        for (Object[] tile : tiles) {
            AppStartTest.tap(main, (String) tile[0]);
            assertEquals((String) tile[0], (int) tile[1], nav.getCurrentDestination().getId());
            // Popping and idling returns to the home before the next tap, so every tile is tapped
            // from the same screen.
            nav.popBackStack();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The prayers-settings button is reached by id rather than label. It must be visible
        // before it is clicked.
        View prayersSettings = main.findViewById(R.id.prayers_settings);
        assertTrue(AppStartTest.shown(prayersSettings));
        prayersSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.prayerSettingsFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void theDarkModeSwitchTurnsTheHomeDarkWithLightTextAndBackLight() throws Exception {
        // The switch recreates every open activity, and those that earlier tests left in this
        // process can't be torn down again, so AppCompat's list of them is emptied first.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // Toggling Dark Mode changes the app-wide night mode. A new activity is then built to read
        // the resolved theme.
        AppStartTest.tap(main, "Settings");
        AppStartTest.tap(main, "Dark Mode");
        MainActivity dark = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue background = new TypedValue();
        dark.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // A background luminance under 0.2 counts as dark, and the location text above 0.5 as
        // light.
        assertTrue(Color.luminance(background.data) < 0.2f);
        assertTrue(Color.luminance(((TextView) dark.findViewById(R.id.location_text)).getCurrentTextColor()) > 0.5f);
        // The same original activity is used to toggle back. The rebuilt activity must then have a
        // background luminance above 0.8.
        AppStartTest.tap(main, "Dark Mode");
        MainActivity light = Robolectric.buildActivity(MainActivity.class).setup().get();
        light.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertTrue(Color.luminance(background.data) > 0.8f);
    }

    @Test
    public void aDayAddedToTheHijriDateMovesTheHomesHijriDate() {
        // Tomorrow's Hijri day is computed before the dialog opens, from ICU's Islamic calendar in
        // the default zone.
        IslamicCalendar tomorrow = new IslamicCalendar();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        main.findViewById(R.id.hijri_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.number_picker);
        // Calling the listener with old value 1 and new value 2 stands for moving the picker one
        // day forward.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 1, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If today is the 14th, the home's date must now start with "15 ".
        assertTrue(text(R.id.hijri_date), text(R.id.hijri_date).startsWith(tomorrow.get(Calendar.DAY_OF_MONTH) + " "));
    }

    @Test
    public void theHijriCalendarShowsTheMonthsDaysAndTurnsToTheNext() {
        IslamicCalendar today = new IslamicCalendar();
        String[] months = main.getResources().getStringArray(R.array.hijri_months);
        main.findViewById(R.id.hijri_calendar_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Calendar.MONTH is zero-based and indexes hijri_months directly.
        assertEquals(months[today.get(Calendar.MONTH)] + " " + today.get(Calendar.YEAR), text(R.id.month_name));
        int days = ((RecyclerView) main.findViewById(R.id.calendar_recycler)).getAdapter().getItemCount();
        // The grid has one item per day of the current month, 29 or 30.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), days);
        main.findViewById(R.id.next_month_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The modulo wraps the last month (index 11) to the first (index 0).
        assertTrue(text(R.id.month_name), text(R.id.month_name).startsWith(months[(today.get(Calendar.MONTH) + 1) % 12]));
    }

    @Test
    public void theHijriMonthSharedWithAThemeStartsTheShareOfItsImage() throws Exception {
        main.findViewById(R.id.hijri_calendar_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.share_btn).performClick();
        // idleFor also advances the looper's clock by 50 ms, so delayed posts run. This allows up
        // to 100 passes for the theme dialog with its next button.
        for (int i = 0; i < 100 && (ShadowDialog.getLatestDialog() == null
                || ShadowDialog.getLatestDialog().findViewById(R.id.next_btn) == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.next_btn).performClick();
        // The month's image is built once the theme's background has loaded.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        for (int i = 0; i < 200 && (chooser == null || !Intent.ACTION_CHOOSER.equals(chooser.getAction())); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            chooser = shadowOf(main).getNextStartedActivity();
        }
        // The chooser wraps the actual send intent, which must share a PNG image by a stream URI.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/png", sent.getType());
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class).toString().endsWith(".png"));
    }

    /** The resource drawn in the image, 0 before the home draws one. */
    private static int drawn(MainActivity activity, int id) {
        android.graphics.drawable.Drawable drawable = ((ImageView) activity.findViewById(id)).getDrawable();
        // getCreatedFromResId gives the resource the drawable was loaded from. That lets the tick
        // icon be compared by its id.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** Waits for the tracker's day, which is stored and read again off the main thread, to show Fajr ticked. */
    private static void waitForFajrTicked(MainActivity activity) throws InterruptedException {
        // Polls up to 100 passes and does not assert; each caller asserts afterwards.
        for (int i = 0; i < 100 && drawn(activity, R.id.fajir_check_img) != R.drawable.ic_prayer_selected; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void aPrayerTickedInTheTrackersDayIsKeptForTheDay() throws Exception {
        // The tracker's day is drawn once it is read off the main thread, and again as the prayer
        // timer starts with the day's times; a tap before would be drawn over.
        for (int i = 0; i < 100 && (drawn(main, R.id.fajir_check_img) == 0
                || ((RecyclerView) main.findViewById(R.id.prayers_recycler)).getChildCount() < 6); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        main.findViewById(R.id.fajr_layout).performClick();
        waitForFajrTicked(main);
        assertEquals(R.drawable.ic_prayer_selected, drawn(main, R.id.fajir_check_img));

        // A new activity reads the stored day back. Fajr must still be ticked while Dhuhr is not,
        // so only the tapped prayer was kept.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.waitFor(again, R.id.fajir_check_img);
        waitForFajrTicked(again);
        assertEquals(R.drawable.ic_prayer_selected, drawn(again, R.id.fajir_check_img));
        assertNotEquals(R.drawable.ic_prayer_selected, drawn(again, R.id.duhur_check_img));
    }

    /** The first prayer time that the home lists, once it lists the day's six. */
    private String firstPrayerTime() throws InterruptedException {
        // After navigating away and back the list may not exist yet, hence the null check before
        // counting rows.
        for (int i = 0; i < 300 && (main.findViewById(R.id.prayers_recycler) == null
                || ((RecyclerView) main.findViewById(R.id.prayers_recycler)).getChildCount() < 6); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((TextView) ((RecyclerView) main.findViewById(R.id.prayers_recycler)).getChildAt(0)
                .findViewById(R.id.prayer_time)).getText().toString();
    }

    @Test
    public void aCityChosenFromTheLocationSheetBecomesTheHomesLocation() throws Exception {
        String makkahs = firstPrayerTime();
        main.findViewById(R.id.location_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet shows its place (in the hint while the location is automatic, else under it),
        // its switch and Choose Location, where a finger reaches them.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        TextView place = sheet.findViewById(R.id.location_name);
        // The location name shows "city - country", as in "القاهرة - مصر". Without the dash the
        // place is read from the hint instead.
        if (!place.getText().toString().contains(" - ")) {
            place = sheet.findViewById(R.id.hint_name);
        }
        CompoundButton automatic = sheet.findViewById(R.id.location_switch);
        // Waits until the switch is visible before reading or clicking it.
        for (int i = 0; i < 100 && !AppStartTest.shown(automatic); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(place.getText().toString(), place.getText().toString().matches(".*(Makkah|مكة المكرمة).*"));
        assertTrue(AppStartTest.shown(place) && AppStartTest.shown(automatic));
        // The switch is turned off only if it is on, so the test works with either saved setting.
        // Passing true as the default makes a missing key fail the next check.
        if (automatic.isChecked()) {
            automatic.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(false, PrefsManager.INSTANCE.getBoolean("AUTO_LOCATION", true));
        View choose = sheet.findViewById(R.id.manual_location_layout);
        assertTrue(AppStartTest.shown(choose));
        choose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.manualLocationFragment2, nav.getCurrentDestination().getId());
        AppStartTest.tap(main, "مصر");
        // Back to the countries, the same country lists its cities again.
        ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView().findViewById(R.id.back_btn).performClick();
        AppStartTest.tap(main, "مصر");
        AppStartTest.tap(main, "القاهرة");
        // Advancing two seconds runs the delayed steps that return to the home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        AppStartTest.waitFor(main, R.id.location_text);
        // The home shows the chosen city and country in the same "city - country" form.
        assertEquals("القاهرة - مصر", text(R.id.location_text));
        String cairos = firstPrayerTime();
        // The times reload asynchronously. This polls up to 100 passes until the first time
        // differs from Makkah's.
        for (int i = 0; i < 100 && cairos.equals(makkahs); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            cairos = firstPrayerTime();
        }
        assertNotEquals("Cairo's times", makkahs, cairos);
        // The new city's lookups finish off the main thread; let them land here, not in the next test.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Nearby mosques are those near the device's fix (Madinah here, not the saved Makkah), nearest first. */
    @Test
    public void nearbyMosquesAreThoseNearTheDevicesFix() throws Exception {
        // With the permission granted, simulateLocation gives the location manager a Madinah fix,
        // which the mosques screen reads instead of the saved city.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location madinah = new Location(LocationManager.GPS_PROVIDER);
        madinah.setLatitude(24.4672);
        madinah.setLongitude(39.6112);
        shadowOf(main.getApplication().getSystemService(LocationManager.class)).simulateLocation(madinah);
        AppStartTest.tap(main, "Nearby mosques");
        AppStartTest.waitFor(main, R.id.mosque_name);
        // The first, nearest mosque listed must be Madinah's.
        assertEquals("Al-Masjid an-Nabawi", text(R.id.mosque_name));
    }

    /** Before any station is chosen, the play button plays the one the home names, from the server setting. */
    @Test
    public void thePlayButtonPlaysTheHomesStationBeforeAnyIsChosen() throws Exception {
        // Every media source is given a 600 000 ms duration and a 10 ms preparation delay in
        // Robolectric's player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 10));
        // Setting a source gives the shared player a duration before play, as the next test
        // explains.
        RadioInstance.INSTANCE.getInstance().setDataSource(BuildConfig.SERVER_BASE_URL);
        // Clicks repeatedly, up to 200 passes, each advancing the looper by 100 ms, until the
        // player reports it is playing.
        for (int i = 0; i < 200 && !RadioInstance.INSTANCE.getInstance().isPlaying(); i++) {
            main.findViewById(R.id.play_pause_radio).performClick(); // it does nothing until the stations load
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(RadioInstance.INSTANCE.getInstance().isPlaying());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The player's notification text must equal the station name shown on the home.
        assertEquals(text(R.id.reader_name_txt), shadowOf(manager).getAllNotifications().get(0)
                .extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // RadioInstance is a process-wide INSTANCE, so its player is released before the next
        // test.
        RadioInstance.INSTANCE.release();
    }

    @Test
    public void aStationChosenFromTheSheetPlaysFromTheServerAndTheNotificationsPauseStopsIt() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 10));
        // Robolectric's player has a duration (read by the notification's session) once it has a source.
        RadioInstance.INSTANCE.getInstance().setDataSource(BuildConfig.SERVER_BASE_URL);
        // The tap is repeated until a dialog appears, since the sheet only opens once the stations
        // are there.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            AppStartTest.tap(main, "Quran Radio Stations");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        RecyclerView stations = ShadowDialog.getLatestDialog().findViewById(R.id.stations_recycler);
        // The first station in the sheet is chosen.
        stations.getChildAt(0).performClick();
        for (int i = 0; i < 200 && !RadioInstance.INSTANCE.getInstance().isPlaying(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The chosen station's saved link must point at the configured server.
        String link = PrefsManager.INSTANCE.getPreferences().getString("RADIO_STATION_LINK", "");
        assertTrue(link, link.startsWith(BuildConfig.SERVER_BASE_URL));
        assertTrue(RadioInstance.INSTANCE.getInstance().isPlaying());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);

        // The notification's first action is used as pause. Firing its PendingIntent must stop
        // playback.
        shown.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!RadioInstance.INSTANCE.getInstance().isPlaying());
        RadioInstance.INSTANCE.release();
    }
}
