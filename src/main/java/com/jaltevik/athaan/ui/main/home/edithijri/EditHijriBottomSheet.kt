package com.jaltevik.athaan.ui.main.home.edithijri

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetEditHijriBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

class EditHijriBottomSheet(private val reload: () -> Unit) : BaseBottomSheet<BottomSheetEditHijriBinding>() {
    override val layoutId: Int
        get() = R.layout.bottom_sheet_edit_hijri
    override val bindingVariable: Int
        get() = 0

    // Picker index of the Hijri day offset: 0 = -1 day, 1 = 0 days, 2 = +1 day
    var v = 1
    override val viewModel: BaseViewModel?
        get() = null

    /**
     * The no-argument constructor lets the framework recreate the sheet. A sheet built this way
     * would save without reloading anything, so a re-created one closes.
     */
    constructor() : this({})

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.logEvent("DE_open_edit_hijri_date", null)
        initClicks()
        initPicker()
    }

    private fun initClicks() {
        binding.saveBtn.click {
            // Stores the picker index 0 to 2, not the day offset itself.
            PrefsManager["HIJRI_TIME"] = v
            Log.v("TAG", "initClicks: $v")
            // reload runs after the preference is written, so the caller can read the new value.
            reload()
            dismiss()
        }
        binding.closeBtn.click {
            dismiss()
        }
    }

    private fun initPicker() {
        binding.numberPicker.apply {
            minValue = 0
            maxValue = 2
            // Without this, scrolling past +1 would wrap round to -1.
            wrapSelectorWheel = false
            displayedValues = arrayOf("-1 يوم", "0 يوم", "+1 يوم")
            value = PrefsManager["HIJRI_TIME", 1]
            v = value
            setOnValueChangedListener { picker, oldValue, newValue ->
                Log.v("TAG", "initPicker: $newValue")
                v = newValue
            }
        }
    }
}
