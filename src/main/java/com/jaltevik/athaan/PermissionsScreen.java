/*
 * Runs the first-run location step. "Locate me" checks or requests the location permission and
 * then calls locate. The two manual buttons open AutocompleteActivity and close this screen.
 * locate reads the device position, resolves the place into AppSettings, sets the AutoLocation
 * flag and starts PrayerNotification with the position and place. The permission callback checks
 * the permission again and either locates or shows a message.
 */
package com.jaltevik.athaan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jaltevik.location.GpsTracker;
import com.jaltevik.utils.AppSettings;
import com.jaltevik.utils.Utilities;

/**
 * First-run location step, after PrivacyPolicy. "Locate me" asks for the location permission,
 * names the place and goes on to PrayerNotification with alarm_index, last_location, latitude,
 * longitude, country and city. "Choose my city" opens AutocompleteActivity, which comes back here
 * with manual_settings "yes" when the user leaves it. The other version's counterpart is the
 * onboarding LocationFragment and NotificationPermissionFragment.
 */
public class PermissionsScreen extends Activity implements View.OnClickListener {

    /**
     * onRequestPermissionsResult matches on this code and ignores replies to any other request.
     */
    private static final int LOCATION_REQUEST = 2;
    /**
     * Set in onCreate. locate reads country and city for location 0 from it.
     */
    AppSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and the content view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_permissions_screen);
        settings = AppSettings.getInstance(this);
        findViewById(R.id.Locate_me).setOnClickListener(this);
        findViewById(R.id.Locate_manual).setOnClickListener(this);
        // Both manual buttons are handled by the same branch in onClick.
        findViewById(R.id.manual_Lacation).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.Locate_me) {
            if (hasLocationPermission()) {
                locate();
            } else {
                // Both permissions are requested. Because hasLocationPermission accepts either
                // one, a grant of coarse location alone still leads to locate.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            }
        } else if (id == R.id.Locate_manual || id == R.id.manual_Lacation) {
            startActivity(new Intent(this, AutocompleteActivity.class));
            // Finishing means back does not return to this step.
            finish();
        }
    }

    /**
     * Returns true when at least one of fine or coarse location is granted.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Without a known position the user is offered the location settings and can still choose a
     * city by hand.
     */
    private void locate() {
        GpsTracker gps = new GpsTracker(this);
        // Without a position, nothing is saved and the screen stays open, so the user can still
        // choose a city.
        if (!gps.canGetLocation()) {
            Toast.makeText(this, R.string.location_not_found, Toast.LENGTH_LONG).show();
            gps.showSettingsAlert();
            return;
        }
        double latitude = gps.getLatitude();
        double longitude = gps.getLongitude();
        // Runs before the intent is built, and the intent reads country and city for location 0
        // from settings.
        Utilities.getLocationData(latitude, longitude, this, settings);
        // Mode 0 is a private preferences file. The flag records that the place came from the
        // device.
        getSharedPreferences("autoDetect", 0).edit().putBoolean("AutoLocation", true).apply();
        Intent intent = new Intent(this, PrayerNotification.class);
        // Index 0 is the same location slot that getCountry(0) and getCity(0) read.
        intent.putExtra("alarm_index", 0);
        intent.putExtra("last_location", gps.getLocationValue());
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("country", settings.getCountry(0).toString());
        intent.putExtra("city", settings.getCity(0).toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST) {
            // The permission is checked again instead of reading grantResults, so a cancelled
            // dialog with empty results is handled the same way as a denial.
            if (hasLocationPermission()) {
                locate();
            } else {
                // A denial only shows a message. The manual city buttons stay usable.
                Toast.makeText(this, R.string.location_permission_message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
