/*
 * Lets the user plan a khetmeh from a zero-based starting juz through juz 30 by choosing a daily
 * portion in juz and quarters and a number of days, then hands the resulting Khetmeh to
 * addKhetmeh. onViewCreated first seeds the view model with limits derived from startJuz, then
 * builds the pickers. Each picker change or day-button press calls a view model setter and then
 * updateUI. updateUI writes the view model's current values back into the widgets, so the view
 * model is the single place the choices are kept.
 */
package com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.databinding.BottomSheetKhetmehTimeBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class KhetmehTimeBottomSheet(private val startJuz: Int, private val  name: String, val addKhetmeh: (Khetmeh) -> Unit) : Hilt_KhetmehTimeBottomSheet<BottomSheetKhetmehTimeBinding>() {
    /**
     * Fragments are re-created through a no-argument constructor; such a copy closes as its view
     * is created.
     */
    constructor() : this(1, "", {
    })
    override val layoutId: Int get() = R.layout.bottom_sheet_khetmeh_time
    override val bindingVariable: Int = 0
    private val khetmehTimeViewModel: KhetmehTimeViewModel by viewModels()
    override val viewModel: BaseViewModel get() = khetmehTimeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_quran_khetmeh_time", null)
        // There are eight quarters per juz, so for example startJuz 10 leaves 20 juz, giving 160
        // quarters, a 20-juz maximum and 20 starting days.
        khetmehTimeViewModel.setRubPerKhetmehh((30 - startJuz) * 8)
        khetmehTimeViewModel.setMaxxJuz(30 - startJuz)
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

    /**
     * The pickers are set from currentJuz and currentRub rather than trusted to keep their own
     * values, so whatever the view model holds after a setter is what the user sees.
     */
    private fun updateUI() {
        binding.juzNumberPicker.value = khetmehTimeViewModel.currentJuz
        binding.rubNumberPicker.value = khetmehTimeViewModel.currentRub
        if(khetmehTimeViewModel.getLanguage() == "en") binding.daysNumber.text = buildString {
            append(khetmehTimeViewModel.currentDays); append(" day ")
        } else
            binding.daysNumber.text = buildString {
                append(khetmehTimeViewModel.currentDays); append(" يوم ")
            }
    }

    private fun setupJuzPicker() {
        // This reduces to 30 - startJuz, so for startJuz 0 the range is 0..30, with index 0
        // reserved for the "-" entry.
        val juzValues = (31 - startJuz - 1) - 1 + 1
        binding.juzNumberPicker.apply {
            minValue = 0
            maxValue = juzValues
            displayedValues = arrayOf("-") + (1..(31 - startJuz)).map { if(khetmehTimeViewModel.getLanguage() == "en") "Juz $it" else "$it جزء" }
            wrapSelectorWheel = false

            setOnValueChangedListener { _, oldVal, newVal ->
                Log.v("KHETMEH_", "Picker changed from $oldVal to $newVal")
                // The raw picker index goes to setJuz, so 0 means no whole juz per day and n means
                // n juz.
                khetmehTimeViewModel.setJuz(newVal)
                updateUI()
            }
        }
    }
    private fun setupRubPicker() {
        val language = khetmehTimeViewModel.getLanguage()
        // Index 4 is labelled Hizb because four quarters make one, and the indexes match the
        // quarter counts passed to setRub.
        val rubValues = arrayOf(
            "-",
            if (language == "en") "1/4" else "1 ربع",
            if (language == "en") "2/4" else "2 ربع",
            if (language == "en") "3/4" else "3 ربع",
            if (language == "en") "Hizb" else "حزب",
            if (language == "en") "5/4" else "5 ربع",
            if (language == "en") "6/4" else "6 ربع",
            if (language == "en") "7/4" else "7 ربع"
        )

        binding.rubNumberPicker.apply {
            minValue = 0
            maxValue = rubValues.size - 1
            displayedValues = rubValues
            wrapSelectorWheel = false
            // This starts on "-", but updateUI runs right after setup and replaces it with the
            // view model's currentRub.
            value = 0
            setOnValueChangedListener { _, _, newVal ->
                khetmehTimeViewModel.setRub(newVal)
                updateUI()
            }
        }
    }
    private fun setupDaysPicker() {
        binding.plusDays.setOnClickListener {
            // The day count is kept between 1 and 240, and presses beyond either end are ignored
            // without updating the UI.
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

    /**
     * The result is a day-month-year string, so 0 gives today and currentDays gives the planned
     * end date.
     */
    private fun addDaysToCurrentDate(daysToAdd: Int): String {
        val currentDate = LocalDate.now()
        val targetDate = currentDate.plusDays(daysToAdd.toLong())
        return targetDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
    }

    private fun initClicks() {
        binding.closeBtn.setOnClickListener {
            this.dismiss()
        }
        // The current Juz and Rub choices are saved as the daily portion, and the sheet is
        // dismissed only after addKhetmeh has returned.
        binding.finish.click {
            // startJuz is counted from zero here, so it is stored one higher. daysCount holds
            // the chosen day count, and the two dates span today to today plus that count.
            addKhetmeh(Khetmeh(name = name, start_date = addDaysToCurrentDate(0),
                end_date = addDaysToCurrentDate(khetmehTimeViewModel.currentDays), from_juz = startJuz + 1, to_juz = 30,
                dayJuz = khetmehTimeViewModel.currentJuz, dayRub = khetmehTimeViewModel.currentRub,
                daysCount = khetmehTimeViewModel.currentDays))
            this.dismiss()
        }
    }

    override fun isSheetCancelable(): Boolean {
        return true
    }
}
