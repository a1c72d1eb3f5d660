/*
 * Lists the verses of the sura at suraIndex, read through PageReader, in a cancelable bottom
 * sheet, and hands the tapped Verse to the specified callback before closing. Which verses appear
 * depends on verseNum, isKhetmeh and werd, as filtered in initVersesAdapter. suraIndex also
 * indexes sura_names directly, so it must stay within the bounds of that array.
 */
package com.jaltevik.athaan.ui.quran.specified

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.databinding.BottomSheetSpecifiedVerseBinding
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click

class SpecifiedVerseBottomSheet(
    val isKhetmeh: Boolean,
    val werd: Werd?,
    val suraIndex: Int,
    val verseNum: Int,
    val specified: (Verse) -> Unit
) : BaseBottomSheet<BottomSheetSpecifiedVerseBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this(false, null, 0, 1, {})

    private lateinit var versesAdapter: SpecifiedVerseAdapter

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.bottom_sheet_specified_verse

    override fun isSheetCancelable(): Boolean = true

    override val viewModel: BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        initClicks()
        initVersesAdapter()
    }

    private fun initVersesAdapter() {
        binding.versesRecycler.apply {
            versesAdapter = SpecifiedVerseAdapter(
                isKhetmeh = isKhetmeh,
                suraName = resources.getStringArray(R.array.sura_names)[suraIndex]
            ) { verse ->
                specified(verse)
                // The sheet closes right after the callback, so a single tap both reports the
                // verse and ends the selection.
                dismiss()
            }
            adapter = versesAdapter

            // A verseNum of -1 keeps the whole sura; outside khetmeh mode, a verseNum of 5 keeps
            // verses 5 onward.
            val verses = if (verseNum != -1) {
                // With werd.lastVerseNum 20 and verseNum 5, the werd's end sura gives verses 1 to
                // 20 and ignores verseNum, while any other sura gives verses 5 onward; a null werd
                // filters the same way as non-khetmeh mode.
                if (isKhetmeh) {
                    // In the werd's end sura, stop at its last verse; otherwise start from verseNum
                    PageReader.getVersesForSura(suraIndex)
                        .filter { getVerse ->
                            if (werd != null && getVerse.sura == werd.endSuraNumber) getVerse.verse <= werd.lastVerseNum
                            else getVerse.verse >= verseNum
                        }
                } else {
                    PageReader.getVersesForSura(suraIndex)
                        .filter { getVerse -> getVerse.verse >= verseNum }
                }
            } else PageReader.getVersesForSura(suraIndex)
            versesAdapter.addItems(verses)
        }
    }

    private fun initClicks() {
        binding.closeBtn.click {
            dismiss()
        }
    }

    companion object {
        /**
         * startSuraIndex becomes suraIndex; pass -1 as verseNum to list every verse of the sura.
         */
        fun newInstance(
            isKhetmeh: Boolean,
            werd: Werd?,
            startSuraIndex: Int,
            verseNum: Int,
            specified: (verse: Verse) -> Unit
        ) = SpecifiedVerseBottomSheet(isKhetmeh, werd, startSuraIndex, verseNum, specified)
    }
}
