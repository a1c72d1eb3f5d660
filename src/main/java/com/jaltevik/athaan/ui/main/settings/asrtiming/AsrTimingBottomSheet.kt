/*
 * Shows a bottom sheet where the user picks one of two Asr juristic options on a two-entry number
 * picker. The stored choice is read from PrefsManager into `selected`, and the picker changes it
 * as the user scrolls. Only the save button writes it back, logs it and calls `done`; closing
 * leaves the preference as it was.
 */
package com.jaltevik.athaan.ui.main.settings.asrtiming

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetAsrTimingBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.Juristic
import com.jaltevik.athaan.util.managers.PrefsManager

class AsrTimingBottomSheet (val done: () -> Unit = {}): BaseBottomSheet<BottomSheetAsrTimingBinding>() {
    override val layoutId: Int =R.layout.bottom_sheet_asr_timing
    override val bindingVariable: Int = 0
    override val viewModel: BaseViewModel? = null


    companion object {
        fun newInstance(done: () -> Unit): AsrTimingBottomSheet {
            return AsrTimingBottomSheet(done)
        }
    }
    // Picker index, 0 or 1; it is shared by the picker listener and the save click.
    private var selected :Int=0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
       val  firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("DE_open_asr_timing",null)
        initClicks()
        // Must be set before initView so the picker opens on the stored value.
        selected = PrefsManager["ASR_JURISTIC",Juristic.Shafii.value]

        initView()
    }

    private fun initView() {
        val textArray = arrayOf(getString(R.string.shafii), getString(R.string.hanafi))
        binding.numberPicker.apply {
            minValue = 0
            // The range 0..1 must match the two entries of textArray, or displayedValues will not
            // fit.
            maxValue = 1
            value = selected
            displayedValues = textArray

            setOnValueChangedListener { _, _, newValue ->
                selected=newValue
            }
        }
    }


    fun initClicks(){
        binding.apply {
            saveBtn.click {
                // The event name ends with the index, so the second option logs
                // "DE_select_asr_timing_1".
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_select_asr_timing_$selected",null)
                // The value is saved before done() runs, so the callback reads the new setting.
                PrefsManager["ASR_JURISTIC"]=selected
                done()
                dismiss()
            }
            closeBtn.click {
                dismiss()
            }
        }
    }
}
