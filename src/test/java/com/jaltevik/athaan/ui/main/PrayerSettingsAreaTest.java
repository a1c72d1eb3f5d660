/*
 * Robolectric tests that drive MainActivity from its home through the prayer settings, a prayer's
 * alert screen and the general settings, then check what PrefsManager saved and what the screens
 * and PrayerTimes show. Before each test, openTheHome starts StandInServer, clears PrayTime's
 * static configured flag, opens the home and waits until its prayers list and the saved
 * CONVENTIONS are there. After each test, closeTheHome closes the home. The times and settings are
 * worked out off the main thread, so the helpers alternate real sleeps with idling the main
 * looper, with a bound on the number of tries. PrefsManager and PrayerTimes are singletons shared
 * by every test in the JVM, and the two language tests put back the default Locale they may
 * change.
 */
package com.jaltevik.athaan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevik.athaan.App;
import com.jaltevik.athaan.ManifestCheck;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.ui.AppStartTest;
import com.jaltevik.athaan.ui.main.settings.mainsettings.summerwinter.SummerWinterTimingBottomSheet;
import com.jaltevik.athaan.util.Constants;
import com.jaltevik.athaan.util.managers.PrefsManager;
import com.jaltevik.athaan.util.prayertimescalculations.PrayTime;
import com.jaltevik.athaan.util.prayertimescalculations.PrayerTimes;
import com.jaltevik.stubserver.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.Locale;

