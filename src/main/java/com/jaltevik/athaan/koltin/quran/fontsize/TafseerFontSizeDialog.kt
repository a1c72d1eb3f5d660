/*
 * Shows a small dialog that moves the stored verse text size up or down by one within a range, or
 * resets it to a default. On view creation it picks the minimum, maximum and default for phone or
 * tablet screens. It saves the default if no size is stored yet, wires the three buttons, then
 * sets their enabled state and tint. Each click writes the "VERSE_TEXT_SIZE" preference through
 * PrefsManager, calls the caller's updateView so it can redraw, and refreshes the buttons.
 */
package com.jaltevik.athaan.koltin.quran.fontsize

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.DialogTafseerFontSizeBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TafseerFontSizeDialog(
    val updateView: () -> Unit = {}
) :
    Hilt_TafseerFontSizeDialog<DialogTafseerFontSizeBinding>() {
    // These phone values are overwritten by setFontSizeRange before any click or button update
    // reads them.
    private var minFontSize: Float = 16f
    private var maxFontSize: Float = 28f
    private var defaultFontSize: Float = 23f

    override val layoutId: Int = R.layout.dialog_tafseer_font_size

    override val viewModel: BaseViewModel?
        get() = null
    override val bindingVariable: Int
        get() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        isCancelable = true
        // This must run before updateButtonStates, which reads both the range and the seeded
        // preference.
        setFontSizeRange()
        initClicks()
        updateButtonStates()
    }

    override fun onResume() {
        super.onResume()
        // The width is fixed from a scaled dimension and the height wraps the content.
        val width = resources.getDimensionPixelSize(R.dimen._150sdp)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    private fun setFontSizeRange() {

        // Tablets get 25 to 70 with a default of 34; phones get 16 to 28 with a default of 23.
        if (isTabletDevice()) {
            minFontSize = 25f
            maxFontSize = 70f
            defaultFontSize = 34f
        } else {
            minFontSize = 16f
            maxFontSize = 28f
            defaultFontSize = 23f
        }

        // A stored size of 0 means no size has been saved yet
        if (PrefsManager.preferences.getFloat("VERSE_TEXT_SIZE", 0f) == 0f) {
            PrefsManager.set("VERSE_TEXT_SIZE", defaultFontSize)
        }

    }



    // Large and extra-large screen layouts count as tablets
    private fun isTabletDevice(): Boolean {
        val screenLayout = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE
    }


    private fun initClicks() {
        binding.apply {
            plusButton.click {
                val quranFontSize =
                    PrefsManager.preferences.getFloat("VERSE_TEXT_SIZE", defaultFontSize)
                // On a phone, 27 becomes 28; at 28 the check fails, nothing is written and the
                // button gets disabled.
                if (quranFontSize < maxFontSize) {
                    PrefsManager.set("VERSE_TEXT_SIZE", quranFontSize + 1)
                    updateView.invoke()
                }
                // This runs even when nothing changed, so the buttons always match the stored
                // value.
                updateButtonStates()
            }
            minusButton.click {
                val quranFontSize =
                    PrefsManager.preferences.getFloat("VERSE_TEXT_SIZE", defaultFontSize)
                if (quranFontSize > minFontSize) {
                    PrefsManager.set("VERSE_TEXT_SIZE", quranFontSize - 1)
                    updateView.invoke()
                }
                updateButtonStates()
            }
            // Reset always writes and notifies the caller, though its button is disabled once the
            // size is already the default.
            defaultButton.click {
                val quranFontSize = defaultFontSize
                PrefsManager.set("VERSE_TEXT_SIZE", quranFontSize)
                updateView.invoke()
                updateButtonStates()
            }
        }
    }

    private fun updateButtonStates() {
        // This reads the same key the clicks write and falls back to the default if it is absent.
        val quranFontSize = PrefsManager.preferences.getFloat("VERSE_TEXT_SIZE", defaultFontSize)

        // Enabled state and tint use opposite comparisons, so a disabled button is always grey.
        binding.plusButton.isEnabled = quranFontSize < maxFontSize
        binding.plusButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (quranFontSize >= maxFontSize) R.color.grey else R.color.colorPrimary
            )
        )

        binding.minusButton.isEnabled = quranFontSize > minFontSize
        binding.minusButton.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (quranFontSize <= minFontSize) R.color.grey else R.color.colorPrimary
            )
        )

        Log.e("TAG", "updateButtonStates: $quranFontSize")
        // This is an exact float comparison; this dialog changes sizes only by adding or
        // subtracting 1, so 22 + 1 equals the default 23 exactly.
        val quranButtonEnabled =  quranFontSize != defaultFontSize
        binding.defaultButton.isEnabled = quranButtonEnabled
        binding.defaultButton.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if (quranButtonEnabled) R.color.black else R.color.grey))
    }

    companion object {
        fun newInstance(updateView: () -> Unit) =
            TafseerFontSizeDialog(updateView)
    }
}
