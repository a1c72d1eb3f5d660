/*
 * Dialog that lets the user rename a Khetmeh. It fills an edit field with the current name. On the
 * add button, it writes the trimmed new name into the same object and passes it to the edited
 * callback. The record and callback are held only in constructor fields, so the no-argument
 * constructor gives a null record.
 */
package com.jaltevik.athaan.ui.quran.khetmeh.editname

import android.os.Bundle
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.databinding.DialogEditKhetmehNameBinding
import com.jaltevik.athaan.uiutils.click

class EditKhetmehNameDialog(val khetmeh: Khetmeh?, val edited: (Khetmeh) -> Unit) :
    BaseDialog<DialogEditKhetmehNameBinding>() {
    companion object {
        fun newInstance(khetmeh: Khetmeh?, edited: (Khetmeh) -> Unit): EditKhetmehNameDialog {
            return EditKhetmehNameDialog(khetmeh, edited)
        }
    }

    override val viewModel = null
    override val bindingVariable = 0
    override val layoutId = R.layout.dialog_edit_khetmeh_name

    constructor() : this(null, {})

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()

        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_quran_edit_khetmeh_name", null)

        isCancelable = true


        intiClicks()
        binding.editText.setText(khetmeh?.name)
    }

    private fun intiClicks() {
        binding.apply {

            closeBtn.click {
                dismiss()
            }

            addBtn.click {
                try {
                    // A blank or unchanged name does nothing and leaves the dialog open. For
                    // example, " Week one " against a stored "Week one" trims to the same text and
                    // is ignored.
                    if (editText.text.toString().trim().isNotEmpty())
                        // The record is changed in place before edited is called, so the caller
                        // receives the same object it passed in.
                        if (khetmeh!!.name != editText.text.toString().trim()) {
                            khetmeh.name = editText.text.toString().trim()
                            edited(khetmeh)
                            dismiss()
                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }
    }


}
