/*
 * Shows a two-step bottom sheet for choosing a starting point: first a list of suras from
 * startSuraIndex onward, then the verses of whichever sura is tapped. When isKhetmeh is set, the
 * sura list stops before the werd's endSuraNumber; otherwise it stops before index 114. Tapping a
 * sura builds a fresh SpecifiedVerseAdapter, fills it with verses from PageReader filtered by
 * verseNum and the werd's bounds, and swaps which recycler is visible. Tapping a verse passes the
 * sura index and verse number to specified and closes the sheet, as the close button also does.
 */
package com.jaltevik.athaan.koltin.quran.specified

import android.os.Bundle
import android.util.Log
import android.view.View

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.data.model.quran.Sura
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.BottomSheetSpecifiedBinding
import com.jaltevik.athaan.koltin.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click

/**
 * Caller inputs live only in constructor fields, not in fragment arguments, so they exist only in
 * the instance built by newInstance.
 */
class SpecifiedBottomSheet(
    val isKhetmeh: Boolean,
    val werd: Werd?,
    val startSuraIndex: Int,
    val verseNum: Int,
    val specified: (Int, Int) -> Unit,
) : BaseBottomSheet<BottomSheetSpecifiedBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this(false, null, 0, 1, { _, _ -> })

    override val layoutId = R.layout.bottom_sheet_specified
    private lateinit var suarAdapter: SpecifiedSuarAdapter
    private lateinit var versesAdapter: SpecifiedVerseAdapter

    override val bindingVariable: Int = 0
    override val viewModel: BaseViewModel? = null

    override fun isSheetCancelable(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // With isCancelable false, back presses and touches outside do not close the sheet; it
        // closes only through the close button or a verse choice.
        isCancelable = false
        initClicks()
        initAdapter()
    }

    private fun initAdapter() {

        val list = arrayListOf<Sura>()

        if (isKhetmeh) {
            // Sura indices are 0-based and the end is exclusive: with startSuraIndex 2 and
            // endSuraNumber 5 the list holds 2, 3 and 4. werd must be non-null in this mode, or
            // the !! throws.
            for (i in startSuraIndex until werd?.endSuraNumber!!) {
                list.add(
                    Sura(
                        i, resources.getStringArray(R.array.sura_names)[i]
                    )
                )
            }
        } else {
            for (i in startSuraIndex until 114) {
                list.add(
                    Sura(
                        i, resources.getStringArray(R.array.sura_names)[i]
                    )
                )
            }
        }
        binding.suarRecycler.run {
            // Each sura tap replaces versesAdapter, so initVersesAdapter has to run before the
            // lateinit field is cleared and filled.
            suarAdapter = SpecifiedSuarAdapter {
                initVersesAdapter(it.number)
                versesAdapter.clearItems()

                val versesList: List<Verse>
                if (isKhetmeh) {
                    // Only the start sura is trimmed at its front: with startSuraIndex 2 and
                    // verseNum 5, tapping sura 2 keeps verses 5 onward, while any other sura keeps
                    // every verse.
                    val result = PageReader.getVersesForSura(it.number)
                        .filter { verse ->
                            Log.e(
                                "TAG", "initAdapter: ${verse.sura}  ${werd?.endSuraNumber}"
                            )
                            // In the werd's last sura, stop at its last verse
                            if (werd != null && werd.endSuraNumber == verse.sura) {
                                Log.e(
                                    "TAG",
                                    "ddddddddd: ${verse.verse}  ${werd.lastVerseNum}"
                                )
                                // In the werd's end sura only the upper bound applies: with
                                // lastVerseNum 7, verses 1 to 7 are kept.
                                verse.verse <= werd.lastVerseNum
                            } else
                                verse.verse >= verseNum || it.number != startSuraIndex
                        }
                    versesList = result
                } else {
                    // Without a werd, only the start-sura rule limits the verses.
                    val result = PageReader.getVersesForSura(it.number)
                        .filter { verse ->
                            verse.verse >= verseNum || it.number != startSuraIndex
                        }
                    versesList = result
                }

                versesAdapter.addItems(versesList)
                // The sura list is hidden and the verse list shown; nothing in this class switches
                // back to the sura list.
                binding.suarRecycler.visibility = View.GONE
                binding.versesRecycler.visibility = View.VISIBLE
            }
            adapter = suarAdapter
            suarAdapter.addItems(list.toList())
        }
    }

    private fun initVersesAdapter(suraNum: Int) {
        binding.versesRecycler.run {
            // The sura name comes from the same 0-based index that built the sura list, so the
            // verse rows show the tapped sura's name.
            versesAdapter = SpecifiedVerseAdapter(
                isKhetmeh, resources.getStringArray(R.array.sura_names)[suraNum]
            ) {
                // The callback receives the sura index and the verse number as stored (1-based).
                specified(suraNum, it.verse)
                // Dismissing after the callback allows a single choice per sheet.
                this@SpecifiedBottomSheet.dismiss()
            }
            adapter = versesAdapter
        }
    }

    private fun initClicks() {
        binding.closeBtn.click {
            this@SpecifiedBottomSheet.dismiss()
        }
    }

    companion object {
        /**
         * Arguments go straight to the constructor and are not saved in a Bundle, which is why a
         * re-created sheet dismisses itself.
         */
        fun newInstance(
            isKhetmeh: Boolean,
            werd: Werd?,
            startSuraIndex: Int,
            verseNum: Int,
            specified: (Int, Int) -> Unit
        ) = SpecifiedBottomSheet(
            isKhetmeh, werd, startSuraIndex, verseNum, specified
        )
    }

}
