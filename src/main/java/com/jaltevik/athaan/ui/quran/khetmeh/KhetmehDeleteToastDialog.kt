/*
 * Bottom sheet that shows a title, a message and one button for a khetmeh deletion notice. The
 * button runs the done callback and then closes the sheet. Values and callback live only in
 * constructor fields, so callers should use newInstance or the primary constructor.
 */
package com.jaltevik.athaan.ui.quran.khetmeh

import android.os.Bundle
import android.view.View

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.databinding.DialogToastBinding
import com.jaltevik.athaan.uiutils.click

class KhetmehDeleteToastDialog(
    val title: String,
    val message: String,
    val btnText: String,
    val done: () -> Unit,
    val isDismissable: Boolean? = true
) :
    BaseBottomSheet<DialogToastBinding>() {

    companion object {
        fun newInstance(
            title: String,
            message: String,
            btnText: String,
            done: () -> Unit,
            isDismissable: Boolean? = true
        ): KhetmehDeleteToastDialog {
            return KhetmehDeleteToastDialog(title, message, btnText, done, isDismissable)
        }
    }

    override val viewModel: Nothing? = null
    override val bindingVariable: Int = 0
    override val layoutId: Int = R.layout.dialog_toast

    /**
     * No-argument constructor for the system to re-create the sheet. It relies on onViewCreated
     * closing the sheet when state is restored.
     */
    constructor() : this("", "", "", {})


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()

        // A null isDismissable keeps the sheet's default cancelable setting.
        if (isDismissable != null)
            isCancelable = isDismissable

        binding.apply {
            titleText.setText(title)
            toastText.setText(message)

            // An empty btnText keeps the button's layout text.
            if (btnText.isNotEmpty())
                closeBtn.text = btnText

            closeBtn.click {
                done()
                dismiss()
            }
        }
    }
}
