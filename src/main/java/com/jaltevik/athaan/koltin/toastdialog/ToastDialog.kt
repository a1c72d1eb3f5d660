/*
 * Shows a one-button dialog with a title and a message; tapping the button runs the caller's done
 * callback and then closes the dialog. The constructor values are held only as fields of the
 * dialog instance, so onViewCreated reads them directly to fill the binding.
 */
package com.jaltevik.athaan.koltin.toastdialog

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.databinding.DialogToastBinding
import com.jaltevik.athaan.uiutils.click

class ToastDialog (
    val title : String = "",
    val message : String = "",
    val btnText : String = "",
    val done : () -> Unit = {}
) : BaseDialog<DialogToastBinding>() {

    companion object {
        /**
         * Takes the same defaults as the constructor, so callers can pass only the parts they
         * need.
         */
        fun newInstance(title : String = "",
                        message : String = "",
                        btnText : String = "",
                        done : () -> Unit = {}) = ToastDialog(title, message, btnText, done)
    }
    override val layoutId = R.layout.dialog_toast
    override val bindingVariable: Int
        get() = 0
    override val viewModel: Nothing?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        isCancelable = true
        binding.titleText.text = title
        binding.toastText.text = message
        // An empty btnText keeps whatever label the layout already gives the button.
        if (btnText.isNotEmpty()) {
            binding.closeBtn.text = btnText
        }
        binding.closeBtn.click {
            done.invoke()
            dismiss()
        }
    }
}
