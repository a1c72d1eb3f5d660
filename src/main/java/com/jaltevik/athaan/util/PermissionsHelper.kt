/*
 * Requests fine location permission through Dexter and routes the outcome to caller callbacks. A
 * grant calls onPermissionGranted, and a temporary denial calls onPermissionDenied. A permanent
 * denial instead opens a dialog that either sends the user to this app's system settings page and
 * then calls dismiss, or closes and calls the denied callback. The given context both builds the
 * dialog and starts the settings activity.
 */
package com.jaltevik.athaan.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.jaltevik.athaan.R

class PermissionsHelper(private val context: Context) {

    fun checkLocationPermission(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit = { },
        dismiss: () -> Unit = {}
    ) {

        Dexter.withContext(context).withPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).withListener(
            object : PermissionListener {

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    onPermissionGranted()

                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // A null response ends handling without calling any callback.
                    response ?: return
                    if (response.isPermanentlyDenied)
                        showSettingsDialog(onPermissionDenied, dismiss)
                    else
                        onPermissionDenied()
                }

                // No rationale is shown; the request simply continues to the system prompt.
                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

            }

        ).check()

    }

    fun showSettingsDialog(denied: () -> Unit, dismiss: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(builder.context.getString(R.string.location_permission_title))
        builder.setMessage(builder.context.getString(R.string.location_permission_message))
        // dismiss runs right after the settings screen is launched, not after the user returns
        // from it.
        builder.setPositiveButton(builder.context.getString(R.string.permission_setting_button)) { dialog, _ ->
            dialog.cancel()
            openSettings()
            dismiss()

        }
        // The close button uses a hard-coded label instead of a string resource and reports the
        // outcome as a denial.
        builder.setNegativeButton("إغلاق") { dialog, _ ->
            dialog.cancel()
            denied()
        }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.packageName))
        context.startActivity(intent)
    }
}
