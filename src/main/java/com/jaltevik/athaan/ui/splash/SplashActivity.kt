/*
 * Shows a splash animation picked by night mode, logs an open event and sets the window to draw
 * behind the system bars. A lifecycle coroutine then runs a fixed timeline and opens either the
 * main screen or onboarding, depending on a stored flag. After that the splash finishes itself.
 */
package com.jaltevik.athaan.ui.splash

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.databinding.ActivitySplashBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.ui.onboarding.OnBoardingActivity
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.activity_splash
    override val viewModel: SplashViewModel by viewModels()

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                // Clearing the task makes the splash the new root, which the isTaskRoot check in
                // onCreate relies on.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // When launched over an existing task, the splash closes at once, with no animation and no
        // second navigation.
        if (!isTaskRoot) {
            finish()
            return
        }

        // Only the night bits of uiMode are compared, so other mode flags do not change which
        // animation is chosen.
        val isDarkTheme = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES

        if (isDarkTheme) {
            binding.animationView.setAnimation(R.raw.splash_anim_dark)
        } else {
            binding.animationView.setAnimation(R.raw.splash_anim)
        }

        FirebaseAnalytics.getInstance(this).logEvent("DE_open_splash", null)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.isAppearanceLightStatusBars = true
            controller.isAppearanceLightNavigationBars = true
            
            // The top padding is left at 0 so content draws under the status bar, while the left,
            // right and bottom edges stay clear of the bars.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView.findViewById<View>(android.R.id.content)!!) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                insets
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT

        installSplashScreen()

        // Timeline: the name appears after 2 s and navigation happens 2 s later, about 4 s in all;
        // the coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(2000)
            binding?.name?.visibility = View.VISIBLE
            delay(2000)

            // The default of false sends a first run, with no stored flag, to onboarding.
            val finishOnboarding = PrefsManager.get<Boolean>("FINISH_ONBOARDING", false)
            val intent = if (finishOnboarding) {
                MainActivity.getIntent(this@SplashActivity)
            } else {
                OnBoardingActivity.getIntent(this@SplashActivity)
            }
            startActivity(intent)
            // Finishing the splash means Back does not return to it.
            finish()
        }
    }
}
