/*
 * Bottom sheet that shows a TimePicker preset from a 12-hour "hh:mm AM/PM" string and returns the
 * chosen time as a 24-hour hour and minute. The JVM default locale is forced to English while the
 * sheet lives: onCreate saves the old default and onDestroy restores it. Save passes the picker's
 * values to time, close calls cancelled, and both then dismiss the sheet.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings.timepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetTimePickerBinding
import com.jaltevik.athaan.uiutils.click

import java.util.Locale

class TimePickerBottomSheet(
        private val title: String,
        private val currentTime: String,
        private val cancelled: () -> Unit,
        private val time: (Int, Int) -> Unit
        ) : BaseBottomSheet<BottomSheetTimePickerBinding>() {
    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.bottom_sheet_time_picker

    override val viewModel: BaseViewModel? = null

    /**
     * Default locale at creation; it stays null until onCreate runs, and in that case onDestroy
     * leaves the default alone.
     */
    private var previousLocale: Locale? = null

    /**
     * No-argument constructor lets the system recreate the sheet; that copy has an empty title and
     * callbacks that do nothing, so it closes.
     */
    constructor():this("", "00:00 AM", {}, { _, _ ->})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("DE_open_time_picker", null)
        previousLocale = Locale.getDefault()
        Locale.setDefault(Locale("en"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set again just before the layout inflates, so the picker is built under the English
        // default.
        Locale.setDefault(Locale("en"))
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        isCancelable = true
        initClicks()
        binding.titleText.text = title
        // Expected format: "hh:mm AM" / "hh:mm PM"
        val timeQ = currentTime.split(" ", ":")
        if (timeQ.size == 3) {
            var hour = timeQ[0].toInt()
            val minute = timeQ[1].toInt()
            val type = timeQ[2].equals("PM", ignoreCase = true)
            // Converts to 24-hour time: "07:30 PM" gives 19, "12:15 AM" gives 0, and 12 PM stays
            // 12.
            if (type && hour != 12) {
                hour += 12
            } else if (!type && hour == 12) {
                hour = 0
            }
            binding.timePicker.hour = hour
            binding.timePicker.minute = minute
        }
        // Sets English text on each direct EditText child of the picker; a failure is only
        // printed, so the sheet still opens.
        val childCount = binding.timePicker.childCount
        for (i in 0 until childCount) {
            val childView = binding.timePicker.getChildAt(i)
            if (childView is EditText) {
                try {
                    childView.textLocale = Locale.ENGLISH
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        previousLocale?.let { Locale.setDefault(it) }
    }
    private fun initClicks() {
        binding.closeBtn.click {
            cancelled()
            dismiss()
        }
        binding.saveBtn.click {
            val minute = binding.timePicker.minute
            val hour = binding.timePicker.hour
            // The picker's hour is already in 24-hour form, from 0 to 23, unlike the 12-hour input
            // string.
            time(hour, minute)
            dismiss()
        }
    }
}
