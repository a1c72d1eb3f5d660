/*
 * Collects a new tasbeha's text and count in a bottom sheet and hands it to the added callback
 * given through the constructor or newInstance. On save, the entered values are checked, and only
 * a valid entry becomes a Tasbeha that is passed to that callback before the sheet closes. A count
 * above 1000 opens a limit dialog instead and leaves the sheet open so the user can correct it.
 */
package com.jaltevik.athaan.ui.main.masbaha.addtasbeha

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import java.math.BigInteger

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.databinding.BottomSheetAddTasbehaBinding
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.uiutils.click

class AddTasbehaBottomSheet(
    val added: (tasbeha: Tasbeha) -> Unit
) :
    BaseBottomSheet<BottomSheetAddTasbehaBinding>() {

    /**
     * The system re-creates fragments through this no-argument form; with its no-op callback,
     * such an instance closes as its view is created.
     */
    constructor() : this({})

    override val layoutId: Int get() = R.layout.bottom_sheet_add_tasbeha
    override val bindingVariable: Int get() = 0
    override val viewModel: Nothing? get() = null

    companion object {
        fun newInstance(
            added: (tasbeha: Tasbeha) -> Unit
        ) = AddTasbehaBottomSheet(added)
    }

    /**
     * Resizing the window when the keyboard opens keeps the text and count fields in view instead
     * of letting the keyboard cover them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_add_tasbeha", null)
        setCancelable(true)
        intiClicks()
    }

    private fun intiClicks() {
        binding.apply {
            closeBtn click {
                dismiss()
            }
            saveBtn click {
                try {
                    // The count is parsed as a BigInteger so that an over-long number such as
                    // 99999999999 can still be compared against 1000 and show the limit dialog,
                    // where toInt would throw. A count that is not a number throws
                    // NumberFormatException, which is caught below, so the tap does nothing.
                    if (tasbehaText.text.toString().trim().isNotEmpty() &&
                        tasbehaCount.text.toString().isNotEmpty() && tasbehaCount.text.toString()
                            .toBigInteger() != BigInteger.ZERO
                    ) {
                        if (tasbehaCount.text.toString().toBigInteger() > BigInteger.valueOf(1000)) {
                            ToastDialog.newInstance(
                                getString(R.string.count_limit),
                                getString(R.string.count_limit_desc),
                                getString(R.string.done),
                                {}
                            ).showDialog(parentFragmentManager)
                        } else {
                            // Here the count is nonzero and at most 1000, so toInt cannot
                            // overflow; for example, "33" gives a count of 33. The same untrimmed
                            // text fills both ar_text and en_text.
                            added(
                                Tasbeha(
                                    ar_text = tasbehaText.text.toString(),
                                    en_text = tasbehaText.text.toString(),
                                    count = tasbehaCount.text.toString().toInt(),
                                    canDelete = true
                                )
                            )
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
