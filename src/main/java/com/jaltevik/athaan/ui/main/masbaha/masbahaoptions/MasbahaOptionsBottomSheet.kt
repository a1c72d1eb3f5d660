package com.jaltevik.athaan.ui.main.masbaha.masbahaoptions

import android.os.Bundle
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.databinding.BottomSheetMasbahaOptionsBinding
import com.jaltevik.athaan.uiutils.click

class MasbahaOptionsBottomSheet(
    private val history: () -> Unit,
    private val settings: () -> Unit
) : BaseBottomSheet<BottomSheetMasbahaOptionsBinding>() {

    /**
     * The framework recreates fragments through a no-argument constructor, so a restored sheet
     * gets empty callbacks and closes.
     */
    constructor() : this({}, {})

    override val layoutId = R.layout.bottom_sheet_masbaha_options

    override val bindingVariable: Int = 0

    override val viewModel: Nothing? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Logged on every view creation, so a recreated sheet counts as another open.
        FirebaseAnalytics.getInstance(
            requireContext()
        ).logEvent("DE_open_masbaha_options", null)
        initClicks()
    }

    private fun initClicks() {
        binding.closeBtn click { dismiss() }
        binding.historyLayout click {
            history()
            dismiss()
        }
        binding.settingLayout click {
            settings()
            dismiss()
        }
    }
}
