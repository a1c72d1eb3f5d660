package com.jaltevik.athaan.ui.quran.khetmeh.khetmehduaa

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetKhetmehDuaaBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KhetmehDuaaBottomSheet(val closed: () -> Unit) : Hilt_KhetmehDuaaBottomSheet<BottomSheetKhetmehDuaaBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this({})

    override val layoutId: Int get() = R.layout.bottom_sheet_khetmeh_duaa
    override val bindingVariable: Int = 0
    override val viewModel: BaseViewModel? get() = null
    override fun isSheetCancelable(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_quran_khetmeh_duaa", null)
        intiClicks()
    }

    private fun intiClicks() {
        // Both buttons end the same way: notify through closed once, then dismiss.
        binding.closeBtn.click {
            closed()
            dismiss()
        }
        binding.doneBtn.click {
            closed()
            dismiss()
        }
    }
}
