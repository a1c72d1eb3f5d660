/*
 * Bottom sheet that lets the user pick one of four high-latitude adjustment options with a number
 * picker and stores the choice under the HIGH_LATITUDE_ADJUSTMENTS preference. The stored value
 * seeds the picker when the view is created, and picker changes only update the selected field.
 * Only the save button writes that value back, logs an analytics event and invokes the done
 * callback before closing, so closing any other way changes nothing.
 */
package com.jaltevik.athaan.ui.main.settings.horizontallatitude

import android.os.Bundle
import android.view.View

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetHorizontalLatitudeBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.Adjusting
import com.jaltevik.athaan.util.managers.PrefsManager

class HorizontalLatitudeBottomSheet (val done : () -> Unit = {}) :
    BaseBottomSheet<BottomSheetHorizontalLatitudeBinding>() {
    override val viewModel: BaseViewModel? = null

    override val bindingVariable = 0

    override val layoutId = R.layout.bottom_sheet_horizontal_latitude

    // Picker index of the current choice, from 0 to 3; the same number is persisted and forms the
    // suffix of the analytics event name.
    var selected = 0

    companion object {

        fun newInstance(done: () -> Unit): HorizontalLatitudeBottomSheet {
            return HorizontalLatitudeBottomSheet(done)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_horizontal_latitude", null)
        initClicks()
        // Must run before initView, which sets the picker from selected; the stored int becomes
        // the picker index directly, so it has to lie between 0 and 3.
        selected = PrefsManager.get("HIGH_LATITUDE_ADJUSTMENTS", Adjusting.None.value)
        initView()
    }


    private fun initView() {
        val displayedValuesList = listOf(
                getString(R.string.high_latitude_none),
                getString(R.string.high_latitude_midnight),
                getString(R.string.high_latitude_oneseventh),
                getString(R.string.high_latitude_angle)
        )

        binding.numberPicker.apply {

            minValue = 0
            maxValue = 3
            value = selected

            // Four labels match the 0..3 range, and NumberPicker requires at least maxValue -
            // minValue + 1 displayed values.
            displayedValues = displayedValuesList.toTypedArray()

            setOnValueChangedListener { numberPicker, old, new ->
                selected = new
            }

        }
    }

    fun initClicks() {
        binding.apply {
            saveBtn.click {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_select_horizontal_latitude_${selected}", null)
                PrefsManager.set("HIGH_LATITUDE_ADJUSTMENTS", selected)
                done()
                dismiss()
            }
            closeBtn.click {
                dismiss()
            }
        }
    }

}
