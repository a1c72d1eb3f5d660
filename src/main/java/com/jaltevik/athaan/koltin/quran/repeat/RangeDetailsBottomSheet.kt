package com.jaltevik.athaan.koltin.quran.repeat

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.Sura
import com.jaltevik.athaan.databinding.BottomSheetRangeDetailsBinding
import com.jaltevik.athaan.koltin.quran.specified.SpecifiedSuarAdapter
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

class RangeDetailsBottomSheet(
    val suraIndex: Int,
    val isFromSura: Boolean,
    val v: Int,
    val selectedSuraVerse: (suraNumber: Int, verseIndex: Int, suraName: String) -> Unit
) : BaseBottomSheet<BottomSheetRangeDetailsBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this(0, true, 0, { _, _, _ -> })

    private lateinit var suarAdapter: SpecifiedSuarAdapter
    private lateinit var versesAdapter: ListedVersesAdapter

    override val viewModel: BaseViewModel? = null

    override val layoutId: Int = R.layout.bottom_sheet_range_details

    override val bindingVariable: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()

        isCancelable = true

        initClicks()

        initSuar()
    }

    private fun initSuar() {
        val suaraList = mutableListOf<Sura>()
        if (isFromSura) {
            // Before the reference: suras 0 to suraIndex - 1, as indexes into sura_names; the last
            // of these holds the reference verse.
            for (i in 0 until suraIndex) {
                suaraList.add(Sura(i, resources.getStringArray(R.array.sura_names)[i]))
            }
        } else {
            // After the reference: suras suraIndex through 113, the last of the 114. sura_names
            // must hold at least 114 entries.
            for (i in suraIndex until 114) {
                suaraList.add(Sura(i, resources.getStringArray(R.array.sura_names)[i]))
            }
        }

        suarAdapter = SpecifiedSuarAdapter({
            initVerses(it)
        })

        binding.suarRecycler.adapter = suarAdapter

        suarAdapter.addItems(suaraList.toList())
    }

    private fun initVerses(it: Sura) {
        var versesList = PageReader.getVersesForSura(it.number)

        versesAdapter = ListedVersesAdapter(it.name, { verse ->
            selectedSuraVerse(it.number, verse.verse, it.name)
            this.dismiss()
        })

        binding.versesRecycler.adapter = versesAdapter

        // Keep only the verses on the selectable side of the reference verse v, which trims only the
        // sura that holds the range's other end (its saved 0-based RUN_TO_SURA or RUN_FROM_SURA).
        val vSura = PrefsManager.preferences.getInt(if (isFromSura) "RUN_TO_SURA" else "RUN_FROM_SURA", -1)
        if (isFromSura) {
            // Example: suraIndex 5 and v 10 in sura 4 list suras 0 to 4 whole, but sura 4 keeps
            // verses 1 to 9.
            versesList = if (it.number == suraIndex - 1 && it.number == vSura) {
                versesList.filter { it.verse < v }
            } else {
                versesList
            }
        } else {
            // Only the starting sura is trimmed. Example: suraIndex 5 and v 10 in sura 5 show sura 5
            // from verse 11 and later suras whole.
            if (it.number == suraIndex && it.number == vSura) {
                versesList = versesList.filter { it.verse > v }
            }
        }

        versesAdapter.addItems(versesList)

        // Swaps the sura list for the verse list inside the same sheet.
        binding.versesRecycler.visibility = View.VISIBLE
        binding.suarRecycler.visibility = View.GONE
    }

    private fun initClicks() {
        binding.closeBtn.click {
            this.dismiss()
        }
    }

    companion object {
        fun newInstance(
            suraIndex: Int,
            isFromSura: Boolean,
            verse: Int,
            selectedSuraVerse: (suraNumber: Int, verseIndex: Int, suraName: String) -> Unit
        ): RangeDetailsBottomSheet {
            return RangeDetailsBottomSheet(suraIndex, isFromSura, verse, selectedSuraVerse)
        }
    }

    override fun isSheetCancelable(): Boolean = false

}
