package com.jaltevik.athaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.stubserver.StandInServer;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.PrayerTime;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The first run after the privacy policy: choose a city by hand, then the prayer alerts. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void refuseUnregisteredActivities() {
        ManifestCheck.refuseUnregisteredActivities();
    }

    private <T extends Activity> T open(Class<T> type) {
        // Each call consumes the oldest started intent not yet read, so calls must follow the
        // order in which the app starts screens. If nothing was started, next is null and the test
        // fails on getComponent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void clickRow(ListView list, String name) throws Exception {
        // Waits up to 100 × 50 ms for the adapter to fill, idling the main looper so that posted
        // loads can deliver their data.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                // Gives the list a phone-sized layout before the row view is built and clicked.
                list.layout(0, 0, 1080, 2000);
                View row = list.getAdapter().getView(i, null, list);
                // The row position also serves as the row id.
                list.performItemClick(row, i, i);
                return;
            }
        }
        // The message includes the count and the first item, to show what the list held instead.
        throw new AssertionError(name + " is not listed: " + list.getAdapter().getCount() + " " + list.getAdapter().getItem(0));
    }

    @Test
    public void aCityChosenByHandAndTheFajrAlertLeadHome() throws Exception {
        StandInServer.start();
        // The relative path resolves against the test's working directory.
        String countries = new String(Files.readAllBytes(Paths.get(
                "stubs/server/files/configs-alathan/countries_data.json")), StandardCharsets.UTF_8);
        // commit writes the data synchronously, so it is stored before the picker is built.
        app.getSharedPreferences("AllCountries", 0).edit().putString("Countries", countries).commit();
        // Index 1 of the countries array is the entry the test picks, and its names drive the text
        // typed and the rows clicked below.
        JSONObject saudi = new JSONArray(countries).getJSONObject(1);

        Robolectric.buildActivity(PermissionsScreen.class).setup().get()
                .findViewById(R.id.Locate_manual).performClick();
        AutocompleteActivity picker = open(AutocompleteActivity.class);
        ListView countryList = picker.findViewById(R.id.countries);
        // The list may show either the Arabic or the English name, so the English one is used only
        // when the adapter lists it.
        String shown = saudi.getString("arName");
        for (int i = 0; i < countryList.getAdapter().getCount(); i++) {
            if (saudi.getString("enName").equals(countryList.getAdapter().getItem(i))) {
                shown = saudi.getString("enName");
            }
        }
        ((AutoCompleteTextView) picker.findViewById(R.id.CountryAutoCompleteText)).setText(shown.substring(0, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AutocompleteActivity.mAdapter.getCount());
        clickRow(countryList, shown);

        ListView cityList = picker.findViewById(R.id.cities);
        // The city name is in the same language as the country name that was shown.
        clickRow(cityList, shown.equals("Saudi Arabia") ? "Makkah" : "مكة المكرمة");
        AppSettings settings = AppSettings.getInstance(app);
        // Place 0 receives the chosen city's latitude and calculation method 4.
        assertEquals(21.4225, settings.getLatFor(0), 0.001);
        assertEquals(4, settings.getCalcMethodFor(0));

        PrayerNotification alerts = open(PrayerNotification.class);
        // The current Fajr state is read first, because the click toggles it rather than setting a
        // fixed value.
        boolean fajr = PrayerTime.getPrayerAlarm(app, PrayerTime.PrayerType.Fajr);
        alerts.findViewById(R.id.fajr_switch).performClick();
        assertEquals(!fajr, PrayerTime.getPrayerAlarm(app, PrayerTime.PrayerType.Fajr));
        alerts.findViewById(R.id.allow_noti).performClick();
        // The allow button must ask for POST_NOTIFICATIONS as its first requested permission.
        assertTrue(shadowOf(alerts).getLastRequestedPermission().requestedPermissions[0]
                .equals(Manifest.permission.POST_NOTIFICATIONS));
        // The test grants the permission itself and then delivers the result by hand, since no
        // real dialog answers the request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        alerts.onRequestPermissionsResult(1, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(settings.isNotificationEnabledFor(0));
        // Once notifications are granted, the flow ends by starting MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locateMeAsksForTheLocationThenTakesThePlaceToTheAlerts() {
        PermissionsScreen screen = Robolectric.buildActivity(PermissionsScreen.class).setup().get();
        screen.findViewById(R.id.Locate_me).performClick();
        // Locate me must first ask for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // Enabling GPS and setting a last known fix gives the screen a location to read once the
        // permission result arrives.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.0444);
        here.setLongitude(31.2357);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The result is delivered by hand with request code 2 after the permission is granted.
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        open(PrayerNotification.class);
        // The faked fix becomes place 0's coordinates, within a tolerance of 0.0001.
        assertEquals(30.0444, AppSettings.getInstance(app).getLatFor(0), 0.0001);
        assertEquals(31.2357, AppSettings.getInstance(app).getLngFor(0), 0.0001);
    }
}
