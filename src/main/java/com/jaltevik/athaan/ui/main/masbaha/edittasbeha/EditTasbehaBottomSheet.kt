/*
 * Lets the user change a tasbeha's count, and its text when allowed, in a bottom sheet, and
 * reports the result through the eddited callback and deletion through delete. onViewCreated
 * pushes the constructor values into the views, and canEditText decides whether the text field can
 * be edited and whether the delete button is shown. Saving checks that the count is positive and
 * at most 1000, and in editable mode that the text is not empty, before it calls eddited and
 * closes the sheet. Deletion goes through a confirmation dialog first.
 */
package com.jaltevik.athaan.ui.main.masbaha.edittasbeha

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import java.math.BigInteger

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.databinding.BottomSheetEditTasbehaBinding
import com.jaltevik.athaan.koltin.toastdialog.ToastDialog
import com.jaltevik.athaan.ui.main.masbaha.history.confirmdelete.ConfirmDeleteDialog
import com.jaltevik.athaan.uiutils.click

class EditTasbehaBottomSheet(
    val canEditText: Boolean,
    val text: String,
    val times: String,
    val eddited: (times: Int, text: String) -> Unit,
    val delete: () -> Unit
) :
    BaseBottomSheet<BottomSheetEditTasbehaBinding>() {

    /**
     * The system re-creates the sheet through these defaults; such a sheet closes as its view is
     * created.
     */
    constructor() : this(false, "", "", { _, _ -> }, {})

    override val layoutId: Int get() = R.layout.bottom_sheet_edit_tasbeha
    override val bindingVariable: Int get() = 0
    override val viewModel: Nothing? get() = null

    /**
     * Only forwards its arguments to the primary constructor, in the same order.
     */
    companion object {
        fun newInstance(
            canEditText: Boolean,
            text: String,
            times: String,
            onSaveClicked: (times: Int, text: String) -> Unit,
            onDeleteClicked: () -> Unit
        ) = EditTasbehaBottomSheet(canEditText, text, times, onSaveClicked, onDeleteClicked)
    }

    /**
     * Because the window resizes for the keyboard, the count and text fields stay visible while
     * the user types.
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
            .logEvent("DE_open_edit_tasbeha", null)
        setCancelable(true)
        // The current count is filled in, while the text is always set as a hint. In read-only
        // mode the field stays empty, so the hint is what shows the tasbeha's text.
        binding.tasbehaCount.setText(times)
        binding.tasbehaText.hint = text
        intiClicks()
        if (canEditText) {
            binding.tasbehaText.setText(text)
            binding.title.text = getString(R.string.edit_tasbeha)
            binding.deleteTasbeha.visibility = View.VISIBLE
        } else {
            binding.deleteTasbeha.visibility = View.GONE
            binding.tasbehaText.isClickable = false
            binding.tasbehaText.isEnabled = false
            binding.tasbehaText.isFocusable = false
            binding.tasbehaText.isFocusableInTouchMode = false
        }
    }

    private fun intiClicks() {
        binding.apply {
            closeBtn click {
                dismiss()
            }

            deleteTasbeha click {
                // Deletion runs only inside the callback given to the confirmation dialog, which
                // first calls delete and then closes this sheet.
                ConfirmDeleteDialog.newInstance(
                    getString(R.string.delete_tasbeha),
                    getString(R.string.confirm_delete_tasbeha)
                ) {
                    delete()
                    dismiss()
                }.showDialog(parentFragmentManager)
            }

            saveBtn click {
                try {
                    // The count must be above zero as a BigInteger, so "0" and "-3" are rejected
                    // without any feedback, and a huge number like 99999999999 still compares
                    // without overflow. A count that is not a number throws and is caught below.
                    if (tasbehaCount.text.toString().isNotEmpty()
                        && tasbehaCount.text.toString().toBigInteger() > BigInteger.ZERO
                    ) {
                        if (canEditText) {
                            // In editable mode an empty text makes the tap do nothing. The check
                            // does not trim, so text made only of spaces passes.
                            if (tasbehaText.text.toString().isNotEmpty()) {
                                if (tasbehaCount.text.toString().toBigInteger() > BigInteger.valueOf(1000)) {
                                    ToastDialog.newInstance(
                                        getString(R.string.count_limit),
                                        getString(R.string.count_limit_desc),
                                        getString(R.string.done),
                                        {}
                                    ).showDialog(parentFragmentManager)
                                } else {
                                    eddited(
                                        tasbehaCount.text.toString().toInt(),
                                        tasbehaText.text.toString()
                                    )
                                    dismiss()
                                }
                            }
                        } else {
                            if (tasbehaCount.text.toString().toBigInteger() > BigInteger.valueOf(1000)) {
                                ToastDialog.newInstance(
                                    getString(R.string.count_limit),
                                    getString(R.string.count_limit_desc),
                                    getString(R.string.done),
                                    {}
                                ).showDialog(parentFragmentManager)
                            } else {
                                // A read-only sheet reports an empty text, so the callback gets
                                // only the new count; for example, "50" gives eddited(50, "").
                                eddited(tasbehaCount.text.toString().toInt(), "")
                                dismiss()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
