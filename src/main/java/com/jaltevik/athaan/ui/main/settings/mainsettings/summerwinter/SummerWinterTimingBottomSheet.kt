/*
 * Bottom sheet that lets the user pick one of three summer/winter hour options and saves the
 * choice. initPicker loads the saved index from PrefsManager into a three-entry NumberPicker and
 * keeps v in step with the wheel. The save button writes v back under the same key, runs the
 * caller's reload callback and then closes the sheet.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.summerwinter

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetSummerWinterTimingBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

class SummerWinterTimingBottomSheet(
        private val reload: () -> Unit,
        ) : BaseBottomSheet<BottomSheetSummerWinterTimingBinding>(){
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this({})

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.bottom_sheet_summer_winter_timing

    override val viewModel: BaseViewModel? = null

    // Picker value chosen by the user, stored on save
    var v = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("DE_open_summer_winter", null)

        initClicks()
        initPicker()
    }

    private fun initClicks() {
        binding.saveBtn.click {
            // Stores the picker index from 0 to 2, not a count of hours; reload runs only after
            // the write, so the caller reads the new value.
            PrefsManager.set("SUMMER_WINTER", v)
            reload()
            dismiss()
        }
        binding.closeBtn.click {
            dismiss()
        }

    }

    private fun initPicker() {
        val numberPicker = binding.timingNumberPicker
        numberPicker.minValue = 0
        numberPicker.maxValue = 2
        numberPicker.value = PrefsManager.get("SUMMER_WINTER", 0)
        // Seeds v from the picker so that saving without moving the wheel writes back the current
        // value instead of 0.
        v = numberPicker.value
        numberPicker.wrapSelectorWheel = false
        // Label order fixes what each stored index means: 0 is auto, 1 is minus an hour and 2 is
        // plus an hour.
        numberPicker.displayedValues = arrayOf(
            getString(R.string.summer_winter_auto_hour),
            getString(R.string.summer_winter_minus_hour),
            getString(R.string.summer_winter_plus_hour)
        )
        numberPicker.setOnValueChangedListener { _, _, value->
            v = value
        }
    }
}
