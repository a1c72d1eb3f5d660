/*
 * Exercises the settings screen end to end under Robolectric. Each test opens the home, taps its
 * settings button, works the pinned settings list through row, tap and choose, then checks the
 * values AppSettings stores for slot 0 and what the home or a started activity shows afterwards.
 * Setup pins the default time zone and the system clock and fills the conventions and countries
 * preferences from JSON files, so computed prayer times repeat from run to run. The AppSettings
 * singleton is rebuilt before and after each test, and the zone is restored. Screens are followed
 * by building the activity from the intent the last one started, and the main looper is idled
 * after each step so posted work has run before any assertion.
 */
package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.TimePickerDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.stubserver.StandInServer;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

/** The settings screen, opened from the home's settings button for a stored city, Makkah. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Rebuilt for each test by newSettingsStore, so it reads and writes this test's application
     * preferences.
     */
    private AppSettings settings;
    /**
     * The zone in force before the test, put back in restoreZone because setup replaces the
     * JVM-wide default.
     */
    private TimeZone zone;

    @Before
    public void refuseUnregisteredActivities() {
        ManifestCheck.refuseUnregisteredActivities();
    }

    @Before
    public void storeCityAndConventions() throws Exception {
        settings = newSettingsStore();
        zone = TimeZone.getDefault();
        // Prayer times depend on the zone and the clock, so both are fixed before the home
        // computes anything.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Riyadh"));
        SystemClock.setCurrentTimeMillis(1797498000000L); // 2026-12-17 12:40 in Makkah
        settings.setCountry(0, "Saudi Arabia");
        settings.setCity(0, "Makkah");
        settings.setLatFor(0, 21.4225);
        settings.setLngFor(0, 39.8262);
        // Each pair is a preferences key and a file: conventions_data.json is stored under key
        // conventions in preferences named Allconventions, and countries_data.json under Countries
        // in AllCountries. commit returns only after the write, so both values are in place before
        // loadConventionArray runs.
        for (String[] list : new String[][]{{"conventions", "conventions_data"}, {"Countries", "countries_data"}}) {
            app.getSharedPreferences("All" + list[0], 0).edit().putString(list[0], new String(Files.readAllBytes(
                    Paths.get("stubs/server/files/configs-alathan/" + list[1] + ".json")), "UTF-8")).commit();
        }
        Utilities.loadConventionArray(app);
    }

    @After
    public void restoreZone() throws Exception {
        TimeZone.setDefault(zone);
        // Resetting again leaves no store tied to this test's application for whatever test runs
        // next.
        newSettingsStore();
    }

    /** AppSettings keeps the preferences of the app it first met; each test starts and ends with its own app's. */
    private AppSettings newSettingsStore() throws Exception {
        // The private static sInstance is cleared by reflection so that the getInstance call below
        // does not hand back a store kept from an earlier test.
        java.lang.reflect.Field store = AppSettings.class.getDeclaredField("sInstance");
        store.setAccessible(true);
        store.set(null, null);
        return AppSettings.getInstance(app);
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so work the screens post is done before the
        // next read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity home(Intent intent) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling runs the work the home posted during setup before any of its views are read.
        idle();
        return home;
    }

    private SettingsScreen settingsFrom(MainActivity home) {
        home.findViewById(R.id.settings).performClick();
        // The settings button must start SettingsScreen; open checks the target class and builds
        // the screen from that intent.
        return open(SettingsScreen.class, shadowOf(home).getNextStartedActivity());
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** The settings row titled title, as the list binds it. */
    private View row(SettingsScreen screen, int title) {
        ListView list = screen.findViewById(R.id.pinnedListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh through getView with no convertView, so rows scrolled off
            // screen are found too; the returned view is a new view, not a child of the list.
            View row = list.getAdapter().getView(i, null, list);
            if (app.getString(title).equals(((TextView) row.findViewById(R.id.textItem)).getText().toString())) {
                // The position is kept as a tag keyed by the list's id, so tap can pass it to
                // performItemClick without searching again.
                row.setTag(R.id.pinnedListView, i);
                return row;
            }
        }
        // A missing title fails the test with the title's text instead of returning null.
        throw new AssertionError(app.getString(title) + " is not listed");
    }

    /** The settings row titled title, tapped. */
    private View tap(SettingsScreen screen, int title) {
        View row = row(screen, title);
        int i = (int) row.getTag(R.id.pinnedListView);
        ((ListView) screen.findViewById(R.id.pinnedListView)).performItemClick(row, i, i);
        idle();
        return row;
    }

    private String detail(SettingsScreen screen, int title) {
        return ((TextView) row(screen, title).findViewById(R.id.detailLabel)).getText().toString();
    }

    /** A row of the list the screen shows (its choices, or a reminder's rows). */
    private static void choose(SettingsScreen screen, int list, int position) {
        // Idling first lets the list lay out its rows. getChildAt counts from the first visible
        // row, so it matches the adapter position only while the list is scrolled to the top and
        // that row is on screen.
        ListView choices = screen.findViewById(list);
        idle();
        choices.performItemClick(choices.getChildAt(position), position, position);
        idle();
    }

    private static int minutes(MainActivity home, int id) {
        // Times are read as hours and minutes around a colon: "04:55" gives 4 * 60 + 55 = 295, and
        // anything after the minutes would make parseInt throw.
        String[] time = ((TextView) home.findViewById(id)).getText().toString().split(":");
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    private static MainActivity backHome(SettingsScreen screen) {
        screen.findViewById(R.id.settingsBack).performClick();
        // Back must finish the settings screen and start a new home, which open then builds.
        assertTrue(screen.isFinishing());
        return open(MainActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    /** A slow upward drag on the picker, as a finger moves it to later values. */
    private static void dragUp(View picker) {
        // Touches down at y 170 and moves up 20 pixels every 200 ms for eight steps to y 10, then
        // lifts at two seconds; idling one second afterwards lets the picker settle on its value.
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 170, 0));
        for (int i = 1; i <= 8; i++) {
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 200 * i, MotionEvent.ACTION_MOVE, 20, 170 - 20 * i, 0));
        }
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 20, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void prayerTimeChoicesAreStoredAndMoveTheHomesTimes() {
        MainActivity home = home(null);
        // The times before any change, as the baseline for the shifts checked after returning
        // home.
        int fajr = minutes(home, R.id.fajrTime), asr = minutes(home, R.id.AsrTime), isha = minutes(home, R.id.IshaTime);
        SettingsScreen screen = settingsFrom(home);
        tap(screen, R.string.Asr_Method);
        // Position 1 of the Asr choices is stored as method 1, the Hanafi one that the later
        // detail check expects.
        choose(screen, R.id.settings_list, 1);
        assertEquals(1, settings.getAsrMethodFor(0));
        // The Isha delay switch is clicked on the row view tap returns, and must add exactly 30
        // minutes to Isha.
        tap(screen, R.string.Isha_Delay).findViewById(R.id.switchBtn).performClick();
        tap(screen, R.string.Manual_Correction);
        // Position 0 of the correction list is Fajr, whose stored correction is read with
        // getFajr_time.
        choose(screen, R.id.settings_list, 0);
        NumberPicker picker = screen.findViewById(R.id.number_picker);
        dragUp(picker);
        int correction = picker.getValue() - 20; // the picker's middle entry is "0 minute"
        assertTrue(correction > 0);
        screen.findViewById(R.id.done_btn).performClick();
        // The correction is stored as a decimal string: a picker value of 23 gives 3, stored as
        // "3".
        assertEquals(correction + "", settings.getFajr_time(0));
        home = backHome(screen);
        assertTrue(minutes(home, R.id.AsrTime) > asr + 30); // Hanafi: twice the shadow
        assertEquals(isha + 30, minutes(home, R.id.IshaTime));
        assertEquals(fajr + correction, minutes(home, R.id.fajrTime));

        // New baselines, since the home now shows the changed times.
        fajr = minutes(home, R.id.fajrTime);
        int maghrib = minutes(home, R.id.MagribTime);
        screen = settingsFrom(home);
        tap(screen, R.string.Calculation_Methods);
        choose(screen, R.id.settings_list, 5); // Egyptian General Authority: Fajr at 19.5 degrees
        tap(screen, R.string.Daylight_Saving);
        choose(screen, R.id.settings_list, 2); // +1 hour
        tap(screen, R.string.High_Method);
        choose(screen, R.id.settings_list, 1);
        assertEquals(5, settings.getCalcMethodFor(0));
        // Daylight list position 2 is stored as 1, the one-hour shift that must move Maghrib by
        // exactly 60 minutes.
        assertEquals(1, settings.getDayLightFor(0));
        assertEquals(1, settings.getHighLatitudeAdjustmentMethodFor(0));
        // The screen runs in Arabic, so the detail label must show the chosen method's Arabic
        // name.
        assertEquals("الهيئة المصرية العامة للمساحة", detail(screen, R.string.Calculation_Methods));
        assertEquals(app.getString(R.string.Hanafi), detail(screen, R.string.Asr_Method));
        home = backHome(screen);
        assertEquals(maghrib + 60, minutes(home, R.id.MagribTime));
        // The hour from daylight saving also moves Fajr, but the new method takes part of it back,
        // so only an upper bound is checked.
        assertTrue(minutes(home, R.id.fajrTime) < fajr + 60);
    }

    /** Rules: automatic settings hide the manual prayer rows until turned off; a cancelled correction is not applied, and an unmoved one is kept. */
    @Test
    public void automaticSettingsHideTheManualRowsAndACancelledCorrectionIsNotApplied() {
        SettingsScreen screen = settingsFrom(home(null));
        ListView list = screen.findViewById(R.id.pinnedListView);
        // The full row count with manual prayer settings on, as the reference for the six rows
        // that automatic mode hides.
        int rows = list.getAdapter().getCount();
        tap(screen, R.string.Automatic_Settings).findViewById(R.id.switchBtn).performClick();
        assertEquals(rows - 6, list.getAdapter().getCount());
        assertEquals(0, settings.getManualPrayersFor(0));
        // The second click reaches the switch on a freshly bound row, without an item click, and
        // must restore every row and the manual flag.
        row(screen, R.string.Automatic_Settings).findViewById(R.id.switchBtn).performClick();
        assertEquals(rows, list.getAdapter().getCount());
        assertEquals(1, settings.getManualPrayersFor(0));

        tap(screen, R.string.Manual_Correction);
        // Position 3 of the correction list is Asr, read back with getAsr_time.
        choose(screen, R.id.settings_list, 3);
        dragUp(screen.findViewById(R.id.number_picker));
        // Cancel after a drag must hide the picker and leave the stored Asr correction at "0".
        screen.findViewById(R.id.cancel_btn).performClick();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.time_picker).getVisibility());
        assertEquals("0", settings.getAsr_time(0));

        // Done with the picker unmoved keeps the stored correction.
        choose(screen, R.id.settings_list, 3);
        screen.findViewById(R.id.done_btn).performClick();
        assertEquals("0", settings.getAsr_time(0));
    }

    private static void clickRow(ListView list, String arName, String enName) throws Exception {
        // Waits up to 100 rounds of 50 ms, about five seconds, for an adapter with rows, idling
        // the main looper each round so work posted to it runs; if none appears, the search below
        // fails.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            Thread.sleep(50);
            idle();
        }
        // Gives the list a 1080 by 2000 pixel layout before its rows are clicked.
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by either name, since the picker may list the Arabic or the
            // English form.
            if (arName.equals(list.getAdapter().getItem(i)) || enName.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError(enName + " is not listed");
    }

    @Test
    public void chooseLocationPicksACityOrGoesBackAndAutoDetectTakesTheDevicesPlace() throws Exception {
        StandInServer.start();
        SettingsScreen screen = settingsFrom(home(null));
        tap(screen, R.string.Choose_Location);
        assertTrue(screen.isFinishing());
        // The location row finishes settings and starts the picker with from_settings set to
        // "yes".
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals("yes", pick.getStringExtra("from_settings"));
        AutocompleteActivity picker = open(AutocompleteActivity.class, pick);
        picker.findViewById(R.id.BackButton).performClick();
        // Back from the picker must start SettingsScreen again; that new instance replaces screen
        // for the auto-detect steps.
        screen = open(SettingsScreen.class, shadowOf(picker).getNextStartedActivity());
        // The picker is opened a second time from the same intent, because the first one has gone
        // back.
        picker = open(AutocompleteActivity.class, pick);
        clickRow(picker.findViewById(R.id.countries), "الأردن", "Jordan");
        clickRow(picker.findViewById(R.id.cities), "عمان", "Amman");
        // Picking Amman stores its latitude in slot 0, within 0.0001, and the picker then starts
        // the home.
        assertEquals(31.9539, settings.getLatFor(0), 0.0001);
        assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        // Before the switch is turned on, the location permission is granted, GPS is enabled and a
        // last known fix is placed in the shadow LocationManager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.4672);
        here.setLongitude(39.6112);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        View autoDetect = tap(screen, R.string.Auto_Detect).findViewById(R.id.switchBtn);
        autoDetect.performClick();
        idle();
        assertEquals(24.4672, settings.getLatFor(0), 0.0001);
        assertEquals(39.6112, settings.getLngFor(0), 0.0001);
        // A second click turns detection off; getBoolean defaults to true here, so false proves
        // the flag was written.
        autoDetect.performClick();
        assertFalse(app.getSharedPreferences("autoDetect", 0).getBoolean("AutoLocation", true));
    }

    @Test
    public void englishIsStoredAndTheDialogRestartsTheAppInEnglish() {
        SettingsScreen screen = settingsFrom(home(null));
        // The app starts in Arabic, so choosing English is a real change.
        assertEquals("ar", screen.getResources().getConfiguration().locale.getLanguage());
        tap(screen, R.string.Change_Language);
        // Position 1 of the language list is English, which must be written to three places:
        // AppSettings, appLanguage and the is_arabic flag.
        choose(screen, R.id.settings_list, 1);
        assertEquals("en", settings.getLanguage(0));
        assertEquals("en", app.getSharedPreferences("appLanguage", 0).getString("app_language", null));
        assertEquals("no", app.getSharedPreferences("arabic", 0).getString("is_arabic", null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent restart = shadowOf(screen).getNextStartedActivity();
        // The restart must clear the task, and the Splash built from that intent must load English
        // resources.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Splash splash = open(Splash.class, restart);
        assertEquals("en", splash.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void reminderSwitchesStoreTheirFlagsAndPrayerAlarmsOpenTheAlarmScreen() {
        SettingsScreen screen = settingsFrom(home(null));
        ListView reminders = screen.findViewById(R.id.alarm_list);
        // Each of these rows opens the alarmView overlay titled with the row's text; then the
        // switch in the first row of its alarm list is clicked.
        for (int title : new int[]{R.string.Sunrise_Alarm, R.string.khatam_Alarm, R.string.Friday_Alarm,
                R.string.Tahajjud_Alarm, R.string.Athkar_Alarm}) {
            tap(screen, title);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.alarmView).getVisibility());
            assertEquals(app.getString(title), ((TextView) screen.findViewById(R.id.alarmTitle)).getText().toString());
            // Idling before getChildAt(0) lets the alarm list lay out its rows for the current
            // reminder.
            idle();
            reminders.getChildAt(0).findViewById(R.id.alarm_switch).performClick();
        }
        assertTrue(settings.isSunriseAlarm(0) && settings.isKhetemAlarm(0) && settings.isKahefAlarm(0)
                && settings.isTahajudAlarm(0) && settings.isMorningAlarm(0));
        // The Athkar overlay's first switch is the morning one, so the evening flag must stay off.
        assertFalse(settings.isEveningAlarm(0));
        reminders.getChildAt(1).findViewById(R.id.reminderTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The evening time is set through the dialog's updateTime and confirmed with its positive
        // button.
        picker.updateTime(17, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String[] evening = settings.getEveningTime(0).split(":"); // read as the alarms read it
        // Compared as minutes, 17 * 60 + 45 = 1065, so the check holds whether or not the stored
        // hour is zero-padded.
        assertEquals(17 * 60 + 45, Integer.parseInt(evening[0]) * 60 + Integer.parseInt(evening[1]));
        screen.findViewById(R.id.alarmBack).performClick();
        // The back button hides the overlay while the settings screen stays open.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.alarmView).getVisibility());

        // The prayer alarm row starts AlarmScreen instead of the overlay, with fromSettings set to
        // true.
        tap(screen, R.string.Prayers_Alarm);
        Intent alarms = shadowOf(screen).getNextStartedActivity();
        assertEquals(AlarmScreen.class.getName(), alarms.getComponent().getClassName());
        assertTrue(alarms.getBooleanExtra("fromSettings", false));
    }

    @Test
    public void shareTheFaqAndAReportPostedToTheServer() throws Exception {
        StandInServer.start();
        SettingsScreen screen = settingsFrom(home(null));
        tap(screen, R.string.Share_App);
        // The share row starts a chooser; its EXTRA_INTENT holds the share intent, whose text must
        // include shareAppMsg. This two-argument getParcelableExtra needs API 33 or later.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.shareAppMsg)));
        tap(screen, R.string.FAQ);
        // The FAQ row must start an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());

        tap(screen, R.string.Report_problem);
        ((EditText) screen.findViewById(R.id.problemText)).setText("Isha is late");
        screen.findViewById(R.id.sendReport).performClick();
        idle();
        // reports() is read from the server that StandInServer.start() returns, and its latest
        // entry must hold the text typed above.
        List<String> reports = StandInServer.start().reports();
        assertTrue(reports.get(reports.size() - 1).contains("Isha is late"));
        assertEquals(app.getString(R.string.success_report_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // After sending, the success dialog must be showing and no fragment may remain in the
        // screen's fragment manager.
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }
}
