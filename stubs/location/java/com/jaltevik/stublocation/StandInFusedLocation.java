// Stand-in for Google Play services' fused location (play-services-location's
// LocationServices.getFusedLocationProviderClient), whose real client needs the Play services app
// that this host lacks, so no fix ever comes: a Robolectric shadow of LocationServices whose client
// answers lastLocation and getCurrentLocation with the newest fix that Android's LocationManager
// holds (the one the start command's -Dstart.location gives), or null without one, as a device's
// Play services do. src/test/resources/robolectric.properties names it in shadows and its package
// in instrumentedPackages.
package com.jaltevik.stublocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class StandInFusedLocation {

    /** A client with the two calls the app makes; any other call is unsupported here. */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getApplicationContext().getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (client, method, args) -> {
                    if (method.getName().equals("getLastLocation") || method.getName().equals("getCurrentLocation")) {
                        return Tasks.forResult(newestFix(manager));
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    /** The newest fix of any provider, or null. */
    private static Location newestFix(LocationManager manager) {
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = fix;
            }
        }
        return newest;
    }
}
