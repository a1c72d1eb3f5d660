/*
 * Lets the reader pick a daily amount for the parts after startJuz, either as juz and rub per day
 * or as a number of days, then passes a new Khetmeh to the addKhetmeh callback. Each control
 * change goes to KhetmehTimeViewModel, which recomputes the other linked values, and updateUI then
 * copies juz, rub and days back into the pickers and the days text. onViewCreated must give the
 * view model its rub total and juz limit before calling setDays, because the days-to-amount
 * formula divides that total by the day count.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.databinding.BottomSheetKhetmehTimeBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class KhetmehTimeBottomSheet
    (
    private val startJuz: Int,
    val addKhetmeh: (Khetmeh) -> Unit
      ) : Hilt_KhetmehTimeBottomSheet<BottomSheetKhetmehTimeBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this(1, {})

    override val layoutId: Int
        get() = R.layout.bottom_sheet_khetmeh_time
    override val bindingVariable: Int = 0

    private val khetmehTimeViewModel: KhetmehTimeViewModel by viewModels()
    override val viewModel: BaseViewModel get() = khetmehTimeViewModel

    // Returns false to the base class; in this file the sheet closes only from closeBtn, from
    // finish and from the restore check.
    override fun isSheetCancelable(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Parts left after startJuz, at eight rub each: startJuz 10 gives 20 juz and 160 rub.
        khetmehTimeViewModel.setRubPerKhetmehh((30 - startJuz) * 8)
        khetmehTimeViewModel.setMaxxJuz(30 - startJuz)

        // Starts at one day per remaining juz: for startJuz 10, setDays(20) gives ceil(160/20) = 8
        // rub, shown as 1 juz and 0 rub.
        khetmehTimeViewModel.setDays(30 - startJuz)
        initView()
        initClicks()
    }

    private fun initView() {
        setupJuzPicker()
        setupRubPicker()
        setupDaysPicker()
        updateUI()
    }

    // Copies view-model state into the controls. It is called after every change because each
    // setter rewrites the other two values.
    private fun updateUI() {
        binding.juzNumberPicker.value = khetmehTimeViewModel.currentJuz
        binding.rubNumberPicker.value = khetmehTimeViewModel.currentRub
        // Only "en" gets the English day suffix; every other language value gets the Arabic one.
        if (khetmehTimeViewModel.language == "en") {
            binding.daysNumber.setText("${khetmehTimeViewModel.currentDays} day ")
        } else {
            binding.daysNumber.setText("${khetmehTimeViewModel.currentDays} يوم ")
        }
    }

    private fun setupJuzPicker() {
        val daysNumberPicker = (30 - startJuz)
        binding.juzNumberPicker.apply {
            minValue = 0
            maxValue = daysNumberPicker
            wrapSelectorWheel = false
            // Index 0 shows "-" and index n shows n juz, so picker values map straight onto
            // currentJuz. Choosing 0 while rub is 0 makes the view model switch to 7 rub.
            displayedValues =
                arrayOf("-") + (1..(30 - startJuz + 1)).map { "$it جزء" }.toTypedArray()
            setOnValueChangedListener { _, _, newVal ->
                khetmehTimeViewModel.setJuz(newVal)
                updateUI()
            }
        }
    }

    private fun setupRubPicker() {
        binding.rubNumberPicker.apply {
            minValue = 0
            maxValue = 7
            // Index i stands for i rub, and index 4 carries the hizb label.
            displayedValues =
                arrayOf("-", "1 ربع", "2 ربع", "3 ربع", "حزب", "5 ربع", "6 ربع", "7 ربع")
            value = 0
            wrapSelectorWheel = false
            setOnValueChangedListener { _, _, newVal ->
                khetmehTimeViewModel.setRub(newVal)
                updateUI()
            }
        }
    }

    private fun setupDaysPicker() {
        binding.plusDays.setOnClickListener {
            // Days stay within 1 to 240, and each step recomputes juz and rub from the new count.
            if (khetmehTimeViewModel.currentDays < 240) {
                khetmehTimeViewModel.setDays(khetmehTimeViewModel.currentDays + 1)
                updateUI()
            }
        }
        binding.minusDays.setOnClickListener {
            if (khetmehTimeViewModel.currentDays > 1) {
                khetmehTimeViewModel.setDays(khetmehTimeViewModel.currentDays - 1)
                updateUI()
            }
        }
    }

    // Formats today plus daysToAdd as day-month-year, so 0 gives today's date and 13 gives the
    // date thirteen days ahead.
    fun addDaysToCurrentDate(daysToAdd: Int): String {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val newDate = currentDate.plusDays(daysToAdd.toLong())
        return newDate.format(formatter)
    }

    private fun initClicks() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.finish.click {
            // Builds the record with today as the start date and today plus currentDays as the end
            // date, parts startJuz+1 through 30, and the chosen juz, rub and days. The callback
            // runs before the sheet closes.
            addKhetmeh(
                Khetmeh(
                    0,
                    "ختمتي",
                    addDaysToCurrentDate(0),
                    addDaysToCurrentDate(
                        khetmehTimeViewModel.currentDays
                    ),

                    (startJuz + 1),
                    30,

                    khetmehTimeViewModel.currentJuz,
                    khetmehTimeViewModel.currentRub,
                    khetmehTimeViewModel.currentDays,
                    false
                )
            )
            dismiss()
        }
    }

}
