package com.jaltevik.athaan.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.fcm.FCMNotification
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.fcm.AthanService
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.util.helpers.LocationHelper
import com.jaltevik.athaan.util.managers.AdsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.activity_main

    private val mainViewModel: MainViewModel by viewModels()

    override fun getViewModel() = mainViewModel

    private val reviewManager by lazy { ReviewManagerFactory.create(this) }
    private val locationHelper by lazy { LocationHelper(this, this) }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // API 33+ uses the typed overload; older versions fall back to the untyped one.
        val notification: FCMNotification? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(NOTIFICATION, FCMNotification::class.java)
            } else {
                intent.getParcelableExtra(NOTIFICATION)
            }
        notification?.let {
            handleNotification(notification)
        }
    }

    /**
     * Must be registered during construction, before the activity starts. The grant result is
     * ignored.
     */
    private val pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private lateinit var navController: NavController

    override fun onBackPressed() {
        navController.navigateUpOrFinish(this)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The banner is detached whenever the activity leaves the foreground.
        removeBanner()
    }

    fun removeBanner() {
        binding?.let { AdsManager.removeBannerView(it.adLayout) }
    }

    /**
     * Always reports handled and finishes the activity when there is nothing left to pop.
     */
    fun NavController.navigateUpOrFinish(
        activity: AppCompatActivity
    ): Boolean {
        if (!navigateUp()) {
            activity.finish()
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUpOrFinish(this)
    }

    fun showTopNotification(title: String, description: String) {
        // Clears the previous banner so only one notification view is ever in the container.
        binding.topNotificationContainer.removeAllViews()
        Log.v("psdsolkdxda", "showTopNotification: $title")

        val notificationView = LayoutInflater.from(this)
            .inflate(
                R.layout.view_top_notification,
                binding.topNotificationContainer,
                false
            )

        val titleView = notificationView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val descriptionView = notificationView.findViewById<AppCompatTextView>(R.id.tvDescription)
        val closeButton = notificationView.findViewById<AppCompatImageView>(R.id.btnClose)
        titleView.text = title
        descriptionView.text = description

        // Stops and releases the shared player, then nulls it so no one uses a released instance.
        // Emitting an empty pair makes the collector below hide the container.
        closeButton.setOnClickListener {
            AthanService.mediaPlayer?.stop()
            AthanService.mediaPlayer?.release()
            AthanService.mediaPlayer = null
            binding.topNotificationContainer.visibility = View.GONE
            FrontAthan.updateShowAthan()
            FrontAthan.showAthan.value = Pair("", "")
        }

        binding.topNotificationContainer.addView(notificationView)
        binding.topNotificationContainer.visibility = View.VISIBLE
    }

    /**
     * Rather than the default recreate, this finishes and restarts with the same intent so the
     * swap uses a fade in both directions.
     */
    override fun recreate() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // From API 35 the window is laid out edge to edge through the insets controller. Older
        // versions use the legacy system UI flags below.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)

            WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }

            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content)
            ) { view: View, insets: WindowInsetsCompat ->
                val color =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Top padding stays 0 so content draws under the transparent status bar. Side and
                // bottom bars still pad the content; a 48px navigation bar gives 48px bottom
                // padding.
                view.setPadding(color.left, 0, color.right, color.bottom)

                insets
            }
        } else {
            window.decorView.systemUiVisibility =
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        window.statusBarColor = Color.TRANSPARENT

        if (resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        ) {
            binding.animationView.setAnimation(R.raw.splash_anim_dark)
        } else {
            binding.animationView.setAnimation(R.raw.splash_anim)
        }
        binding.animationView?.playAnimation()

        requestNotificationPermission()
        initNavController()
        observeViewModel()
        checkNotification()
        checkReviewShow()

        // Rubs are fetched only after part info has loaded, in its callback.
        PageReader.getPartInfo(this) {
            PageReader.fetchRubs()
        }

        collectFlow(FrontAthan.showAthan) { prayerAndStart ->
            if (prayerAndStart.first.isNotEmpty()) {
                Log.e("nbsnnsns", "onCreate: ${FrontAthan.shown.value}")
                // Once this athan has been shown, a new emission does not re-show the banner.
                if (FrontAthan.shown.value) return@collectFlow
                showTopNotification(prayerAndStart.first, prayerAndStart.second)
            } else {
                // An empty prayer name is the signal to hide the banner.
                binding.topNotificationContainer.visibility = View.GONE
            }
        }
    }

    companion object {
        const val NOTIFICATION: String = "NOTIFICATION"

        fun getIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                // Clears any existing task, so this activity becomes the only one on the stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        fun getNotificationIntent(context: Context, notification: FCMNotification) =
            Intent(context, MainActivity::class.java).apply {
                // Read back in onNewIntent under the same key.
                putExtra(NOTIFICATION, notification)
            }
    }
}
