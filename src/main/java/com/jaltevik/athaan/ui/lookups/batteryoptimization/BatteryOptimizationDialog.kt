package com.jaltevik.athaan.ui.lookups.batteryoptimization

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.DialogBatteryOptimizationBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

class BatteryOptimizationDialog(val showPermission:  ()->Unit) :
    BaseDialog<DialogBatteryOptimizationBinding>() {
    /**
     * A dialog built without arguments, as the framework does when it recreates a fragment, gets
     * an empty callback, so such a re-created dialog closes.
     */
    constructor(): this({})
    override val layoutId: Int
        get() = R.layout.dialog_battery_optimization
    override val viewModel: BaseViewModel?
        get() = null
    override val bindingVariable: Int
        get() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_battery_optimization", null)
        initClicks()
    }
    private fun initClicks() {

        binding.disableBtn.click {
            // The callback runs before dismiss.
            showPermission()
            dismiss()
        }
        binding.dontShowBtn.click {
            // Only this button stores the flag; dismissing through the disable button leaves it
            // unset.
            PrefsManager.set("DONT_SHOW_AGAIN_BATTERY_OPTIMIZATION",true)
            dismiss()
        }

    }
}
