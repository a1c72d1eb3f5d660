/*
 * Shows a bottom sheet where the user picks one of thirty juz on a number picker and passes the
 * choice to the startJuz callback. The picker's change listener writes the juz field, and the next
 * button later reads it. A sheet restored from saved state closes at once and skips this setup.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.startjuz

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetStartJuzBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartJuzBottomSheet(val startJuz: (juz: Int) -> Unit) :
    Hilt_StartJuzBottomSheet<BottomSheetStartJuzBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this({})

    override val layoutId: Int
        get() = R.layout.bottom_sheet_start_juz
    override val bindingVariable: Int = 0
    override fun isSheetCancelable(): Boolean = true
    override val viewModel: BaseViewModel? = null
    /**
     * This is the zero-based juz index sent to startJuz. It stays 0 until the picker moves, so
     * pressing next straight away starts from the first entry.
     */
    private var juz: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // With isCancelable false, back presses and outside taps don't close the sheet, so only
        // the two buttons do.
        isCancelable = false
        initView()
        intiClicks()
    }


    private fun intiClicks() {
        binding.nextBtn.click {
            // Sends the last picked index before dismissing: the third label gives newVal 2, which
            // calls startJuz(2).
            startJuz(juz)
            dismiss()
        }

        binding.closeBtn.click {
            // Closing here never calls startJuz.
            dismiss()
        }

    }

    private fun initView() {
        binding.numberPicker.apply {
            // The bounds come before displayedValues because NumberPicker needs the array length
            // to equal maxValue - minValue + 1, which is 30 here.
            minValue = 0
            maxValue = 29
            // The wheel stops at both ends instead of wrapping from the last entry back to the
            // first.
            wrapSelectorWheel = false
            displayedValues = arrayOf(
                "بداية المصحف",
                "الجزء الثاني",
                "الجزء الثالث",
                "الجزء الرابع",
                "الجزء الخامس",
                "الجزء السادس",
                "الجزء السابع",
                "الجزء الثامن",
                "الجزء التاسع",
                "الجزء العاشر",
                "الجزء الحادي عشر",
                "الجزء الثاني عشر",
                "الجزء الثالث عشر",
                "الجزء الرابع عشر",
                "الجزء الخامس عشر",
                "الجزء السادس عشر",
                "الجزء السابع عشر",
                "الجزء الثامن عشر",
                "الجزء التاسع عشر",
                "الجزء العشرون",
                "الجزء الحادي والعشرون",
                "الجزء الثاني والعشرون",
                "الجزء الثالث والعشرون",
                "الجزء الرابع والعشرون",
                "الجزء الخامس والعشرون",
                "الجزء السادس والعشرون",
                "الجزء السابع والعشرون",
                "الجزء الثامن والعشرون",
                "الجزء التاسع والعشرون",
                "الجزء الثلاثون"
            )
            value = 0

            // The picker value is the zero-based juz index
            setOnValueChangedListener { _, _, newVal ->
                juz = newVal
            }
        }
    }
}
