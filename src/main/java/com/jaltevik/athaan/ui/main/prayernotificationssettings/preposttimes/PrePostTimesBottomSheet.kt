/*
 * Shows a picker of 1 to 20 minutes for a notification offset before or after a prayer and hands
 * the choice to a callback. Pre-prayer offsets travel as negative minutes and post-prayer ones as
 * positive. initView turns the incoming value into a picker index, and the save handler turns the
 * picked label back into a signed number. The sheet can't be dismissed by back press or outside
 * tap, so the caller hears back through the close button's cancelled callback or a save.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings.preposttimes

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetPrePostTimesBinding
import com.jaltevik.athaan.uiutils.click
import timber.log.Timber

/**
 * initValue is a signed minute count, negative for pre-prayer and positive for post, and
 * updatePrePrayers receives the same sign convention.
 */
class PrePostTimesBottomSheet(
    private val initValue: Int = 0,
    private val isPreAthan: Boolean = true,
    private val updatePrePrayers: ((Int) -> Unit) = {},
    private val cancelled: (() -> Unit) = {},
) : BaseBottomSheet<BottomSheetPrePostTimesBinding>() {
    override val layoutId: Int = R.layout.bottom_sheet_pre_post_times
    override val bindingVariable: Int = 0

    override val viewModel: BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_prayer_pre_post", null)
        setCancelable(false)
        initClicks()
        initView()
        if (isPreAthan)
            binding.title.text = getString(R.string.pre_prayer_notification)
        else
            binding.title.text = getString(R.string.post_prayer_notification)
    }

    // Picks the form of the minute word from the whole part of the count: 1 gets the singular, 2
    // to 10 one plural form, and 11 and up the other.
    private fun getMinuteString(value: Float): String {
        return when (value.toInt()) {
            1 -> getString(R.string.minute_singular)
            in 2..10 -> getString(R.string.minute_plural_few)
            else -> getString(R.string.minute_plural_many)
        }
    }

    private fun initView() {
        val list = (1..20).map { "$it ${getMinuteString(it * 1f)}" }.toTypedArray()

        Log.v("bbbbbb", "initValue: $initValue")
        binding.numberPicker.minValue = 0
        binding.numberPicker.maxValue = list.size - 1
        // The index is minutes minus one, so a pre value of -5 becomes index 4, as does a post
        // value of 5, and both show the label that starts with 5.
        binding.numberPicker.value =
            if (isPreAthan) ((initValue * -1) - 1) else (initValue - 1)
        binding.numberPicker.displayedValues = list
    }

    private fun initClicks() {

        binding.closeBtn.click {
            cancelled.invoke()
            dismiss()
        }

        binding.saveBtn.click {
            Timber.e("Chosen number = ${binding.numberPicker.displayedValues[binding.numberPicker.value]}")
            // Reads the minutes back from the label's leading token, so "7 …" gives 7. An
            // unparseable token gives 0, which the check below treats as no choice, leaving the
            // sheet open.
            val number =
                binding.numberPicker.displayedValues[binding.numberPicker.value].split(" ")
                    .firstOrNull()?.toIntOrNull() ?: 0
            if (number != 0) {
                Log.v("TAG", "initClicks: $number")
                if (isPreAthan)
                    updatePrePrayers.invoke(number * -1)
                else
                    updatePrePrayers.invoke(number)
                dismiss()
            }

        }
    }

}
