/*
 * Offers a bottom sheet with end-of-page, end-of-sura and specified options, and each option runs
 * the caller's matching callback and then closes the sheet. The constructor or newInstance
 * supplies the display values and all three callbacks, and onViewCreated fills the labels from
 * them. In khetmeh mode the sheet swaps in werd wording and hides the sura option. A sheet
 * restored from saved state closes at once.
 */
package com.jaltevik.athaan.koltin.quran.listen

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetListenActionsBinding
import com.jaltevik.athaan.uiutils.click

class ListenActionsBottomSheet(
    val isKhetmeh: Boolean,
    val lastWerdTxt: String,
    val pageNum: Int,
    val suraNum: Int,
    val endOfPage: () -> Unit,
    val endOfSura: () -> Unit,
    val specified: () -> Unit,
) : BaseBottomSheet<BottomSheetListenActionsBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this(false, "", 1, 1, {}, {}, {})

    override val layoutId: Int
        get() = R.layout.bottom_sheet_listen_actions
    override val bindingVariable: Int = 0
    override fun isSheetCancelable(): Boolean = false
    override val viewModel: BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Back presses and outside taps can close the sheet, and in that case none of the three
        // callbacks runs.
        isCancelable = true
        initClicks()
        binding.pageText.text = pageNum.toString()
        // suraNum is used directly as the index into sura_names, so a value outside the array's
        // bounds makes this line throw.
        binding.suraNameText.text = resources.getStringArray(R.array.sura_names)[suraNum]
        // In khetmeh mode the end-of-sura option is hidden, and the lines below overwrite the page
        // number with lastWerdTxt and its caption with the end-of-werd string.
        binding.endOfSuraLayout.visibility = if (isKhetmeh) View.GONE else View.VISIBLE
        if (isKhetmeh) {
            binding.endOfPageText.text = getString(R.string.end_of_werd)
            binding.pageText.text = lastWerdTxt
        }
    }

    private fun initClicks() {
        binding.apply {
            closeBtn.click {
                dismiss()
            }
            endOfPageLayout.click {
                // Each option runs its callback first and then dismisses, while the close button
                // only dismisses.
                endOfPage()
                dismiss()
            }
            endOfSuraLayout.click {
                endOfSura()
                dismiss()
            }
            specifiedLayout.click {
                specified()
                dismiss()
            }
        }

    }

    companion object {
        fun newInstance(
            isKhetmeh: Boolean,
            lastWerdTxt: String,
            pageNum: Int,
            suraNum: Int,
            endOfPage: () -> Unit,
            endOfSura: () -> Unit,
            specified: () -> Unit,
        ): ListenActionsBottomSheet {
            // Passes its arguments to the primary constructor unchanged and in the same order.
            return ListenActionsBottomSheet(
                isKhetmeh, lastWerdTxt, pageNum, suraNum, endOfPage, endOfSura, specified
            )
        }

    }
}
