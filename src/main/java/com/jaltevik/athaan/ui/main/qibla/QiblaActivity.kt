/*
 * Guides the user toward the qibla with a rotating compass and needle fed by the CompassQibla
 * library. Once location permission is granted, a builder registers listeners and starts the
 * library. Each direction update drives the arrows, the heading text, a one-time vibration and two
 * rotation animations whose start angles are kept in fields between updates. The error callbacks
 * only reveal the sensor or location error views. Leaving by back navigation opens MainActivity
 * before finishing.
 */
package com.jaltevik.athaan.ui.main.qibla

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.ActivityQiblaBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.helpers.PermissionsHelper
import dagger.hilt.android.AndroidEntryPoint
import io.github.derysudrajat.compassqibla.CompassQibla

@AndroidEntryPoint
class QiblaActivity : Hilt_QiblaActivity<ActivityQiblaBinding>() {
    override val layoutId: Int = R.layout.activity_qibla
    override val bindingVariable: Int = 0
    override val viewModel: BaseViewModel? = null
    /**
     * These are the last angles the compass and needle were animated to. Each new animation starts
     * here, so rotations continue from the previous pose instead of jumping from 0.
     */
    private var currentCompassDegree: Float = 0f
    private var currentNeedleDegree: Float = 0f
    private val permissionsHelper: PermissionsHelper by lazy {
        PermissionsHelper(this, this)
    }
    /**
     * A latch that limits vibration to once per entry into the facing state: it is set after
     * vibrating and cleared on any update that isn't facing.
     */
    var vibr: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseAnalytics.getInstance(this@QiblaActivity)
            .logEvent("DE_open_qibla", null)

        // From API 35 the content is drawn edge to edge. The listener pads for the side and bottom
        // system bars but keeps top at 0, so the layout runs under the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)

            WindowCompat
                .getInsetsController(window, window.decorView)
                .apply {
                    isAppearanceLightNavigationBars = true
                    isAppearanceLightStatusBars = true
                }
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<View>(android.R.id.content)!!
            ) { view, insets ->
                val systemBarInsets =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())

                view.updatePadding(
                    left = systemBarInsets.left,
                    right = systemBarInsets.right,
                    top = 0,
                    bottom = systemBarInsets.bottom // Navigation bar
                )

                insets
            }
        } else {
            // Older versions get the same under-status-bar layout through the legacy flags.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }


        window.statusBarColor = Color.TRANSPARENT
        // The night bit of uiMode selects the dark or light variants of the two qibla background
        // images.
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            binding.bgDirection.setImageResource(R.drawable.bg_qibla_1_dark)
            binding.rightDirectionImg.setImageResource(R.drawable.bg_qibla_2_dark)
        } else {
            binding.bgDirection.setImageResource(R.drawable.bg_qibla_1)
            binding.rightDirectionImg.setImageResource(R.drawable.bg_qibla_2)
        }
        // Everything sensor-related is set up only inside the grant callback. A denial goes
        // through the back button's click handler, which finishes the activity.
        permissionsHelper.checkLocationPermission(onPermissionGranted = {
            CompassQibla.Builder(this)
                .onPermissionGranted {
                    Toast.makeText(this, "onPermissionGranted $it", Toast.LENGTH_SHORT).show()
                }
                .onPermissionDenied {
                    Toast.makeText(this, "onPermissionDenied", Toast.LENGTH_SHORT).show()
                }
                .onGetLocationAddress({
                }, {
                    binding.locationError.visibility = View.VISIBLE
                })
                .onDirectionChangeListener {
                    // The four arrows are hidden exactly while the device faces the qibla.
                    listOf(
                        binding.arrow1,
                        binding.arrow2,
                        binding.arrow3,
                        binding.arrow4,
                    ).forEach { imageView ->
                        imageView.isGone = it.isFacingQibla
                    }
                    if (it.isFacingQibla) {
                        binding.tvHeading.text =getString(R.string.correct_qibla)
                        binding.rightDirectionImg.isVisible = true
                        if (!vibr) {
                            vibrate()
                            vibr = true
                        }
                    } else {
                        Log.v("dev_tag" , "qiblaDirection: $it")
                        // Needle angles above 180 pick the rotate-left hint and 180 or less the
                        // rotate-right one, so 200 gives left and 90 gives right.
                        val headingText = if (it.needleAngle > 180f) {

                            getString(R.string.rotate_left)
                        } else {
                            getString(R.string.rotate_right)
                        }
                        binding.tvHeading.text = headingText
                        binding.rightDirectionImg.isVisible = false
                        vibr = false
                    }

                    // Rotates about the view's centre (0.5 of its own width and height) over one
                    // second, from the stored angle to the new one. The field is updated right
                    // after, so the next update starts where this one ends.
                    val compassAnimation = RotateAnimation(
                        currentCompassDegree, it.compassAngle,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f
                    )
                    compassAnimation.duration = 1000
                    currentCompassDegree = it.compassAngle
                    binding.ivCompassDirection.startAnimation(compassAnimation)

                    val qiblaAnimation = RotateAnimation(
                        currentNeedleDegree, it.needleAngle,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f
                    )
                    qiblaAnimation.duration = 1000
                    currentNeedleDegree = it.needleAngle
                    binding.ivQiblaDirection.startAnimation(qiblaAnimation)
                }.build(
                    {
                        binding.sensorError.visibility = View.VISIBLE
                    }, {
                        binding.locationError.visibility = View.VISIBLE
                    }
                )

        }, onPermissionDenied = {
            binding.backBtn.performClick()
        })
        binding.backBtn.click { finish() }
    }

    /**
     * Gets the default vibrator through VibratorManager on API 31 and later, or through the
     * deprecated service before that, and plays a 100 ms pulse at default amplitude.
     */
    private fun vibrate() {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }

        vibrator.vibrate(
            VibrationEffect.createOneShot(
                100,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }

    /**
     * After the default back handling, starts MainActivity and finishes this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


}
