package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.stubserver.StandInServer;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The start: Splash, after its delay, opens the next screen its flags say. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void refuseUnregisteredActivities() {
        ManifestCheck.refuseUnregisteredActivities();
    }

    private Intent afterSplash() {
        Robolectric.buildActivity(Splash.class).setup();
        // Moving the main looper's clock six seconds runs the delayed work; without it no activity
        // has been started yet and the next call answers null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Each call takes the next started intent off Robolectric's record, so a later call in the
        // same test sees only what started after this one.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aFirstRunAcceptsThePrivacyPolicyThenAsksForPermissions() {
        Intent policy = afterSplash();
        assertEquals(PrivacyPolicy.class.getName(), policy.getComponent().getClassName());

        PrivacyPolicy screen = Robolectric.buildActivity(PrivacyPolicy.class, policy).setup().get();
        screen.findViewById(R.id.IAgree).performClick();
        assertEquals(PermissionsScreen.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Tapping IAgree is what must leave this flag true; the default false makes a missing
        // write fail the test.
        assertTrue(app.getSharedPreferences("FirstTime", 0).getBoolean("isFirstTime", false));
    }

    @Test
    public void aFirstStartFetchesTheCountriesAndConventionsFromTheServer() throws Exception {
        StandInServer.start();
        afterSplash();
        String countries = null;
        // The fetch is not driven by idling the main looper, so the test polls in real time: at
        // most 100 tries of 100 ms, 10 s in all.
        for (int i = 0; i < 100 && countries == null; i++) {
            Thread.sleep(100);
            countries = app.getSharedPreferences("AllCountries", 0).getString("Countries", null);
        }
        assertEquals(new String(Files.readAllBytes(Paths.get(
                "stubs/server/files/configs-alathan/countries_data.json")), StandardCharsets.UTF_8), countries);
        for (int i = 0; i < 100 && app.getSharedPreferences("Allconventions", 0).getString("conventions", null) == null; i++) {
            Thread.sleep(100);
        }
        // The "[]" default has length 0, so nothing stored fails the check.
        assertTrue(new JSONArray(app.getSharedPreferences("Allconventions", 0).getString("conventions", "[]")).length() > 0);
    }

    @Test
    public void aReturningUserGoesHome() {
        // commit writes synchronously, so both flags are stored before Splash reads them.
        app.getSharedPreferences("FirstTime", 0).edit().putBoolean("isFirstTime", true).commit();
        app.getSharedPreferences("permission_status", 0).edit().putBoolean("permission_accessed", true).commit();
        assertEquals(com.jaltevik.athaan.main.MainActivity.class.getName(),
                afterSplash().getComponent().getClassName());
    }
}
