/*
 * Shows a cancellable bottom sheet with close, share and report actions and logs an analytics
 * event when it is opened. Share and report first run the caller's lambda and then dismiss the
 * sheet; close only dismisses it. The lambdas live only as constructor properties, so they are not
 * kept when the system re-creates the sheet.
 */
package com.jaltevik.athaan.ui.main.athkar.athkardetails

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetThekerActionsBinding
import com.jaltevik.athaan.uiutils.click

class ThekerActionsBottomSheet(
    val clickedShare: () -> Unit = {},
    val clickedReport: () -> Unit = {}
) : BaseBottomSheet<BottomSheetThekerActionsBinding>() {
    override val bindingVariable: Int = 0
    override val layoutId: Int = R.layout.bottom_sheet_theker_actions

    override val viewModel: BaseViewModel? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Logged only on a fresh open, because the early return above skips it for a re-created
        // sheet.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_theker_actions", null)
        isCancelable = true
        initClicks()
    }

    private fun initClicks() = with(binding) {
        click(closeBtn) {
            dismiss()
        }
        // Both callbacks default to empty lambdas, so a sheet built without them just closes when
        // share or report is pressed.
        click(shareBtn) {
            clickedShare()
            dismiss()
        }
        click(reportBtn) {
            clickedReport()
            dismiss()
        }
    }

    companion object {
        /**
         * Passes both callbacks by position, in the same order as the constructor parameters.
         */
        fun newInstance(
            clickedShare: () -> Unit,
            clickedReport: () -> Unit
        ) = ThekerActionsBottomSheet(clickedShare, clickedReport)
    }
}
