/*
 * Shows a rating prompt whose rate button closes the dialog and then runs the caller's rateClick
 * callback, which defaults to doing nothing; the close button only dismisses.
 */
package com.jaltevik.athaan.main.rate

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.DialogRateBinding
import com.jaltevik.athaan.uiutils.click

/**
 * rateClick is held only as a constructor field, so a dialog rebuilt by the system gets the empty
 * default, which is why onViewCreated dismisses in that case.
 */
class RateDialog(
    val rateClick: () -> Unit = {},
) : BaseDialog<DialogRateBinding>() {

    override val layoutId: Int
        get() = R.layout.dialog_rate


    override val bindingVariable: Int
        get() = 0


    override val viewModel: BaseViewModel?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        initClicks()
    }

    private fun initClicks() = with(binding) {
        closeBtn.click { dismiss() }
        rateBtn.click { dismiss(); rateClick() }

    }
}
