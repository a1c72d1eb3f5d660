/*
 * Finds the device's coordinates and the ISO country code for them, and reports the outcome
 * through one of three callbacks: a result, an error, or a permission denial. loadUserLocation
 * first asks PermissionsHelper for fine location permission, then reads the cached last location.
 * If that task fails, returns no location, or geocodes to an empty country code,
 * retryFetchLocation asks once for a fresh high-accuracy fix. If that fix also yields nothing,
 * error is called. Geocoding runs on an IO coroutine and always hands its answer back on the main
 * thread.
 */
package com.jaltevik.athaan.util.helpers

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class LocationHelper(
    private val context: Context,
    private val activity: Activity,
) {

    /**
     * Created lazily, so no Play services client is built until a location is first requested.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Shares this helper's context and activity, which the settings dialog needs.
     */
    private val permissionHelper: PermissionsHelper by lazy {
        PermissionsHelper(context, activity)
    }

    fun loadUserLocation(
        result: (LatLng, String) -> Unit,
        error: () -> Unit,
        onPermissionDenied: () -> Unit,
    ) {
        // When permission was permanently denied, the settings dialog is shown instead, and
        // onPermissionDenied runs only if the user taps Close there.
        permissionHelper.checkLocationPermission(
            onPermissionGranted = {
                fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The last location can be null, for example when the device has no cached
                        // fix yet. That case goes to the retry below.
                        val location = task.result
                        if (location != null) {
                            val latLng = LatLng(location.latitude, location.longitude)
                            Log.v("TLocationHelperAG", "loadUserLocation: $latLng")
                            loadAddressFromCoordinates(
                                latLng.latitude,
                                latLng.longitude
                            ) { countryCode ->
                                if (countryCode.isNotEmpty()) {
                                    result(latLng, countryCode)
                                } else {
                                    Log.v(
                                        "LocationHelper",
                                        "Country code is null, retrying location fetch..."
                                    )
                                    retryFetchLocation(result, error)
                                }
                            }
                        } else {
                            Log.v("LocationHelper", "Location is null, retrying...")
                            retryFetchLocation(result, error)
                        }
                    } else {
                        Log.v("LocationHelper", "Task unsuccessful, retrying...")
                        retryFetchLocation(result, error)
                    }
                }
            },
            onPermissionDenied = {
                onPermissionDenied()
            }
        )
    }

    private fun retryFetchLocation(result: (LatLng, String) -> Unit, error: () -> Unit) {
        // Requests a new fix rather than the cached one, with no cancellation token, so the
        // request cannot be cancelled from here.
        val locationTask = fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)

        locationTask.addOnSuccessListener { location ->
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                loadAddressFromCoordinates(latLng.latitude, latLng.longitude) { countryCode ->
                    if (countryCode.isNotEmpty()) {
                        result(latLng, countryCode)
                    } else {
                        Log.v("LocationHelper", "Retry failed, falling back to manual selection.")
                        // The retry does not call itself, so each loadUserLocation call makes at
                        // most one fresh request before giving up.
                        error() // Fallback if retry fails
                    }
                }
            } else {
                Log.v("LocationHelper", "Retry also failed, falling back to manual selection.")
                error()
            }
        }.addOnFailureListener {
            Log.v("LocationHelper", "Error fetching location, falling back to manual selection.")
            error()
        }
    }

    private fun loadAddressFromCoordinates(
        lat: Double,
        lng: Double,
        countryCode: (String) -> Unit,
    ) {
        // A new scope is made on each call, and its job is not kept or cancelled anywhere.
        CoroutineScope(Dispatchers.IO).launch {
            var result = ""
            // An English locale keeps the address fields in one language; the country code is the
            // same in any locale.
            val geocoder = Geocoder(context, Locale("en"))
            try {
                // This is a blocking lookup that asks for at most one address, which is why it
                // runs on Dispatchers.IO.
                val addresses = geocoder.getFromLocation(lat, lng, 1)
                Log.v("LocationHelper", "loadAddressFromCoordinates: $addresses")
                // A null list, an empty list, or an address without a country code all leave the
                // result as "".
                result = addresses?.firstOrNull()?.countryCode ?: ""
            } catch (e: Exception) {
                // Geocoder errors, such as a missing network or backend, are only printed. The
                // empty result then drives the retry or error path.
                e.printStackTrace()
            }
            // Callers receive the code on the main thread, so their callbacks may touch the UI.
            withContext(Dispatchers.Main) {
                countryCode(result)
            }
        }
    }
}
