/*
 * Dialog that lets the user rename a khetmeh and hands the changed record back through the edited
 * callback. On first creation it fills the text field with the current name and wires the close
 * and save buttons. Saving changes the record in place before calling back.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.editname

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.databinding.DialogEditKhetmehNameBinding
import com.jaltevik.athaan.uiutils.click

class EditKhetmehNameDialog(val khetmeh: Khetmeh?, val edited: (Khetmeh) -> Unit) :
    BaseDialog<DialogEditKhetmehNameBinding>() {
    override val bindingVariable: Int = 0
    override val layoutId = R.layout.dialog_edit_khetmeh_name

    /**
     * Fragments are recreated through a no-argument constructor; the dialog then has no khetmeh
     * and a no-op callback, so it closes.
     */
    constructor() : this(null, {})

    override val viewModel: Nothing? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Back press or an outside tap closes the dialog without calling edited.
        isCancelable = true
        intiClicks()
        binding.editText.setText(khetmeh?.name)
    }

    private fun intiClicks() {
        with(binding) {
            closeBtn.click {
                dismiss()
            }
            addBtn.click {
                try {
                    // Saving needs non-blank text that differs from the current name after
                    // trimming. Otherwise the button does nothing and the dialog stays open. With
                    // a null khetmeh, the !! throws and the catch logs it, so nothing is sent.
                    if (editText.text.toString().trim().isNotEmpty() && khetmeh!!.name != editText.text.toString().trim()){
                        khetmeh?.name = editText.text.toString()
                        // The callback receives the same object that was just modified, not a
                        // copy.
                        edited(khetmeh!!)
                        dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Arguments are held in fields rather than a Bundle, so they are lost when the system
         * re-creates the dialog.
         */
        fun newInstance(
            khetmeh: Khetmeh?,
            edited: (Khetmeh) -> Unit
        ): EditKhetmehNameDialog {
            return EditKhetmehNameDialog(khetmeh, edited)
        }
    }

}
