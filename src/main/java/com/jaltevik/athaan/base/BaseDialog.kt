package com.jaltevik.athaan.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A base dialog that inflates its data-binding layout and binds its view model, like
 * [BaseBottomSheet] does for sheets
 */
abstract class BaseDialog<DB : ViewDataBinding> : DialogFragment() {

    lateinit var binding: DB

    abstract val layoutId: Int
    abstract val bindingVariable: Int
    abstract val viewModel: BaseViewModel?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout draws its own rounded card, so the window behind it stays clear.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(bindingVariable, viewModel)
        binding.executePendingBindings()
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String? = null) =
        show(fragmentManager, tag)
}
