/*
 * Collects a tasbeha text and a repeat count from the user, builds a deletable Tasbeha from them
 * and hands it to the caller through the added callback. onViewCreated makes the dialog cancelable
 * and wires the close and add buttons; the add button closes the dialog only after a valid entry
 * has been delivered.
 */
package com.jaltevik.athaan.koltin.masbaha.addtasbeha

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.databinding.DialogAddTasbehaBinding
import com.jaltevik.athaan.uiutils.click

class AddTasbehaDialog(val added: (tasbeha: Tasbeha) -> Unit = {}) :BaseDialog<DialogAddTasbehaBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_add_tasbeha
    override val bindingVariable: Int
        get() = 0
    override val viewModel: Nothing?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        isCancelable = true
        intiClicks()
    }

    private fun intiClicks() {
        with(binding) {
            closeBtn.click { dismiss() }
            addBtn.click {
                try {
                    // The count must be non-empty and not zero, and the text must not be blank
                    // after trimming; count text that is not an Int (for example "abc") throws and
                    // is caught below.
                    if (editText.text.toString().trim().isNotEmpty() && editCount.text.toString().isNotEmpty() && editCount.text.toString().toInt() != 0) {
                        // The untrimmed text goes into both language fields.
                        added(
                            Tasbeha(
                                ar_text = editText.text.toString(),
                                en_text = editText.text.toString(),
                                count = editCount.text.toString().toInt(),
                                canDelete = true
                            )
                        )
                       dismiss()
                    }
                } catch (e: Exception) {
                    // On a parse failure the dialog stays open, so the user can correct the count.
                    e.printStackTrace()
                }
            }
        }
    }


    companion object {
        fun newInstance(added: (tasbeha: Tasbeha) -> Unit) = AddTasbehaDialog(added)
    }
}
