/*
 * Base for bottom sheets that use data binding. It inflates layoutId, dismisses the sheet once it
 * is dragged hidden, clears the window background behind a rounded top, and binds getViewModel(),
 * which may be null, to bindingVariable.
 */
package com.jaltevik.athaan.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltevik.athaan.R
import com.jaltevik.athaan.util.initBottomSheetBehavior

/**
 * A bottom sheet bound to its layout, like BaseBottomSheet, for sheets that may have no view model.
 */
abstract class BaseBottomSheetDialogFragment<DB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    abstract val layoutId: Int
    abstract val bindingVariable: Int
    abstract fun getViewModel(): BaseViewModel?

    open fun isSheetCancelable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses returning false stop back presses and outside taps from dismissing the sheet.
        isCancelable = isSheetCancelable()
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The state listener dismisses on STATE_HIDDEN, so a sheet swiped away does not stay
        // attached while hidden.
        initBottomSheetBehavior(this) { state ->
            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is made transparent so the rounded top background set next shows its corners.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.setBackgroundResource(R.drawable.bg_top_rounded)
        // Setting the lifecycle owner lets LiveData in the view model update the layout while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(bindingVariable, getViewModel())
        // Runs the first binding now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String? = null) =
        show(fragmentManager, tag)
}
