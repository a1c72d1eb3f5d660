package com.jaltevik.athaan.ui.lookups.toastdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.databinding.DialogToastBinding
import com.jaltevik.athaan.uiutils.click

class ToastDialog(
    val title: String,
    val message: String,
    val btnText: String,
    val done: (() -> Unit),
    val isDismissable: Boolean? = true,
) : BaseBottomSheet<DialogToastBinding>() {

    /**
     * Fragments restored by the system are rebuilt through this constructor; a recreated dialog
     * closes as its view is created.
     */
    constructor() : this("", "", "", {})

    companion object {
        fun newInstance(
            title: String,
            message: String,
            btnText: String,
            done: (() -> Unit),
            isDismissable: Boolean? = true,
        ): ToastDialog {
            return ToastDialog(title,message, btnText,done, isDismissable)
        }
    }
    override val layoutId: Int
        get() = R.layout.dialog_toast

    override val bindingVariable: Int = 0

    override val viewModel: Nothing? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button or, when cancelable, back or
        // outside touch.
        done.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Null leaves the sheet's default cancelable setting unchanged.
        isDismissable?.let { setCancelable(it) }
        binding.titleText.text = title
        binding.toastText.text = message
        // An empty text keeps the layout's own button label.
        if (btnText.isNotEmpty()) binding.closeBtn.text = btnText
        binding.closeBtn.click {
           dismiss()
        }
    }
}
