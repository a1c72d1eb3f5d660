package com.jaltevik.athaan.ui.main.athkar.duaa.details.info

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetInfoBinding
import com.jaltevik.athaan.uiutils.click

class InfoBottomSheet(val info: String) : BaseBottomSheet<BottomSheetInfoBinding>() {

    /**
     * The framework re-creates fragments through a no-argument constructor; a sheet re-created
     * this way has no text, so it closes.
     */
    constructor() : this("")

    override val layoutId: Int
        get() = R.layout.bottom_sheet_info
    override val bindingVariable: Int
        get() = 0
    override val viewModel: BaseViewModel?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Logged on every view creation, so re-creating the view logs the event again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_duaa_info", null)
        isCancelable = true
        initClicks()
        // Assigned after the click setup; the text comes only from the constructor value.
        binding.infoText.text = info
    }

    private fun initClicks() {
        binding.closeBtn.click { dismiss() }
    }

    companion object {
        fun newInstance(info: String): InfoBottomSheet {
            return InfoBottomSheet(info)
        }
    }

}
