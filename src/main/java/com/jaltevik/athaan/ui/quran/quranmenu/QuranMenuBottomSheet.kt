/*
 * Shows a menu for the Quran reader that hands each choice back to the caller through lambdas and
 * then closes itself. The caller supplies every action as a constructor argument, directly or
 * through newInstance, and onDismiss runs updateView after any option's callback. On a fresh
 * opening the sheet logs an analytics event, wires the clicks and highlights the page view option
 * stored in preferences. The two view buttons report the chosen mode through isSizeLayout and swap
 * the highlight between themselves before closing, while the other options only run their callback
 * and close.
 */
package com.jaltevik.athaan.ui.quran.quranmenu

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.BottomSheetQuranMenuBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

/**
 * Every callback defaults to an empty lambda, so a no-argument instance, as made on re-creation,
 * has actions that do nothing.
 */
class QuranMenuBottomSheet(
    val isSizeLayout: (Boolean) -> Unit = {},
    val updateView: () -> Unit = {},
    val searchClicked: () -> Unit = {},
    val contentClicked: () -> Unit = {},
    val bookmarksClicked: () -> Unit = {},
    val hefethClicked: () -> Unit = {},
    val khetmehClicked: () -> Unit = {},
    val tutorialClicked: () -> Unit = {}
) : BaseBottomSheet<BottomSheetQuranMenuBinding>() {
    override val layoutId = R.layout.bottom_sheet_quran_menu
    override val bindingVariable = 0
    override val viewModel: BaseViewModel? = null

    companion object {
        /**
         * Arguments are passed by position, so they must stay in the constructor's order or
         * callbacks would be wired to the wrong buttons.
         */
        fun newInstance(
            isSizeLayout: (Boolean) -> Unit,
            updateView: () -> Unit,
            searchClicked: () -> Unit,
            contentClicked: () -> Unit,
            bookmarksClicked: () -> Unit,
            hefethClicked: () -> Unit,
            khetmehClicked: () -> Unit,
            tutorialClicked: () -> Unit
        ): QuranMenuBottomSheet =
            QuranMenuBottomSheet(
                isSizeLayout,
                updateView,
                searchClicked,
                contentClicked,
                bookmarksClicked,
                hefethClicked,
                khetmehClicked,
                tutorialClicked
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // The early return above keeps this event from being logged again when a re-created sheet
        // closes itself.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_quran_menu", null)
        // Closing by back or an outside tap still goes through onDismiss, so updateView runs in
        // those cases too.
        isCancelable = true
        initClicks()
        initPageView()
    }

    // Highlights the size option when the saved page view type is 0
    private fun initPageView() {
        // A missing key reads as 1, so only a stored 0 highlights the size option; for 1 or any
        // other value the layout's own styling stays.
        if (PrefsManager.preferences.getInt("QURAN_VIEW_TYPE", 1) == 0) {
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
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.home_quran_color))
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

    // Each click handler runs its callback before dismiss, so updateView always comes after the
    // chosen action.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        updateView()
    }

    private fun initClicks() {
        binding.closeBtn.click { dismiss() }
        // Passing false chooses the Quran view; the sheet itself writes nothing to preferences, so
        // keeping QURAN_VIEW_TYPE in step is left to the callback.
        binding.quranBtn.click {
            isSizeLayout(false)
            binding.sizeBackground.setBackgroundResource(R.drawable.bg_verse_actions)
            binding.sizeBackground.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.sizeBackground.context,
                        R.color.dark_color_10
                    )
                )
            // The tint must be cleared because initPageView may have tinted this background
            // dark_color_10 when the stored type was 0, which would otherwise cover the selected
            // drawable.
            binding.quranBackground.setBackgroundResource(R.drawable.bg_selected_page_view)
            binding.quranBackground.backgroundTintList = null
            // Icon tints swap with the backgrounds: the selected icon gets colorPrimary_to_white
            // and the other gets home_quran_color.
            ImageViewCompat.setImageTintList(
                binding.quranIconImg,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary_to_white
                    )
                )
            )
            ImageViewCompat.setImageTintList(
                binding.sizeIconImg,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.home_quran_color))
            )
            dismiss()
        }
        // Mirrors the Quran button with true, and applies the same styling as initPageView's type
        // 0 branch.
        binding.sizeBtn.click {
            isSizeLayout(true)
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
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.home_quran_color))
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
            dismiss()
        }
        // Like the options below, this runs its callback first and then closes, which leads to
        // updateView through onDismiss.
        binding.searchLayout.click {
            searchClicked()
            dismiss()
        }
        binding.contentLayout.click {
            contentClicked()
            dismiss()
        }
        binding.bookmarksLayout.click {
            bookmarksClicked()
            dismiss()
        }
        binding.hefethLayout.click {
            hefethClicked()
            dismiss()
        }
        binding.khetmehLayout.click {
            khetmehClicked()
            dismiss()
        }
        binding.tutorialLayout.click {
            tutorialClicked()
            dismiss()
        }
    }
}
