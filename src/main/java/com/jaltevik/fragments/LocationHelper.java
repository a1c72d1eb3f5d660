/*
 * Finds a position for the host activity in steps: checkLocationPermissions either goes straight
 * to requestLocation or asks for permission, and onRequestPermissionsResult carries on from there.
 * requestLocation picks the first enabled provider and answers once per call, with a cached fix, a
 * fresh single update, or onLocationSettingsFailed. The callback is looked up from the current
 * activity at each use rather than stored, so a fragment with no LocationCallback activity reports
 * nothing.
 */
package com.jaltevik.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * A screen-less fragment that finds the device's position for its host activity, which implements
 * LocationCallback. checkLocationPermissions asks for the permission when needed, then reports the
 * last known or the next position; with location off it reports onLocationSettingsFailed.
 */
public class LocationHelper extends Fragment {

    public interface LocationCallback {
        void onLocationChanged(Location location);

        void onLocationSettingsFailed();
    }

    /**
     * Request code that ties the permission request to its result; onRequestPermissionsResult
     * ignores results with any other code.
     */
    private static final int REQUEST_LOCATION = 11;

    public static LocationHelper newInstance() {
        return new LocationHelper();
    }

    /**
     * Null when the fragment is detached or the activity does not implement LocationCallback;
     * callers must check before using it.
     */
    private LocationCallback callback() {
        Activity activity = getActivity();
        return activity instanceof LocationCallback ? (LocationCallback) activity : null;
    }

    /**
     * Either permission is enough, so a coarse-only grant still counts; a missing activity counts
     * as not granted.
     */
    private boolean granted() {
        Activity activity = getActivity();
        return activity != null && (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Does nothing while the fragment has no activity, for example before it is attached.
     */
    public void checkLocationPermissions() {
        if (getActivity() == null) {
            return;
        }
        if (granted()) {
            requestLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant arrays are not read; granted() checks the live state again, so a coarse-only
        // grant still proceeds.
        if (requestCode == REQUEST_LOCATION) {
            if (granted()) {
                requestLocation();
            } else if (callback() != null) {
                callback().onLocationSettingsFailed();
            }
        }
    }

    private void requestLocation() {
        LocationCallback callback = callback();
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (callback == null) {
            return;
        }
        try {
            String provider = null;
            // GPS is tried before the network provider, and the first enabled one is used for both
            // the cached fix and the update.
            for (String candidate : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager != null && manager.isProviderEnabled(candidate)) {
                    provider = candidate;
                    break;
                }
            }
            if (provider == null) {
                callback.onLocationSettingsFailed();
                return;
            }
            // A cached fix is delivered at once, however old, and no update is then requested.
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                callback.onLocationChanged(last);
                return;
            }
            // Asks for one fix delivered on the main thread; the listener looks the callback up
            // again because the activity may have changed or gone by the time the fix arrives.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LocationCallback current = callback();
                    if (current != null) {
                        current.onLocationChanged(location);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Thrown when the permission is withdrawn between the check and the call; it is
            // reported as a settings failure.
            callback.onLocationSettingsFailed();
        }
    }
}
