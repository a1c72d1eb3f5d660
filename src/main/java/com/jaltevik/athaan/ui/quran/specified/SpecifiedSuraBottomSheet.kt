/*
 * Builds the full list of suar from the sura_names string array and shows it in a cancelable
 * bottom sheet. It hands the chosen sura's zero-based number to the specified callback and then
 * closes. onViewCreated wires the close button first and then fills the list.
 */
package com.jaltevik.athaan.ui.quran.specified

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.Sura
import com.jaltevik.athaan.databinding.BottomSheetSpecifiedSuraBinding
import com.jaltevik.athaan.uiutils.click

class SpecifiedSuraBottomSheet(
    val specified: (Int) -> Unit
) : BaseBottomSheet<BottomSheetSpecifiedSuraBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this({})

    private lateinit var suarAdapter: SpecifiedSuarAdapter

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.bottom_sheet_specified_sura

    override fun isSheetCancelable(): Boolean = true

    override val viewModel: BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        initClicks()
        initSuar()
    }

    private fun initSuar() {
        val suar = buildList {
            // The inclusive range 0..113 makes 114 entries, pairing index i with sura_names[i]; an
            // array with fewer entries would throw an index-out-of-bounds error.
            for (index in 0..113) {
                add(Sura(number = index, name = resources.getStringArray(R.array.sura_names)[index]))
            }
        }
        suarAdapter = SpecifiedSuarAdapter {
            // Passes the zero-based number, so tapping the first name in sura_names yields 0; the
            // sheet closes only after the callback has run.
            specified(it.number)
            dismiss()
        }
        binding.suarRecycler.adapter = suarAdapter
        suarAdapter.addItems(suar.toList())
    }

    private fun initClicks() {
        binding.closeBtn.click {
            dismiss()
        }
    }

    companion object {
        /**
         * Callers should use this factory, because the no-argument constructor's empty callback
         * ignores the selection.
         */
        fun newInstance(specified: (suraNumber: Int) -> Unit) = SpecifiedSuraBottomSheet(specified)
    }
}
