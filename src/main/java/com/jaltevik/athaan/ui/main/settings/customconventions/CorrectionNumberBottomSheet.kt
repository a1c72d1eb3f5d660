/*
 * Shows a bottom sheet where the user picks a minute correction from -20 to 20 for one prayer and
 * sees the shifted prayer time before saving. onViewCreated sets up the buttons and the picker.
 * Each picker change updates `selected` and redraws the preview from `time` and the stored
 * correction. Save passes `selected` to the caller's callback and closes the sheet.
 */
package com.jaltevik.athaan.ui.main.settings.customconventions

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetCorrectionNumberBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.uiutils.convertTo12HourFormat
import com.jaltevik.athaan.util.managers.PrefsManager
import timber.log.Timber
import java.util.Locale

class CorrectionNumberBottomSheet(val type: Int, val time: String, private val onSaveClick: (Int) -> Unit) : BaseBottomSheet<BottomSheetCorrectionNumberBinding>() {

    /**
     * Used when the system re-creates the sheet; it carries type 0, an empty time and a no-op
     * callback, so onViewCreated closes the sheet when state was restored.
     */
    constructor() : this(0, "", {})

    override val bindingVariable: Int = 0
    override val layoutId: Int = R.layout.bottom_sheet_correction_number
    override val viewModel: BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        isCancelable = true
        initClicks()
        initView()
        binding.prayerName.text = "${getString(R.string.prayer)} ${getName()}"
        binding.prayerTime.text = time.convertTo12HourFormat()
    }

    /**
     * Offset in minutes, -20..20. It starts at the saved correction and follows the picker.
     */
    var selected = 0

    /**
     * Types 0 to 4 map to specific prayers; any other value, negatives included, falls through to
     * isha.
     */
    private fun getName(): String = when (type) {
        0 -> getString(R.string.fajir)
        1 -> getString(R.string.shoroq)
        2 -> getString(R.string.dhuhur)
        3 -> getString(R.string.asr)
        4 -> getString(R.string.maghrib)
        else -> getString(R.string.isha)
    }

    /**
     * Reads the stored correction in minutes for this type, or 0 when none is stored; it uses the
     * same type fallback as getName.
     */
    private fun getDefault(): Float {
        val prefName = when (type) {
            0 -> "FAJER_CORRECTION"
            1 -> "SHOROUQ_CORRECTION"
            2 -> "DUHUR_CORRECTION"
            3 -> "ASR_CORRECTION"
            4 -> "MAGHRIB_CORRECTION"
            else -> "ISHA_CORRECTION"
        }
        return PrefsManager.preferences.getFloat(prefName, 0f)
    }

    /**
     * Expects "HH:mm". The adjustment is truncated toward zero. For example, "00:10" with -20
     * gives -10 total minutes; floorDiv gives -1 and mod 24 gives 23; minutes mod 60 gives 50, so
     * the result is "23:50".
     */
    private fun adjustTimeString(time: String, adjustment: Float): String {
        // Split the time string into its numeric parts (hours first, then minutes)
        val timeParts = time.split(":").map { it.toInt() }

        // Calculate total minutes
        val totalMinutes = timeParts[0] * 60 + timeParts[1] + adjustment.toInt()

        // Adjust total minutes to be within a 24-hour day range
        val adjustedHours = totalMinutes.floorDiv(60).mod(24)
        val adjustedMinutes = totalMinutes.mod(60)

        // Format and return the adjusted time as a string
        return String.format(Locale("en"), "%02d:%02d", adjustedHours, adjustedMinutes)
    }



    private fun initView() {
        val minutesList = (-20..20).map { it.toString() }.toTypedArray()
        binding.numberPicker.apply {
            minValue = 0
            maxValue = minutesList.size - 1
            // The picker index is the correction plus 20, so a stored -5 selects index 15, which
            // displays "-5"; fractional corrections are truncated.
            value = getDefault().plus(20).toInt()
            selected = getDefault().toInt()

            // Set the display values
            displayedValues = minutesList
            setOnValueChangedListener { _, _, newVal ->
                selected = newVal - 20
                // The preview shifts `time` by the change from the stored correction, not by
                // `selected` itself; with 5 stored, picking 8 moves it by 3 minutes.
                val difference = selected - getDefault()
                val adjusted = adjustTimeString(time, difference)
                println("Adjusted Time: $adjusted")
                binding.prayerTime.text = adjusted.convertTo12HourFormat()
                binding.pminuteString.text = getMinuteString(difference)
            }
        }
    }

    /**
     * Only exactly 1 uses the singular; negative differences get the "many" form.
     */
    private fun getMinuteString(value: Float): String = when (value.toInt()) {
        1 -> getString(R.string.minute_singular)
        in 2..10 -> getString(R.string.minute_plural_few)
        else -> getString(R.string.minute_plural_many)
    }


    private fun initClicks() {
        binding.closeBtn.click { dismiss() }
        binding.saveBtn.click {
            Timber.e("Chosen number = $selected")
            // The callback receives the absolute correction in -20..20, not the difference shown
            // in the preview.
            onSaveClick.invoke(selected)
            dismiss()
        }
    }




}
