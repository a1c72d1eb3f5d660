package com.jaltevik.athaan.ui.onboarding

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.jaltevik.athaan.BR
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.ActivityOnBoardingBinding
import com.jaltevik.athaan.ui.main.MainActivity
import com.jaltevik.athaan.util.managers.PrefsManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity<ActivityOnBoardingBinding>() {
    companion object {
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            return intent
        }
    }

    override val layoutId = R.layout.activity_on_boarding
    override val bindingVariable = BR._all

    override val viewModel: BaseViewModel? = null
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge on Android 15+
        if (Build.VERSION.SDK_INT >= 35) {
            // Lets content draw under the system bars; the insets listener below pads it back
            // where needed.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Set status and navigation bar icons to dark
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
            windowInsetsController.isAppearanceLightNavigationBars = true

            // Apply window insets to the content view
            val contentView = findViewById<View>(android.R.id.content)!!
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Top padding stays 0 so the layout runs under the transparent status bar, while
                // the sides and bottom keep clear of the bars.
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        } else {
            // For older versions, lay the content out behind the status bar
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }

        // Set on every version so that content laid out behind the status bar shows through.
        window.statusBarColor = Color.TRANSPARENT
        initNavController()
        // Check if the user has already completed the onboarding process
        var isFinishOnboarding = PrefsManager.get<Boolean>("FINISH_ONBOARDING", false)

        // The nav controller is still set up first; this activity then closes at once, so finished
        // users go straight to MainActivity.
        if (isFinishOnboarding) {
            startActivity(MainActivity.getIntent(this))
            finish() // Close OnBoardingActivity
        }
    }

    private fun initNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.onboarding_nav_host) as NavHostFragment
        navController = navHostFragment.navController
    }
}
