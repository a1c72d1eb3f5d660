/*
 * Each build call checks location permission and reads one last known fix, from which it works out
 * the qibla bearing. It then turns each sensor reading into a QiblaDirection until the activity is
 * destroyed.
 */
package io.github.derysudrajat.compassqibla

/*
 * Stand-in for the compass-qibla library (io.github.derysudrajat:compassqibla), which no registry
 * here serves. It does the library's work with the platform alone: the location is the device's
 * last known fix from LocationManager (the library asks Play services' fused provider for the
 * same), the heading comes from the orientation sensor (or the rotation vector), and the qibla
 * bearing is the great-circle initial bearing from that location to the Kaaba. It asks for no
 * permission itself: it reports whether location access has been granted.
 */

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class CompassQibla {

    class Builder(private val activity: AppCompatActivity) : SensorEventListener {

        private var onGranted: (String) -> Unit = {}
        private var onDenied: () -> Unit = {}
        private var onAddress: (Address) -> Unit = {}
        private var onAddressError: () -> Unit = {}
        private var onChange: (QiblaDirection) -> Unit = {}
        private var sensorManager: SensorManager? = null
        private var qiblaBearing = 0f
        private val rotationMatrix = FloatArray(9)
        private val orientation = FloatArray(3)

        fun onPermissionGranted(onGranted: (permission: String) -> Unit) = apply { this.onGranted = onGranted }

        fun onPermissionDenied(onDenied: () -> Unit) = apply { this.onDenied = onDenied }

        fun onDirectionChangeListener(onChange: (qiblaDirection: QiblaDirection) -> Unit) =
            apply { this.onChange = onChange }

        fun onGetLocationAddress(onGetLocation: (address: Address) -> Unit) =
            apply { onAddress = onGetLocation }

        fun onGetLocationAddress(onGetLocation: (address: Address) -> Unit, onError: () -> Unit) =
            apply { onAddress = onGetLocation; onAddressError = onError }

        fun build() = build({}, {})

        /**
         * onSensorError runs when the device has no compass sensor, onLocationError when location
         * access is denied or no location is known.
         */
        fun build(onSensorError: () -> Unit, onLocationError: () -> Unit) {
            val permission = grantedPermission()
            if (permission == null) {
                onDenied()
                onLocationError()
                return
            }
            onGranted(permission)
            val location = lastKnownLocation()
            if (location == null) {
                onAddressError()
                onLocationError()
                return
            }
            // Only latitude and longitude are set, so place fields such as locality stay null,
            // whereas the library fills them by geocoding the fix.
            onAddress(Address(Locale.getDefault()).apply {
                latitude = location.latitude
                longitude = location.longitude
            })
            qiblaBearing = qiblaBearing(location.latitude, location.longitude)

            val manager = activity.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            @Suppress("DEPRECATION")
            val sensor = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
                ?: manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            if (sensor == null) {
                onSensorError()
                return
            }
            sensorManager = manager
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    manager.unregisterListener(this@Builder)
                }
            })
        }

        private fun grantedPermission(): String? = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).firstOrNull {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

        @SuppressLint("MissingPermission")
        private fun lastKnownLocation(): Location? {
            val manager = activity.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return null
            return manager.allProviders
                .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }
        }

        override fun onSensorChanged(event: SensorEvent?) {
            event ?: return
            @Suppress("DEPRECATION")
            val heading = if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
                event.values[0]
            } else {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                SensorManager.getOrientation(rotationMatrix, orientation)
                (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
            }
            var direction = qiblaBearing - heading
            if (direction < 0) direction += 360f
            val isFacingQibla = direction in 359f..360f || direction in 0f..1f
            onChange(QiblaDirection(-heading, direction, isFacingQibla))
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    companion object {
        const val KAABA_LATITUDE = 21.422487
        const val KAABA_LONGITUDE = 39.826206

        /**
         * The initial great-circle bearing from (latitude, longitude) to the Kaaba, in degrees
         * clockwise from true north, 0..360.
         */
        fun qiblaBearing(latitude: Double, longitude: Double): Float {
            val phi1 = Math.toRadians(latitude)
            val phi2 = Math.toRadians(KAABA_LATITUDE)
            val deltaLambda = Math.toRadians(KAABA_LONGITUDE - longitude)
            val y = sin(deltaLambda) * cos(phi2)
            val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(deltaLambda)
            val bearing = Math.toDegrees(atan2(y, x))
            return ((bearing + 360.0) % 360.0).toFloat()
        }
    }
}
