/*
 * Shows the masbaha history screen. onCreate logs an analytics event, sets up drawing behind the
 * system bars, loads the list through initAdapter, and then wires the buttons in initClicks. Data
 * comes from MasbahaHistoryViewModel through callbacks. Clearing goes through a confirmation
 * dialog and waits for the view model to wipe the history. It then resets the counter of the
 * tasbeha whose id is stored under THKR_POSITION and rebuilds the adapter so the list reloads.
 */
package com.jaltevik.athaan.ui.main.masbaha.history

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.ActivityMasbahaHistoryBinding
import com.jaltevik.athaan.ui.main.masbaha.history.confirmdelete.ConfirmDeleteDialog
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MasbahaHistoryActivity :
    Hilt_MasbahaHistoryActivity<ActivityMasbahaHistoryBinding>() {

    override val layoutId: Int = R.layout.activity_masbaha_history

    override val bindingVariable: Int = 0

    private val masbahaHistoryViewModel: MasbahaHistoryViewModel by viewModels()
    override val viewModel: MasbahaHistoryViewModel
        get() = masbahaHistoryViewModel

    private lateinit var historyAdapter: HistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseAnalytics.getInstance(this)
            .logEvent("DE_open_masbaha_history", null)

        // On API 35 and up, the window draws behind the bars with dark bar icons. The inset
        // listener pads the content so it clears the navigation bar and the side insets.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val decorView = window.decorView
            val windowInsetsController = WindowCompat.getInsetsController(window, decorView)
            windowInsetsController.setAppearanceLightStatusBars(true)
            windowInsetsController.setAppearanceLightNavigationBars(true)
            val contentView = findViewById<View>(android.R.id.content)!!
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
                val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Top padding stays at zero, so the content starts under the transparent status
                // bar.
                v.setPadding(sysBars.left, 0, sysBars.right, sysBars.bottom)
                insets
            }
        } else {
            // Older releases get the same full-screen layout through the system UI visibility
            // flags.
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        window.statusBarColor = Color.TRANSPARENT

        initAdapter()
        initClicks()
    }

    private fun initClicks() {
        binding.run {
            backBtn.click {
                finish()
            }
            clearButton.click {
                FirebaseAnalytics.getInstance(this@MasbahaHistoryActivity)
                    .logEvent("DE_click_clear_masbaha_history", null)

                val dialog = ConfirmDeleteDialog.newInstance(
                    this@MasbahaHistoryActivity.getString(R.string.clear_history),
                    this@MasbahaHistoryActivity.getString(R.string.confirm_clear_history)
                ) {
                    // The await makes the history wipe finish before the current tasbeha is read,
                    // so the zeroed counter is written over already-cleared data. The id comes
                    // from the THKR_POSITION preference and defaults to 0. A null result skips the
                    // update.
                    CoroutineScope(Dispatchers.Main).launch {
                        masbahaHistoryViewModel.clearHistory().await()
                        masbahaHistoryViewModel.getTasbehaById(
                            PrefsManager.get("THKR_POSITION", 0)
                        ) {
                            val tas = it
                            tas?.counter = 0
                            if (tas != null) {
                                masbahaHistoryViewModel.update(tas)
                            }

                        }
                        // Rebuilding the adapter fetches the tasbehat again, so the rows show the
                        // cleared counts and the clear button's state is checked again.
                        initAdapter()
                    }
                }
                dialog.showDialog(supportFragmentManager)
            }
        }

    }

    private fun initAdapter() {
        // A new adapter replaces the old one, so rows added by an earlier call are dropped rather
        // than shown twice.
        historyAdapter = HistoryAdapter(masbahaHistoryViewModel.getLanguage())
        binding.recyclerView.adapter = historyAdapter
        masbahaHistoryViewModel.getTasbehat {
            historyAdapter.addItems(it)
            // Disable clearing when no tasbeha has a recorded count
            var isEmpty = true
            // For example, counters [0, 0] leave isEmpty true and the button is greyed out. With
            // [0, 3], isEmpty becomes false at the second item and the loop stops.
            for (tas in it) {
                if (tas.historyCounter != 0) {
                    isEmpty = false
                    break
                }
            }

            if (isEmpty) {
                binding.clearButton.isEnabled = false
                binding.clearButton.imageTintList =
                    ContextCompat.getColorStateList(this, R.color.dark_color_40)
            }

        }
    }
}
