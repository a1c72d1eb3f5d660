/*
 * Asks for fine location permission through Dexter. On a permanent denial it shows a dialog that
 * can open the app's system settings page. isSettingsDialogShown is set when the dialog appears
 * and cleared by its dismiss listener, so no second dialog can stack on the first.
 * isLocationEnabled is a separate check of whether any location provider is switched on, whatever
 * the permission state.
 */
package com.jaltevik.athaan.util.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.jaltevik.athaan.R

class PermissionsHelper(
    private val context: Context,
    private val activity: Activity,
) {

    /**
     * Public and mutable; both onPermissionDenied and showSettingsDialog read it before showing
     * the dialog.
     */
    var isSettingsDialogShown = false // Track if dialog is shown

    fun checkLocationPermission(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit = {},
        dismiss: () -> Unit = {},
    ) {
        // If Dexter throws, the exception is only printed, and no callback fires.
        try {
            Dexter.withContext(context)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        Log.v("ocfdfsdc ", "onPermissionGranted: $response")
                        onPermissionGranted()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        // With a null response, neither callback runs.
                        response?.let {
                            if (it.isPermanentlyDenied) {
                                // If the dialog is already open, a permanent denial triggers no
                                // callback at all.
                                if (!isSettingsDialogShown) showSettingsDialog(onPermissionDenied,dismiss)
                            } else onPermissionDenied()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        request: PermissionRequest?,
                        token: PermissionToken?,
                    ) {
                        // Continues without showing a rationale, so the system prompt appears
                        // again.
                        token?.continuePermissionRequest()
                    }
                }).check()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSettingsDialog(denied: () -> Unit, dismiss: () -> Unit) {
        if (isSettingsDialogShown) return // Prevent multiple dialogs
        // Showing a dialog on a finishing or destroyed activity would fail, so nothing is shown
        // and no callback fires.
        if (!activity.isFinishing && !activity.isDestroyed) {
            isSettingsDialogShown = true

            AlertDialog.Builder(activity).apply {
                setTitle(context.getString(R.string.location_permission_title))
                setMessage(context.getString(R.string.location_permission_message))
                // The positive button calls dismiss but not denied, so callers can tell "went to
                // settings" apart from "closed".
                setPositiveButton(context.getString(R.string.permission_setting_button)) { dialog, _ ->
                    dialog.cancel()
                    openSettings()
                    dismiss()
                }
                setNegativeButton(context.getString(R.string.close)) { dialog, _ ->
                    dialog.cancel()
                    denied()
                }
                // dialog.cancel() in either button also leads here, which resets the flag for the
                // next denial.
                setOnDismissListener { isSettingsDialogShown = false }
                show()
            }
        }
    }

    /**
     * Returns true when either the GPS or the network provider is enabled. It ignores the context
     * field and uses the one passed in.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    private fun openSettings() {
        // Opens this app's details page, where the user can grant the permission. Nothing here
        // checks the permission again when the user comes back.
        activity.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${activity.packageName}")
            )
        )
    }

}
