/*
 * A bottom sheet for choosing a Quran page, either with a seekbar or by typing a number, and for
 * switching to sura or juz contents. In onViewCreated it wires clicks and the seekbar listener,
 * then sets the seekbar range and start position while the listener is muted. It then fills the
 * sura and juz labels in a coroutine. Seekbar movement goes through updatePageInfo, which
 * refreshes the labels and reports 604 minus the progress to finish. A typed number from 1 to 604
 * is reported the same way before the sheet closes.
 */
package com.jaltevik.athaan.ui.quran.page

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetQuranPageBinding
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Passing -1 as min leaves the seekbar range unset. contentSura and contentJuz run just before the
 * sheet dismisses itself.
 */
class QuranPageBottomSheet(
    val suraName: String,
    val min: Int,
    val max: Int,
    val page: Int,
    val finish: (page: Int) -> Unit,
    val contentSura: () -> Unit,
    val contentJuz: () -> Unit
) : BaseBottomSheet<BottomSheetQuranPageBinding>() {

    /**
     * This no-argument constructor lets the system recreate the fragment. A recreated sheet gets
     * an empty name, page 1 and callbacks that do nothing, so it closes.
     */
    constructor() : this("", 1, 1, 1, {}, {}, {})

    /**
     * Read only in onViewCreated, to set the seekbar and the first label text.
     */
    var progress = page

    override val layoutId = R.layout.bottom_sheet_quran_page

    override val viewModel: BaseViewModel? = null

    override val bindingVariable = 0

    override fun isSheetCancelable(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Logged once for each fresh sheet, since a recreated sheet returns before this line.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_quran_page", null)
        initClicks()
        // The listener is attached before initKhetmehSettings changes the seekbar, so that method
        // has to mute the listener itself.
        addSeekbarListener()
        initKhetmehSettings()
        lifecycleScope.launch {
            binding.seekbar.setProgress(progress)
            Log.v("TAG", "onViewCreated: $progress")
            // The page is formatted with the Arabic locale's NumberFormat, while the juz is put in
            // with plain string templating.
            val pageText = NumberFormat.getInstance(Locale("ar")).format(progress)
            val suraNameText = PageReader.getAllSurahNamesInPage(requireContext(), progress)

            binding.suraText.text = suraNameText


            val juz = PageReader.getJuzFromPage(requireContext(), progress)
            binding.pageJuzNumber.text = " " + "$juz" + " - " + getString(R.string.page) + " " + pageText
        }
    }


    private fun initKhetmehSettings() {
        // Muting stops setMax, setMin and setProgress from running updatePageInfo, which would
        // call finish before the user has chosen a page.
        isProgrammaticChange = true

        Log.v("TAG", "initKhetmehSettings: $min $max")
        if (min != -1) {
            // The seekbar range is set only when min is not -1. Both bounds are mirrored through
            // 604 minus the value, so with min 4 and max 10 the range becomes 594..600.
            binding.seekbar.setMax(604 - min)
            binding.seekbar.setMin(604 - max)
        }

        // SeekBar clamps the progress to the range set above, so with range 594..600, page 5 shows
        // as 594.
        binding.seekbar.setProgress(page)

        isProgrammaticChange = false
    }

    private var isProgrammaticChange = false

    /**
     * The page is read from the seekbar at the time the coroutine runs, not from the listener's
     * arguments.
     */
    fun updatePageInfo() {
        lifecycleScope.launch {
            val currentPage = binding.seekbar.getProgress()
            val pageText = NumberFormat.getInstance(Locale("ar")).format(currentPage)

            val suraNameText = PageReader.getAllSurahNamesInPage(requireContext(), currentPage)

            binding.suraText.text = suraNameText

            val juz = PageReader.getJuzFromPage(requireContext(), currentPage)
            binding.pageJuzNumber.text = " " + "${juz}" + " - " + getString(R.string.page) + " " + pageText
            // The seekbar progress is the page, as the sheet opens on it, and the callback receives
            // 604 minus that page. For example, progress 1 gives page 1, and finish(603) is called.
            finish(604 - currentPage)
        }
    }

    private fun addSeekbarListener() {
        // Each of the three events runs updatePageInfo, so a single drag calls finish on touch
        // start, on every change and on release.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                if (!isProgrammaticChange) {
                    updatePageInfo()
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                if (!isProgrammaticChange) {
                    updatePageInfo()
                }
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                if (!isProgrammaticChange) {
                    updatePageInfo()
                }
            }

        })
    }

    /**
     * An empty field, text that is not a number, or a value too large for an Int is rejected. Only
     * 1..604 inclusive passes, so "0" and "605" both fail.
     */
    private fun validateInput(): Boolean {
        if (binding.numberText.text.toString().length > 0) {
            val pageNumber = binding.numberText.text.toString().toIntOrNull() ?: return false
            if (pageNumber in 1..604) return true
            else return false
        } else {
            return false
        }
    }

    private fun initClicks() {

        binding.closePageNumberBtn.click {
            dismiss()
        }
        // Highlights the row and reveals the typed-number entry.
        binding.pageNumLayout.click {
            binding.bgLayout.setBackgroundResource(R.drawable.bg_selected_page_view)
            binding.textPageLayout.visibility = View.VISIBLE
        }
        binding.btnDonePage.click {
            if (validateInput()) {
                // toInt cannot throw here because validateInput has already parsed the same text.
                // Typing 604 calls finish(0).
                finish(604 - binding.numberText.text.toString().toInt())
                dismiss()
            } else {
                toast(R.string.enter_valid_page_num)
            }
        }
        binding.suraNumLayout.click {
            contentSura()
            dismiss()
        }
        binding.juzNumberLayout.click {
            contentJuz()
            dismiss()
        }
    }

    companion object {
        /**
         * Only forwards to the primary constructor. The callbacks are held as properties and not
         * in fragment arguments.
         */
        fun newInstance(suraName: String, min: Int, max: Int, page: Int, finish: (page: Int) -> Unit, contentSura: () -> Unit, contentJuz: () -> Unit) = QuranPageBottomSheet(suraName, min, max, page, finish, contentSura, contentJuz)
    }
}
