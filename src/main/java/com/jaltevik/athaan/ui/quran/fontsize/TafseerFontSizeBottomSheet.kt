/*
 * A bottom sheet lets the user pick between a reading panel and a font-size panel, and steps the
 * verse text size stored in PrefsManager under "VERSE_TEXT_SIZE". On creation it sets a size range
 * for tablet or phone, saves the default size if none is stored yet, wires the clicks and then
 * refreshes the button states. Every size change writes the preference, calls updateView so the
 * host redraws, then enables or greys the plus, minus and default buttons. The host learns which
 * panel was chosen through isSizeLayout, and updateView runs again whenever the sheet is
 * dismissed.
 */
package com.jaltevik.athaan.ui.quran.fontsize

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetTafseerFontSizeBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Both callbacks arrive only through the constructor and default to no-ops, so a copy that the
 * system re-creates has none; that is why onViewCreated dismisses when there is saved state.
 */
@AndroidEntryPoint
class TafseerFontSizeBottomSheet(
    val isSizeLayout: ((b: Boolean) -> Unit) = {},
    val updateView: (() -> Unit) = {}
) : Hilt_TafseerFontSizeBottomSheet<BottomSheetTafseerFontSizeBinding>() {

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.bottom_sheet_tafseer_font_size

    override val viewModel: BaseViewModel? = null

    // These starting values are overwritten by setFontSizeRange in onViewCreated before any click
    // handler or updateButtonStates reads them.
    private var minFontSize: Float = 12F // Minimum font size
    private var maxFontSize: Float = 23F // Maximum font size

    private var defaultFontSize: Float = 17F // Default font size


    companion object {
        /**
         * Forwards the callbacks straight to the constructor and sets no arguments Bundle, so
         * nothing here survives re-creation.
         */
        fun newInstance(
            isSizeLayout: ((b: Boolean) -> Unit),
            updateView: (() -> Unit)
        ) =
            TafseerFontSizeBottomSheet(isSizeLayout, updateView)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("DE_open_quran_font_size", null)
        // Back press or an outside tap can close the sheet, and onDismiss still calls updateView
        // on that path.
        isCancelable = true;
        // setFontSizeRange must run first: it fills the range fields and stores the default size
        // that updateButtonStates compares against.
        setFontSizeRange()
        initClicks()
        updateButtonStates()

        // View type 0, or 1 when unset, decides the start state: 0 opens with the size panel shown
        // and styled as selected, the same look sizeBtn applies.
        if (PrefsManager.get("QURAN_VIEW_TYPE", 1) == 0) {
            binding.fontSizeLayout.isVisible = true
            binding.sizeBackground.setBackgroundResource(R.drawable.bg_selected_page_view)
            binding.sizeBackground.backgroundTintList = null
            binding.quranBackground.setBackgroundResource(R.drawable.bg_verse_actions)
            binding.quranBackground.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.quranBackground.context,
                        R.color.dark_color_10
                    )
                )
            ImageViewCompat.setImageTintList(
                binding.quranIconImg,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.home_quran_color
                    )
                )
            )
            ImageViewCompat.setImageTintList(
                binding.sizeIconImg,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary_to_white
                    )
                )
            )
        }

    }

    // Runs for every way of closing (close button, quranBtn, back, outside tap), so the host
    // always redraws with the latest size.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        updateView.invoke()
    }

    // Tablet gives 10 to 30 with default 20, and phone gives 11 to 27 with default 15. A stored 0
    // counts as unset and is replaced by the default. A stored value outside the range stays as it
    // is until the next step clamps it, e.g. a stored 29 on a phone becomes 27 after plus.
    private fun setFontSizeRange() {
        // Set the min, max and default font sizes based on the device type
        if (isTabletDevice()) {
            minFontSize = 10F
            maxFontSize = 30F
            defaultFontSize = 20F
            if (PrefsManager["VERSE_TEXT_SIZE", 0F] == 0F)
                PrefsManager["VERSE_TEXT_SIZE"] = defaultFontSize

        } else {
            minFontSize = 11F
            maxFontSize = 27F
            defaultFontSize = 15F
            if (PrefsManager["VERSE_TEXT_SIZE", 0F] == 0F)
                PrefsManager["VERSE_TEXT_SIZE"] = defaultFontSize
        }
    }

    private fun isTabletDevice(): Boolean {
        val configuration = resources.configuration
        // The mask keeps only the screen size bits, so large and xlarge count as tablets and small
        // or normal count as phones.
        val screenLayoutSize = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayoutSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                screenLayoutSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    // The whole-number delta is added to the stored Float and clamped. On a phone 26 plus 1 gives
    // 27, and 11 minus 1 gives 10, which is clamped back to 11.
    private fun adjustFontSize(delta: Int) {
        val currentFontSize: Float = PrefsManager["VERSE_TEXT_SIZE", defaultFontSize]
        val newFontSize = (currentFontSize + delta).coerceIn(minFontSize, maxFontSize)

        PrefsManager["VERSE_TEXT_SIZE"] = newFontSize
        // The host redraws before the buttons refresh, and updateButtonStates re-enables the
        // button the click handler just disabled, unless that button is now at its limit.
        updateView.invoke()
        updateButtonStates()
    }

    private fun initClicks() {
        with(binding) {
            closeBtn.click {
                this@TafseerFontSizeBottomSheet.dismiss()
            }
            quranBtn.click {
                // Reports false, styles the reading panel as selected, then closes the sheet, and
                // onDismiss follows with updateView.
                isSizeLayout.invoke(false)
                fontSizeLayout.isVisible = false
                sizeBackground.setBackgroundResource(R.drawable.bg_verse_actions)
                sizeBackground.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            sizeBackground.context,
                            R.color.dark_color_10
                        )
                    )
                quranBackground.setBackgroundResource(R.drawable.bg_selected_page_view)
                quranBackground.backgroundTintList = null
                ImageViewCompat.setImageTintList(
                    quranIconImg,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary_to_white
                        )
                    )
                )
                ImageViewCompat.setImageTintList(
                    sizeIconImg,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.home_quran_color
                        )
                    )
                )
                dismiss()
            }
            sizeBtn.click {
                // Reports true and keeps the sheet open so the size controls can be used.
                isSizeLayout.invoke(true)
                fontSizeLayout.isVisible = true
                sizeBackground.setBackgroundResource(R.drawable.bg_selected_page_view)
                sizeBackground.backgroundTintList = null
                quranBackground.setBackgroundResource(R.drawable.bg_verse_actions)
                quranBackground.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            quranBackground.context,
                            R.color.dark_color_10
                        )
                    )
                ImageViewCompat.setImageTintList(
                    quranIconImg,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.home_quran_color
                        )
                    )
                )
                ImageViewCompat.setImageTintList(
                    sizeIconImg,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary_to_white
                        )
                    )
                )
            }
            plusButton.click {
                // Disabling the button first keeps extra taps from stacking steps until
                // updateButtonStates runs at the end of adjustFontSize.
                plusButton.isEnabled = false
                adjustFontSize(1)
            }

            minusButton.click {
                minusButton.isEnabled = false
                adjustFontSize(-1)
            }

            defaultButton.click {
                // Writes the device default directly, without the clamp in adjustFontSize.
                PrefsManager["VERSE_TEXT_SIZE"] = defaultFontSize
                updateView.invoke()
                updateButtonStates()
            }
        }
    }

    // Reads the stored size, falling back to the default, and compares it to the range with exact
    // Float tests. On a phone at 27 plus is disabled and grey. At 15 the default button is
    // disabled and dark_color_40.
    private fun updateButtonStates() {
        val currentFontSize: Float = PrefsManager["VERSE_TEXT_SIZE", defaultFontSize]
        binding.plusButton.isEnabled = currentFontSize < maxFontSize
        ImageViewCompat.setImageTintList(
            binding.plusButton,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (currentFontSize >= maxFontSize) R.color.grey else R.color.dark_color
                )
            )
        )

        binding.minusButton.isEnabled = currentFontSize > minFontSize
        ImageViewCompat.setImageTintList(
            binding.minusButton,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (currentFontSize <= minFontSize) R.color.grey else R.color.dark_color
                )
            )
        )

        // Enabled only while the size differs from the default, so pressing it twice does nothing
        // the second time.
        binding.defaultButton.isEnabled = currentFontSize != defaultFontSize
        binding.defaultButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (currentFontSize == defaultFontSize) R.color.dark_color_40 else R.color.black_to_primary
            )
        )
    }
}
