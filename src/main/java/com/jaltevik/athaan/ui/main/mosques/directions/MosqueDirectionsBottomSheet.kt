package com.jaltevik.athaan.ui.main.mosques.directions

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.databinding.BottomSheetMosqueDirectionsBinding
import com.jaltevik.athaan.uiutils.click

class MosqueDirectionsBottomSheet(private val location: () -> Unit) :
    BaseBottomSheet<BottomSheetMosqueDirectionsBinding>() {

    /**
     * This no-argument constructor lets the system recreate the sheet. A recreated sheet has an
     * empty location callback, so it closes.
     */
    constructor() : this({})

    override val viewModel: Nothing? = null

    @get:LayoutRes
    override val layoutId = R.layout.bottom_sheet_mosque_directions

    override val bindingVariable = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_mosque_directions", null)
        initClicks()
    }

    private fun initClicks() {
        binding.closeBtn.click {
            dismiss()
        }
        // The callback runs before dismiss, so it fires while the sheet is still attached.
        binding.locationLayout.click {
            location.invoke()
            dismiss()
        }
    }
}
