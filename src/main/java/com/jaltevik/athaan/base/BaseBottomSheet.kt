/*
 * Gives bottom sheets a shared setup: a subclass supplies the layout, the view model and the
 * binding variable, and this class inflates the layout, binds the view model with the view
 * lifecycle, and dismisses the sheet once its behavior reaches the hidden state. `binding` exists
 * only after onCreateView and `firebaseAnalytics` only after onViewCreated. The helpers tie
 * StateFlow collection to the fragment lifecycle, LiveData observation to the view lifecycle, and
 * show toasts through the host activity.
 */
package com.jaltevik.athaan.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.jaltevik.athaan.R
import com.jaltevik.athaan.uiutils.toast
import com.jaltevik.athaan.util.initBottomSheetBehavior
import kotlinx.coroutines.flow.StateFlow

/**
 * A base bottom sheet that handles repetitive behaviors, like hiding progress and showing messages
 */
abstract class BaseBottomSheet<DB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelability comes from the subclass hook, which defaults to true.
        isCancelable = isSheetCancelable()
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach means the layout is not added to the container here.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        initBottomSheetBehaviorListener()
        return binding.root
    }

    /**
     * Dismisses the sheet once its bottom sheet behavior reports the hidden state
     */
    protected open fun initBottomSheetBehaviorListener() {
        initBottomSheetBehavior(this) { state ->
            if (state == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window lets the rounded-top background set below show its corners.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.setBackgroundResource(R.drawable.bg_top_rounded)

        // The lifecycle owner lets LiveData used in the layout update while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(bindingVariable, viewModel)
        // Applies the bound variable at once instead of on the next frame.
        binding.executePendingBindings()

        firebaseAnalytics = Firebase.analytics
    }

    abstract val layoutId: Int
    /**
     * May be null, in which case the binding variable is set to null.
     */
    abstract val viewModel: BaseViewModel?
    abstract val bindingVariable: Int

    protected open fun isSheetCancelable(): Boolean = true

    fun <T> StateFlow<T>.collectFlow(data: (T) -> Unit) {
        // Uses the fragment's scope, so collection ends when the fragment is destroyed, not when
        // its view is.
        lifecycleScope.launchWhenCreated {
            this@collectFlow.collect { data(it) }
        }
    }

    /**
     * The JVM name avoids a signature clash with the extension above, which compiles to the same
     * parameters.
     */
    @JvmName("collectFlowOf")
    fun <T> collectFlow(flow: StateFlow<T>, data: (T) -> Unit) = flow.collectFlow(data)

    fun <T> LiveData<T>.observe(data: (T) -> Unit) {
        // Uses the view lifecycle, so call this only after the view exists.
        this.observe(viewLifecycleOwner, { data(it) })
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String? = null) =
        show(fragmentManager, tag)

    /**
     * Hides the progress dialog, if any
     */
    protected fun hideProgress() {
        // Does nothing while no dialog is held.
        progressDialog?.dismiss()
    }

    /**
     * Shows a [String] message as a toast
     */
    fun toast(string: String) {
        // Throws IllegalStateException if the sheet is not attached to an activity.
        requireActivity().toast(string)
    }

    /**
     * Shows a string resource message as a toast
     */
    fun toast(stringId: Int) {
        requireActivity().toast(stringId)
    }
}