/** The App version's prayer settings, prayer alerts and settings, reached from its home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w411dp-h891dp")
public class PrayerSettingsAreaTest {
    /**
     * Controller of the activity under test. It is kept so that closeTheHome can close it and a
     * test can recreate it; after a recreate, main still refers to the first instance.
     */
    private ActivityController<MainActivity> home;
    private MainActivity main;
    private NavController nav;

    @Before
    public void openTheHome() throws Exception {
        ManifestCheck.refuseUnregisteredActivities();
        StandInServer.start();
        // Sets SystemClock's current time to the host's wall clock, which LocalDate.now and the
        // LocalTime values in these tests also read.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AppStartTest.aReturningUser();
        // The program's PrayerTime configures PrayTime for good (its tests may have run in this
        // JVM); the App version leaves it reading the saved settings.
        Field configured = PrayTime.class.getDeclaredField("configured");
        // The field is private, so it must be made accessible first; the null target works because
        // the field is static.
        configured.setAccessible(true);
        configured.setBoolean(null, false);
        // setup takes the activity through create, start and resume before the home's lists are
        // awaited.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        AppStartTest.waitFor(main, R.id.prayers_recycler);
        // The home stores the server's conventions off the main thread; the prayer settings read them.
        for (int i = 0; i < 400 && PrefsManager.INSTANCE.read("CONVENTIONS", java.util.List.class) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The controller is read from the nav host fragment; tests compare its current destination
        // after a tap.
        nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host))
                .getNavController();
    }

    /**
     * Ends the home's lookups: one left running would open the settings store on its own
     * application in the next test.
     */
    @After
    public void closeTheHome() {
        home.close();
    }

    /** Taps the row showing text in the sheet shown last. */
    private static void tapInSheet(String text) {
        // The search covers the latest dialog's whole window, because the sheet's rows are not
        // among the activity's views.
        View view = AppStartTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text + " is not in the sheet", view);
        // The match is often a label inside a row, so the loop climbs to the nearest clickable
        // ancestor and the row's own click listener runs.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to 100 rounds of 50 ms for the RecyclerView with this id to exist and hold at least
     * one child, then returns whatever is found by then.
     */
    private RecyclerView list(int id) throws InterruptedException {
        for (int i = 0; i < 100 && (main.findViewById(id) == null
                || ((RecyclerView) main.findViewById(id)).getChildCount() == 0); i++) {
            Thread.sleep(50);
            // idleFor also advances the looper's clock by 50 ms, so delayed posts run as well as
            // ready ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return main.findViewById(id);
    }

    /** The day's i-th time, once the home shows the day's times. */
    private static LocalTime time(int i) throws InterruptedException {
        // The tests read index 0 as fajr, 3 as asr and 5 as isha. If the list is still too short
        // after 100 tries, get(i) throws instead of returning a time.
        for (int tries = 0; tries < 100 && PrayerTimes.INSTANCE.getPrayerTimes().getValue().size() <= i; tries++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return LocalTime.parse(PrayerTimes.INSTANCE.getPrayerTimes().getValue().get(i));
    }

    /**
     * The day's i-th time once it differs from before: the times are worked out again off the main
     * thread, and the home may show none while it fetches them.
     */
    private static LocalTime changed(int i, LocalTime before) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            java.util.List<String> times = PrayerTimes.INSTANCE.getPrayerTimes().getValue();
            // A list that is absent or too short counts as not yet changed, which covers the
            // moment the home shows no times.
            if (times.size() > i && !LocalTime.parse(times.get(i)).equals(before)) {
                return LocalTime.parse(times.get(i));
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // After 100 tries the old time comes back unchanged, so the caller's isAfter or equality
        // check fails instead of waiting on.
        return before;
    }

    /**
     * Taps the isna label in the method sheet. The test expects that choice to be saved as method
     * number 2 and the same label to show on the settings screen.
     */
    @Test
    public void aCalculationMethodChosenInThePrayerSettingsIsKeptAndShown() {
        main.findViewById(R.id.prayers_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.calculation_method_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String isna = "الجمعية الإسلامية لأمريكا الشمالية";
        tapInSheet(isna);
        // Two seconds of looper time let the delayed save and the label's refresh run before they
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, (int) PrefsManager.INSTANCE.<Integer>read("CALCULATION_METHOD", Integer.class));
        assertEquals(isna, ((TextView) main.findViewById(R.id.calculation_method)).getText().toString());
    }

    /**
     * Lowering both custom angles from 18.0 to 9.0 degrees should make fajr later and isha
     * earlier. After the test switches back to the method saved before, PrayTime must again give
     * the original fajr, so the saved angles go unused.
     */
    @Test
    public void customAnglesMoveFajrAndIshaWhileAFixedMethodIgnoresThem() throws Exception {
        LocalTime fajr = time(0);
        LocalTime isha = time(5);
        int fixed = PrefsManager.INSTANCE.<Integer>read("CALCULATION_METHOD", Integer.class);
        main.findViewById(R.id.prayers_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.calculation_method_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the custom method's row, which opens the angle sheet read below.
        tapInSheet("طريقة مخصصة");
        // The angle sheet opens at the saved angles, 18 degrees until others are saved.
        NumberPicker fajrAngle = ShadowDialog.getLatestDialog().findViewById(R.id.fajr_angle_picker);
        NumberPicker ishaAngle = ShadowDialog.getLatestDialog().findViewById(R.id.isha_angle_picker);
        assertEquals("18.0", fajrAngle.getDisplayedValues()[fajrAngle.getValue()]);
        // Index 0 of each picker shows 9.0, so the save stores "9.0" and the method label ends
        // with (9.0,9.0).
        fajrAngle.setValue(0);
        ishaAngle.setValue(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("9.0", PrefsManager.INSTANCE.<String>read("CUSTOM_FAJR_ANGLE", String.class));
        assertTrue(((TextView) main.findViewById(R.id.calculation_method)).getText().toString().endsWith("(9.0,9.0)"));
        // changed waits because the times are worked out again off the main thread.
        assertTrue(changed(0, fajr).isAfter(fajr));
        assertTrue(changed(5, isha).isBefore(isha));

        // Writes the saved fixed method straight into the store, while the custom angles stay
        // saved at 9.0.
        PrefsManager.INSTANCE.set("CALCULATION_METHOD", fixed);
        // Calls PrayTime directly with today's Calendar instead of waiting on the home. The result
        // equals the first fajr only if the 9.0 angles no longer count.
        assertEquals(fajr, LocalTime.parse(PrayTime.getPrayerTimes(java.util.Calendar.getInstance()).get(0)));
    }

    @Test
    public void aPrayersAlertKeepsTheAthanChosenForIt() throws Exception {
        // The third row of the home's list is tapped. The test expects it to open the alert screen
        // of the prayer whose sound is stored under DUHUR_SOUND.
        list(R.id.prayers_recycler).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.prayerNotificationsFragment, nav.getCurrentDestination().getId());
        RecyclerView sounds = list(R.id.sounds_recycler);
        // The second sound row is expected to save athaan_makki_2 under that key when tapped.
        View row = sounds.getChildAt(1);
        assertEquals("مكة المكرمة", ((TextView) row.findViewById(R.id.sound_name)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("athaan_makki_2", PrefsManager.INSTANCE.<String>read("DUHUR_SOUND", String.class));
    }

    /**
     * After purchase is tapped and the dialog is closed, SUBSCRIBED may be unset or false but not
     * TRUE, and the premium row stays visible.
     */
    @Test
    public void aSubscriptionBoughtInTheSettingsStaysUnpaid() {
        main.findViewById(R.id.settings_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.premium_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.purchase_btn).performClick();
        // One second of looper time lets the purchase flow's posted work run before the dialog is
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(Boolean.TRUE, PrefsManager.INSTANCE.<Boolean>read(Constants.SUBSCRIBED, Boolean.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.premium_layout).getVisibility());
    }

    /**
     * Opens the custom conventions screen and moves the fajr picker from 20 to 25. The test
     * expects a saved FAJER_CORRECTION of 5 and a fajr exactly 5 minutes later, for example 04:12
     * becoming 04:17.
     */
    @Test
    public void aCorrectionOfTheCustomConventionMovesItsPrayer() throws Exception {
        main.findViewById(R.id.prayers_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.manual_settings).performClick();
        main.findViewById(R.id.conventions_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.customConventionsFragment2, nav.getCurrentDestination().getId());
        LocalTime fajr = time(0);
        main.findViewById(R.id.fajr_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.number_picker);
        // The picker's listener is called directly, as a user's scroll would call it, because
        // NumberPicker.setValue does not notify listeners.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 20, 25);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5f, PrefsManager.INSTANCE.<Float>read("FAJER_CORRECTION", Float.class), 0f);
        assertEquals(fajr.plusMinutes(5), changed(0, fajr));
    }

    @Test
    public void theSummerWinterSheetOpenWhileTheScreenTurnsClosesInsteadOfCrashing() {
        main.findViewById(R.id.prayers_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.manual_settings).performClick();
        main.findViewById(R.id.summer_winter_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.timing_number_picker));
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // home.get() gives the recreated activity; main still points at the one that was
        // destroyed.
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        assertTrue(host.getChildFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof SummerWinterTimingBottomSheet));
    }

    @Test
    public void hanafisAsrChosenInItsSheetComesLater() throws Exception {
        main.findViewById(R.id.prayers_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.manual_settings).performClick();
        LocalTime shafii = time(3);
        main.findViewById(R.id.asr_timing_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.number_picker);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, (int) PrefsManager.INSTANCE.<Integer>read("ASR_JURISTIC", Integer.class));
        LocalTime hanafi = changed(3, shafii);
        // The message puts both times in the failure report.
        assertTrue(shafii + " then " + hanafi, hanafi.isAfter(shafii.plusMinutes(30)));
        assertEquals(main.getString(R.string.hanafi), ((TextView) main.findViewById(R.id.asr_timing_text)).getText().toString());
    }

    /**
     * Opens the general settings and then the language sheet; both language tests share this.
     */
    private void openTheLanguageSheet() {
        main.findViewById(R.id.settings_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.language_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLanguageSheetSavedUnturnedKeepsArabic() {
        // Saves the sheet without turning its picker and expects "ar" to be stored. The finally
        // block puts the default Locale back even when the assertion fails.
        Locale before = Locale.getDefault();
        try {
            openTheLanguageSheet();
            ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("ar", PrefsManager.INSTANCE.<String>read("LANGUAGE", String.class));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void englishChosenInTheLanguageSheetReopensTheAppInEnglish() throws Exception {
        Locale before = Locale.getDefault();
        try {
            openTheLanguageSheet();
            NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.number_picker);
            // Moves the picker from index 1 to 0; the test expects index 0 to be English.
            shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 1, 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Saving asks for a new MainActivity. The intent is read from the shadow, not
            // launched, and the activity is built from it by hand below.
            Intent again = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
            MainActivity english = Robolectric.buildActivity(MainActivity.class, again).setup().get();
            AppStartTest.waitFor(english, R.id.day_name);
            // Passes only if the new activity shows today's weekday as its full English name, for
            // example Monday on a Monday.
            assertEquals(LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    ((TextView) english.findViewById(R.id.day_name)).getText().toString());
        } finally {
            // The app's localization sets the JVM's default locale.
            Locale.setDefault(before);
        }
    }
}
