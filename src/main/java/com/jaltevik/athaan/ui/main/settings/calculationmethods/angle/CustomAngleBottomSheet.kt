/*
 * Bottom sheet for choosing custom Fajr and Isha angles from 9.0 to 20.0 degrees in half-degree
 * steps. The choices are stored as strings under CUSTOM_FAJR_ANGLE and CUSTOM_ISHA_ANGLE.
 * onViewCreated logs an analytics event, wires the save button, builds one shared list of labels
 * and opens both pickers at their saved angles. Saving maps the picker indices back through that
 * list, writes both preferences, runs finish and then dismisses.
 */
package com.jaltevik.athaan.ui.main.settings.calculationmethods.angle

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetCustomAngleBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import java.util.Locale

class CustomAngleBottomSheet(private val finish: () -> Unit = {}) : BaseBottomSheet<BottomSheetCustomAngleBinding>() {

    companion object {
        fun newInstance(finish: () -> Unit) = CustomAngleBottomSheet(finish)
    }

    // Kept as a field because the save click reads it later; it is empty until onViewCreated fills
    // it.
    var values = emptyArray<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_method_custom_angle",null)
        // Wiring the clicks before values is filled is fine, because the click reads values only
        // when it is tapped.
        initClicks()
        // Gives 23 labels, 9.0 through 20.0. Since 0.5 is exact in binary, the sum reaches 20.0
        // exactly and the last label is included.
        values = generatePickerValues(9.0, 20.0, 0.5)
        configureNumberPicker(binding.fajrAnglePicker, values, PrefsManager.get("CUSTOM_FAJR_ANGLE", "18.0"))
        configureNumberPicker(binding.ishaAnglePicker, values, PrefsManager.get("CUSTOM_ISHA_ANGLE", "18.0"))
    }

    private fun generatePickerValues(start: Double, end: Double, step: Double): Array<String> {
        val result = mutableListOf<String>()
        var current = start

        while (current <= end) {
            // Locale.ENGLISH keeps "." as the decimal mark on any device, so labels match stored
            // strings such as "18.0".
            result.add(String.format(Locale.ENGLISH, "%.1f", current))
            current += step
        }

        return result.toTypedArray()
    }

    // A saved string that is missing from values gives indexOf -1, which is raised to 0, so the
    // picker opens at 9.0; "18.0" maps to index 18.
    private fun configureNumberPicker(
        picker: com.jaltevik.athaan.util.ui.CustomNumberPicker,
        values: Array<String>,
        saved: String
    ) {
        picker.minValue = 0
        picker.maxValue = values.size - 1
        picker.displayedValues = values
        picker.wrapSelectorWheel = false
        // Opens at the saved angle, which is 18.0 until one is saved.
        picker.value = values.indexOf(saved).coerceAtLeast(0)
    }

    fun initClicks() {
        // Each picker's value is an index into values, so it is turned back into its label before
        // saving.
        binding.saveBtn.click {
            // Falls back to 18 degrees when no value is selected
            val fajrAngle = (values.getOrNull(
                binding.fajrAnglePicker.value
            ) ?: 18f).toString()
            val ishaAngle = (values.getOrNull(
                binding.ishaAnglePicker.value
            ) ?: 18f).toString()
            PrefsManager.set("CUSTOM_FAJR_ANGLE", fajrAngle)
            PrefsManager.set("CUSTOM_ISHA_ANGLE", ishaAngle)
            // Runs only after both angles are written, so the caller sees the new values.
            finish()
            dismiss()
        }
    }

    override val layoutId: Int
        get() = R.layout.bottom_sheet_custom_angle

    // There is no view model; the sheet reads and writes PrefsManager directly.
    override val viewModel: BaseViewModel?
        get() = null

    override fun isSheetCancelable(): Boolean = false
    override val bindingVariable: Int
        get() = 0
}
