/*
 * Reads a position once, in the constructor, and keeps it; it does not follow later movement, so a
 * fresh position needs a new GpsTracker. The getters only return what that single read found.
 */
package com.jaltevik.location;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.jaltevik.athaan.R;

/**
 * The device's last known position from the GPS or network provider, read when it is created.
 * canGetLocation is false when location is off, not permitted, or not known yet.
 */
public class GpsTracker {

    private final Context mContext;
    private Location mLocation;
    private boolean mCanGetLocation;

    public GpsTracker(Context context) {
        mContext = context;
        getLocation();
    }

    private void getLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Because && binds tighter than ||, this returns when there is no manager or when both
        // permissions are missing; one granted permission is enough. Returning leaves
        // mCanGetLocation false.
        if (manager == null || ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    Location location = manager.getLastKnownLocation(provider);
                    // Keeps the newest fix across both providers: a network fix from 10:05
                    // replaces a GPS fix from 09:40.
                    if (location != null && (mLocation == null || location.getTime() > mLocation.getTime())) {
                        mLocation = location;
                    }
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // An exception ends the loop, so a provider after the failing one is not tried; any
            // fix kept before it is still used.
            e.printStackTrace();
        }
        mCanGetLocation = mLocation != null;
    }

    public boolean canGetLocation() {
        return mCanGetLocation;
    }

    public Location getLocationValue() {
        return mLocation;
    }

    /**
     * Returns 0.0 when nothing was found, which is also a real coordinate, so check canGetLocation
     * first.
     */
    public double getLatitude() {
        return mLocation != null ? mLocation.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return mLocation != null ? mLocation.getLongitude() : 0.0;
    }

    /**
     * Offers the location settings, where the user can turn location on.
     */
    public void showSettingsAlert() {
        // The dialog is built on mContext, so it must be a context that can show a dialog, such as
        // an activity.
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.location_services_on_title)
                .setMessage(R.string.location_services_on_message)
                .setPositiveButton(R.string.gps_settings, (dialog, which) ->
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel_start, (dialog, which) -> dialog.cancel())
                .show();
    }
}
