/*
 * Bottom sheet for the khetmeh duaa whose only action is a close button. That button notifies the
 * caller through closed and then dismisses the sheet. Hilt injection comes through the generated
 * base class. If the sheet is re-created from saved state, it dismisses at once because the
 * callback is gone.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehduaa

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheetDialogFragment
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetKhetmehDuaaBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KhetmehDuaaBottomSheet(val closed: () -> Unit) :
    Hilt_KhetmehDuaaBottomSheet<BottomSheetKhetmehDuaaBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this({})

    override val bindingVariable: Int = 0
    override val layoutId: Int = R.layout.bottom_sheet_khetmeh_duaa
    /**
     * No view model; the sheet holds no state beyond the closed callback.
     */
    override val viewModel: BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        intiClicks()
    }

    private fun intiClicks() {
        with(binding) {
            closeBtn.click {
                // The caller is told before dismissal; after the no-argument constructor this
                // callback does nothing.
                closed()
                dismiss()
            }
        }
    }

    /**
     * Reports the sheet as not cancelable; closed is called only from the close button.
     */
    override fun isSheetCancelable(): Boolean {
        return false
    }
}
