/*
 * Shows a qibla compass. Through the permissions helper, it either builds a CompassQibla whose
 * direction updates drive the screen, or it leaves for MainActivity. Each update sets the heading
 * text and vibrates once when the device starts facing the qibla. It then rotates two images from
 * their last angles to the new ones. The direction callback keeps its state across updates in vibr
 * and the two current*Degree fields. The back button and system back both start MainActivity and
 * finish this activity.
 */
package com.jaltevik.athaan.koltin.qibla

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.Toast

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.ActivityQiblaBinding
import com.jaltevik.athaan.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.PermissionsHelper

import dagger.hilt.android.AndroidEntryPoint

import io.github.derysudrajat.compassqibla.CompassQibla

import android.view.animation.Animation
import android.view.animation.RotateAnimation

@AndroidEntryPoint
class QiblaActivity : Hilt_QiblaActivity<ActivityQiblaBinding>() {

    private val permissionsHelper: PermissionsHelper by lazy { PermissionsHelper(this) }

    /**
     * Holds the last angle each image was animated to. The next animation starts from here, so the
     * image turns on from where it stopped instead of jumping from zero.
     */
    private var currentCompassDegree = 0f
    /**
     * True once the device has vibrated for the current facing spell, and reset when facing is
     * lost. For updates facing, facing, not facing, facing, vibration fires on the first and
     * fourth only.
     */
    var vibr = false
    private var currentNeedleDegree = 0f


    override val layoutId: Int = R.layout.activity_qibla

    override val viewModel: BaseViewModel? = null

    override val bindingVariable: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first lambda builds the compass. The second sends the user back through the back
        // button's handler.
        permissionsHelper.checkLocationPermission({

            CompassQibla.Builder(this)
                .onPermissionGranted { it ->
                    Toast.makeText(this@QiblaActivity, "onPermissionGranted $it", Toast.LENGTH_SHORT)
                        .show()
                }
                .onPermissionDenied {
                    Toast.makeText(this@QiblaActivity, "onPermissionDenied", Toast.LENGTH_SHORT)
                        .show()
                }
                .onGetLocationAddress { output ->
                }
                .onDirectionChangeListener { qiblaCompassDirection ->

                    if (qiblaCompassDirection.isFacingQibla) {
                        binding.tvHeading.text = getString(R.string.correct_qibla)
                        if (!vibr) {
                            vibrate()
                            vibr = true
                        }
                    } else {
                        binding.tvHeading.text = ""
                        vibr = false
                    }

                    // The pivot at 0.5 of the image's own width and height turns it about its
                    // center, over 1000 ms.
                    val rotateQiblaDirection = RotateAnimation(
                        currentCompassDegree,
                        qiblaCompassDirection.compassAngle,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        duration = 1000
                    }

                    // This is stored only after the animation has been built, because the
                    // animation reads the previous value as its start angle.
                    currentCompassDegree = qiblaCompassDirection.compassAngle
                    binding.ivCompassDirection.startAnimation(rotateQiblaDirection)

                    val rotateQiblaNeedle = RotateAnimation(
                        currentNeedleDegree,
                        qiblaCompassDirection.needleAngle,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        duration = 1000
                    }

                    currentNeedleDegree = qiblaCompassDirection.needleAngle
                    binding.ivQiblaDirection.startAnimation(rotateQiblaNeedle)

                }.build()
        }, {
            // Triggers the back button's click, whose handler below starts MainActivity and
            // finishes this activity.
            binding.backBtn.performClick()
        })


        binding.backBtn.click {
            startActivity(Intent(this@QiblaActivity, MainActivity::class.java))
            finish()
        }

    }

    /**
     * Gets the default vibrator through VibratorManager on API 31 and up, and from the older
     * vibrator service below that. It then vibrates for 100 ms at the default amplitude.
     */
    private fun vibrate() {

        // Vibrate for 100 milliseconds
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {

            //deprecated in API 26
            vibrator.vibrate(100)
        }
    }

    /**
     * System back leads to MainActivity the same way the back button does.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        startActivity(Intent(this@QiblaActivity, MainActivity::class.java))
        finish()
    }
}
