/*
 * Checks the qibla compass. openAt grants the fine location permission, sets a last known GPS fix
 * and registers an orientation sensor, all before building the screen, so these are in place when
 * the screen is created. It returns the activity together with a function that feeds one compass
 * heading. A heading counts as facing when tvHeading shows the correct_qibla string. The tests try
 * a heading at the bearing and one away from it for Cairo, Makkah and Jakarta. A separate test
 * checks that refusing the permission leads back to the main screen.
 */
package com.jaltevik.athaan.koltin.qibla

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.VibratorManager
import androidx.test.core.app.ApplicationProvider
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import com.jaltevik.athaan.ManifestCheck
import com.jaltevik.athaan.R
import com.jaltevik.athaan.main.MainActivity
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class QiblaActivityTest {
    @Before
    fun refuseUnregisteredActivities() = ManifestCheck.refuseUnregisteredActivities()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Opens the screen at (latitude, longitude) and returns a compass that turns to a heading. */
    private fun openAt(latitude: Double, longitude: Double): Pair<QiblaActivity, (Float) -> Unit> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // TYPE_ORIENTATION is deprecated, hence the suppression. The first value of each event
        // carries the heading in degrees.
        @Suppress("DEPRECATION") val compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        sensors.addSensor(compass)
        val activity = Robolectric.buildActivity(QiblaActivity::class.java).setup().get()
        // The looper is idled so that work the screen posted at startup runs before the first
        // heading is sent.
        shadowOf(Looper.getMainLooper()).idle()
        // Each call of the returned lambda sends one event with values (degrees, 0, 0) to the
        // listeners, so the compass moves once per call.
        return activity to { degrees -> sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(compass).setValues(floatArrayOf(degrees, 0f, 0f)).build()) }
    }

    /**
     * Facing is judged only by the heading text matching the correct_qibla string.
     */
    private fun QiblaActivity.facing() = binding.tvHeading.text.toString() == getString(R.string.correct_qibla)

    @Test
    fun inCairoTheQiblaIsFoundFacingSouthEast() {
        val (activity, heading) = openAt(30.0444, 31.2357)
        heading(10f)
        assertFalse(activity.facing())
        heading(136f) // Cairo's qibla bearing is about 136 degrees
        assertTrue(activity.facing())
        val vibrator = activity.getSystemService(VibratorManager::class.java)!!.defaultVibrator
        // Reaching the bearing also triggers the vibrator, and its shadow records a 100 ms
        // duration.
        assertEquals(100L, shadowOf(vibrator).milliseconds)
    }

    @Test
    fun theBearingIsZeroAtTheKaabaAndWestOfNorthFromJakarta() {
        val (makkah, atKaaba) = openAt(21.422487, 39.826206) // no direction there: the bearing is 0
        atKaaba(0f)
        assertTrue(makkah.facing())
        atKaaba(5f)
        // At the Kaaba a heading of 5 degrees already misses, and in Jakarta 290 against 295
        // misses as well, so a 5 degree error is enough to fail.
        assertFalse(makkah.facing())
        val (jakarta, heading) = openAt(-6.2088, 106.8456) // about 295 degrees
        heading(295f)
        assertTrue(jakarta.facing())
        heading(290f)
        assertFalse(jakarta.facing())
    }

    @Test
    fun refusingLocationLeavesForTheHomeScreen() {
        // No permission is granted here, so the screen starts the Dexter activity, which is built
        // below from the started intent.
        val activity = Robolectric.buildActivity(QiblaActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        // A denial is delivered straight to Dexter's callback, using the request code and
        // permissions it asked for.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog // permanently denied: the settings dialog
        // The negative button of that dialog must start MainActivity and finish the qibla screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
