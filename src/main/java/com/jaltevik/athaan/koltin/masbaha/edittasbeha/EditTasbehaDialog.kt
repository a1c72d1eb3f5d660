/*
 * Dialog that asks for a positive whole number and hands it to the eddited callback before
 * closing. The times string is shown as the input hint. The close button dismisses without calling
 * back. The caller's data lives only in constructor properties, which is why onViewCreated closes
 * the dialog when it is restored from saved state.
 */
package com.jaltevik.athaan.koltin.masbaha.edittasbeha

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.databinding.DialogEditTasbehaBinding
import com.jaltevik.athaan.uiutils.click

class EditTasbehaDialog constructor(
        val times: String ="",
        val eddited:(Int)->Unit = {},
) : BaseDialog<DialogEditTasbehaBinding>() {


    companion object {
        /**
         * Forwards its arguments to the constructor, and times defaults to an empty string.
         */
        fun newInstance(
                times: String="",
                added: (d:Int) -> Unit,
        ): EditTasbehaDialog = EditTasbehaDialog(
                times = times,
                eddited=added
        )
    }


    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.dialog_edit_tasbeha
    override val viewModel: Nothing?
        get() = null



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        isCancelable = true
        binding.editCount.hint = times
        intiClicks()
    }

    private fun intiClicks() {
        with(binding) {
            closeBtn.click{
                dismiss()
            }
            addBtn.click{
                try {
                    // Empty input is ignored and the dialog stays open.
                    if (binding.editCount.text.toString().length > 0) {
                        // Zero or negative values are ignored. Non-numeric text or a value too
                        // large for Int throws and is caught below, so the dialog stays open.
                        if (binding.editCount.text.toString().toInt() > 0) {
                            // For input "12", eddited(12) runs first and the dialog is dismissed
                            // afterwards.
                            eddited(binding.editCount.text.toString().toInt())
                            dismiss()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
