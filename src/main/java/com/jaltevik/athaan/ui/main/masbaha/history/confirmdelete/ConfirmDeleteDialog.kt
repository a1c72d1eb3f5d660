/*
 * Shows a confirmation dialog with a title and description supplied by the caller. Delete runs the
 * caller's callback and then closes the dialog, while Close only closes it. newInstance only
 * forwards its arguments to the primary constructor. When the title equals the clear_bookmarks
 * string, the title and both buttons are tinted with colorPrimary_unchanged.
 */
package com.jaltevik.athaan.ui.main.masbaha.history.confirmdelete

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.databinding.DialogConfirmDeleteBinding
import com.jaltevik.athaan.uiutils.click

/**
 * The delete callback is held only in this instance's memory, so only the instance the caller
 * created can run it.
 */
class ConfirmDeleteDialog(
    val titleString: String, val descString: String, val delete: () -> Unit
) :
    BaseDialog<DialogConfirmDeleteBinding>() {

    /**
     * Android recreates dialog fragments through a no-arg constructor. After such a restore, the
     * title and description are empty and Delete does nothing, so the dialog closes.
     */
    constructor() : this("", "", {})

    override val bindingVariable: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.dialog_confirm_delete

    override val viewModel get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Back press or an outside touch closes the dialog without calling delete.
        isCancelable = true
        intiClicks()
        binding.apply {
            titleText.text = titleString
            desc.text = descString
            // The title is compared with the localized string text, so the recolouring applies
            // only when the caller passes exactly that resource's text in the current locale.
            if (titleString == getString(R.string.clear_bookmarks)) {
                titleText.setTextColor(requireContext().getColor(R.color.colorPrimary_unchanged))
                deleteBtn.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary_unchanged
                        )
                    )
                closeBtn.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary_unchanged
                        )
                    )
            }
        }

    }

    private fun intiClicks() {
        binding.apply {
            closeBtn.click {
                dismiss()
            }
            deleteBtn.click {
                // The callback runs before dismiss, while the dialog is still attached.
                delete()
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(titleString: String, descString: String, delete: () -> Unit) =
            ConfirmDeleteDialog(titleString, descString, delete)
    }

}
