/*
 * Asks for a name and a starting juz out of thirty, passes the picker index and the trimmed name
 * to startJuz, then closes. The picker writes its index into juz as it turns, and the next button
 * reads juz and the name field. The name must be non-empty after trimming. A sheet restored from
 * saved state closes at once, before any view setup or logging.
 */
package com.jaltevik.athaan.ui.quran.khetmeh.startjuz

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetStartJuzBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartJuzBottomSheet constructor(
    val startJuz: (Int, String) -> Unit
) : Hilt_StartJuzBottomSheet<BottomSheetStartJuzBinding>() {

    override val layoutId get() = R.layout.bottom_sheet_start_juz

    override val bindingVariable get() = 0

    override val viewModel: BaseViewModel? get() = null

    /**
     * This is the 0-based picker index, not the juz number. It stays 0 if the wheel never moves,
     * which matches the picker's starting value.
     */
    private var juz: Int = 0

    /**
     * This no-argument form is what the framework uses to rebuild the sheet. A sheet built this
     * way would send the choice to a no-op callback, so a rebuilt one closes.
     */
    constructor() : this({ _, _ -> })

    override fun isSheetCancelable(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // This is logged only for a fresh sheet, because a restored one has already returned
        // above.
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(
                "DE_open_quran_khetmeh_start_juz",
                null
            )
        isCancelable = true
        initView()
        intiClicks()
        // This runs after initView, so it overrides the false set there.
        binding.numberPicker.wrapSelectorWheel = true
    }

    private fun intiClicks() {
        with(binding) {
            nextBtn.click {
                // Trimming blocks a name of only spaces and sends the callback the name without
                // outer spaces.
                val name = nameText.text.toString().trim()
                if (name.isNotEmpty()) {
                    startJuz(juz, name)
                    // The sheet closes only after the callback returns. An empty name keeps it
                    // open and shows a prompt instead.
                    dismiss()
                } else {
                    toast(R.string.enter_name)
                }
            }
            closeBtn.click { dismiss() }
        }
    }

    private fun initView() {
        // The thirty labels are in order, so index i shows part_(i+1).
        val partsNames: Array<out String> =
            binding.numberPicker.context.run {
                arrayOf(
                    getString(R.string.part_1),
                    getString(R.string.part_2),
                    getString(R.string.part_3),
                    getString(R.string.part_4),
                    getString(R.string.part_5),
                    getString(R.string.part_6),
                    getString(R.string.part_7),
                    getString(R.string.part_8),
                    getString(R.string.part_9),
                    getString(R.string.part_10),
                    getString(R.string.part_11),
                    getString(R.string.part_12),
                    getString(R.string.part_13),
                    getString(R.string.part_14),
                    getString(R.string.part_15),
                    getString(R.string.part_16),
                    getString(R.string.part_17),
                    getString(R.string.part_18),
                    getString(R.string.part_19),
                    getString(R.string.part_20),
                    getString(R.string.part_21),
                    getString(R.string.part_22),
                    getString(R.string.part_23),
                    getString(R.string.part_24),
                    getString(R.string.part_25),
                    getString(R.string.part_26),
                    getString(R.string.part_27),
                    getString(R.string.part_28),
                    getString(R.string.part_29),
                    getString(R.string.part_30)
                )
            }

        binding.numberPicker.apply {
            minValue = 0
            // The range 0..29 holds 30 values, one for each label, so displayedValues covers the
            // whole range.
            maxValue = 29
            wrapSelectorWheel = false
            displayedValues = partsNames
            value = 0
            // newVal is an index, so choosing the fifth part stores 4, and startJuz receives that
            // 0-based value.
            setOnValueChangedListener { _, _, newVal -> juz = newVal }
        }
    }
}
