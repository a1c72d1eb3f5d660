/*
 * Drives the app's start in Robolectric, from SplashActivity through OnBoardingActivity to
 * MainActivity, and checks what each run leaves in PrefsManager. open takes the next activity the
 * application was asked to start and builds it from that same intent, so each test follows the
 * screens the app itself sends it to. tap, find, shown and waitFor search the window's view tree
 * by text or id, and they poll by pairing real sleeps with idling the main looper, so background
 * loads and posted tasks can both move on. aReturningUser writes the preferences that a finished
 * onboarding leaves. It is public static so other test classes can seed the same user.
 */
package com.jaltevik.athaan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.App;
import com.jaltevik.athaan.ManifestCheck;
import com.jaltevik.athaan.R;
import com.jaltevik.athaan.data.fcm.FCMNotification;
import com.jaltevik.athaan.data.model.lookups.City;
import com.jaltevik.athaan.data.model.lookups.Country;
import com.jaltevik.athaan.ui.lookups.rate.RateDialog;
import com.jaltevik.athaan.ui.main.MainActivity;
import com.jaltevik.athaan.ui.onboarding.OnBoardingActivity;
import com.jaltevik.athaan.ui.splash.SplashActivity;
import com.jaltevik.athaan.util.managers.PrefsManager;
import com.jaltevik.stubserver.StandInServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The App version's start: its first run through onboarding, a returning start, a push payload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppStartTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void refuseUnregisteredActivities() {
        ManifestCheck.refuseUnregisteredActivities();
    }

    /**
     * Advances the main looper's clock 5 s so delayed posts such as a splash timer run. It then
     * consumes the next started intent, checks its target class by name, and builds that activity
     * with the same intent through create, start, resume and visible.
     */
    private <T extends Activity> T open(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(type.getName() + " was not started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Taps the shown view whose text is text (or its clickable parent), waiting for a list to load
     * and for the view to take taps.
     */
    public static void tap(Activity activity, String text) throws InterruptedException {
        // Up to 100 rounds, each 50 ms of real sleep plus 50 ms of looper time, so a list filled
        // by a background load has about 5 s to appear before the AssertionError.
        for (int i = 0; i < 100; i++) {
            View view = tappable(activity.getWindow().getDecorView(), text, null);
            if (view != null) {
                view.performClick();
                // Runs what the click posted, such as a navigation or a started activity, before
                // the caller looks at the result.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        throw new AssertionError(text + " is not shown where a tap reaches");
    }

    /** Whether view shows, as a finger reaches it: laid out with a size, it and its parents visible. */
    public static boolean shown(View view) {
        // isShown alone passes for a view that is not yet laid out, but the size checks need a
        // layout pass; a view with width or height 0 counts as not shown.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Whether view shows text. */
    private static boolean shows(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so spanned text matches a
        // plain string; a view that is not a TextView never matches.
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) && shown(view);
    }

    /** The view below view that shows text, or null. */
    public static View find(View view, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so the search stops there.
        // Children are searched depth first in index order, and the first match wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (shows(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view that a tap on the first text below view that takes taps reaches: the text's view or
     * its nearest clickable parent (clickable, the nearest above view), or null.
     */
    private static View tappable(View view, String text, View clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The nearest clickable view on the path so far is passed down. A label inside a clickable
        // row returns the row, and a clickable label returns itself.
        clickable = view.isClickable() ? view : clickable;
        // A matching text with no clickable view above it is passed over, and the search goes on
        // among later siblings.
        if (shows(view, text) && clickable != null) {
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void waitFor(Activity activity, int id) throws InterruptedException {
        // Polls up to 100 times for id and ends without an assertion after about 5 s, so a view
        // that never appears surfaces as a failure in the caller's next step.
        for (int i = 0; i < 100 && activity.findViewById(id) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle so that tasks posted as the view appeared have run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunGoesThroughOnboardingToTheHome() throws Exception {
        // The server is started before any activity, so the lists the onboarding loads have
        // something to answer them.
        StandInServer.start();
        LocationManager location = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // The GPS provider is enabled and both permissions are granted up front, so no permission
        // dialog stands between the taps.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(SplashActivity.class, SplashActivity.Companion.getIntent(app)).setup();

        // open idles 5 s first, which lets the splash decide where to go; with no stored
        // preferences the next screen must be the onboarding.
        OnBoardingActivity onboarding = open(OnBoardingActivity.class);
        tap(onboarding, "Next");
        // No fix comes from Play services here, so the automatic location falls back to the lists.
        tap(onboarding, "Next");
        // The countries' list loads asynchronously, so the taps wait for its recycler before
        // picking a country and then its city.
        waitFor(onboarding, R.id.countries_recycler);
        tap(onboarding, "Saudi Arabia");
        tap(onboarding, "Makkah");
        waitFor(onboarding, R.id.fajr_layout);
        tap(onboarding, "Next");

        // The final Next starts MainActivity. The stored flag and city show that the onboarding
        // saved its choices before leaving.
        MainActivity main = open(MainActivity.class);
        assertTrue(PrefsManager.INSTANCE.<Boolean>read("FINISH_ONBOARDING", Boolean.class));
        City city = PrefsManager.INSTANCE.read("CURRENT_CITY", City.class);
        assertEquals("Makkah", city.getEnName());
        // The nav host's child fragment manager holds the navigation destinations, and its primary
        // navigation fragment is the one on screen.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("HomeFragment", home.getClass().getSimpleName());
    }

    @Test
    public void firstRunsLocationStepFindsTheCityOfTheDevicesFix() throws Exception {
        StandInServer.start();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location makkah = new Location(LocationManager.GPS_PROVIDER);
        makkah.setLatitude(21.4225);
        makkah.setLongitude(39.8262);
        // simulateLocation gives the location manager a current location at Makkah's coordinates,
        // so the location step resolves the city by itself and the lists are never opened.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(makkah);
        Robolectric.buildActivity(SplashActivity.class, SplashActivity.Companion.getIntent(app)).setup();

        OnBoardingActivity onboarding = open(OnBoardingActivity.class);
        tap(onboarding, "Next");
        tap(onboarding, "Next");
        // Two Nexts reach the prayer times step directly, and by then both the country and the
        // city must be stored.
        waitFor(onboarding, R.id.fajr_layout);
        assertEquals("Makkah", PrefsManager.INSTANCE.<City>read("CURRENT_CITY", City.class).getEnName());
        assertEquals("Saudi Arabia", PrefsManager.INSTANCE.<Country>read("CURRENT_COUNTRY", Country.class).getEnName());
    }

    /** What the first run stores for a returning user: Makkah, chosen from the server's lists. */
    public static void aReturningUser() throws Exception {
        // A relative path, resolved against the JVM's working directory.
        String dir = "stubs/server/files/configs-alathan/";
        // Each file holds its list as a JSON string inside an object, so the value of getString is
        // parsed again as a JSONArray. Entry 1 of the countries and entry 0 of the cities are
        // stored as their JSON text.
        JSONObject country = new JSONArray(new JSONObject(read(dir + "countries.json"))
                .getString("Countries")).getJSONObject(1);
        JSONObject city = new JSONArray(new JSONObject(read(dir + "app/cities/SA.json"))
                .getString("cities")).getJSONObject(0);
        PrefsManager.INSTANCE.set("CURRENT_COUNTRY", country.toString());
        PrefsManager.INSTANCE.set("CURRENT_CITY", city.toString());
        PrefsManager.INSTANCE.set("LATITUDE", 21.4225f);
        PrefsManager.INSTANCE.set("LONGITUDE", 39.8262f);
        // With FINISH_ONBOARDING true, a start skips the onboarding, as
        // aReturningStartGoesFromTheSplashToTheHome checks.
        PrefsManager.INSTANCE.set("FINISH_ONBOARDING", true);
    }

    /**
     * Reads the whole file at once and decodes it as UTF-8.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    @Test
    public void aReturningStartGoesFromTheSplashToTheHome() throws Exception {
        // With the preferences seeded, the splash's next activity must be MainActivity, and open
        // fails on anything else.
        aReturningUser();
        Robolectric.buildActivity(SplashActivity.class, SplashActivity.Companion.getIntent(app)).setup();
        open(MainActivity.class);
    }

    @Test
    public void aPushPayloadOpensItsDialog() throws Exception {
        aReturningUser();
        // Every field but the last is empty, so only rate sets this payload apart.
        FCMNotification rate = new FCMNotification("", "", "", "", "", "", "", "", "", "rate");
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.Companion.getNotificationIntent(app, rate)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        // |= keeps shown true once any fragment in the activity's manager is a RateDialog.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof RateDialog;
        }
        assertTrue("the rate dialog is not shown", shown);
    }
}
