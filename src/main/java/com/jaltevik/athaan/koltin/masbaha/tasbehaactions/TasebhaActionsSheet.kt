package com.jaltevik.athaan.koltin.masbaha.tasbehaactions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.SheetTasbehaActionsBinding
import com.jaltevik.athaan.uiutils.click

class TasebhaActionsSheet(
    val canDelete: Boolean,
    val select: () -> Unit,
    val edit: () -> Unit,
    val delete: () -> Unit,
) :
    BaseBottomSheet<SheetTasbehaActionsBinding>() {

    override val bindingVariable: Int = 0
    override val layoutId: Int = R.layout.sheet_tasbeha_actions
    override val viewModel: BaseViewModel?
        get() = null

    // Used by the framework when it recreates the sheet; the callbacks cannot be restored, so such a
    // sheet closes.
    constructor() : this(false, {}, {}, {})

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        if (savedInstanceState != null) {
            // A recreated sheet has no callbacks to run, so it closes instead.
            dismiss()
            return
        }
        // Inside binding.apply, bare delete, select and edit name the binding's views, so the
        // constructor callbacks need the this@TasebhaActionsSheet qualifier.
        binding.apply {
            // When deletion is not allowed, the delete button is hidden rather than disabled.
            delete.isVisible = canDelete
            click(delete) {
                // Each action runs its callback before dismiss(), so the callback sees the sheet
                // still attached.
                this@TasebhaActionsSheet.delete.invoke()
                dismiss()
            }
            click(select) {
                this@TasebhaActionsSheet.select.invoke()
                dismiss()
            }
            click(edit) {
                this@TasebhaActionsSheet.edit.invoke()
                dismiss()
            }
            click(closeBtn) {
                dismiss()
            }
        }

    }
}
