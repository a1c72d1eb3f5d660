/*
 * Shows a two-entry wheel picker for English and Arabic, saves the chosen language through
 * LanguageDialogViewModel and, once the view model signals a reload, logs the change, runs the
 * caller's reloadApp callback and closes. The picker is filled from isEnglishSelected, the wheel's
 * position is tracked in selected, and the save button turns that index into a language code.
 */
package com.jaltevik.athaan.ui.main.settings.languagedialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.BottomSheetLanguageBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageBottomSheet(
    private val reloadApp: () -> Unit,
) : Hilt_LanguageBottomSheet<BottomSheetLanguageBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this({})

    companion object {
        fun newInstance(reloadApp: () -> Unit) = LanguageBottomSheet(reloadApp)
    }

    override val layoutId: Int = R.layout.bottom_sheet_language
    override val bindingVariable: Int = 0
    private val languageViewModel: LanguageDialogViewModel by viewModels()
    override val viewModel: LanguageDialogViewModel
        get() = languageViewModel
    /**
     * Picker index. It follows the wheel's current value. 0 saves as "en" and any other
     * value as "ar".
     */
    private var selected = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_language", null)
        binding.closeBtn.click {
            dismiss()
        }
        observeViewModel()
        // Sets isEnglishSelected from the stored language before initView starts collecting it, so
        // the picker opens on the saved choice rather than on the flow's false start value.
        viewModel.loadCurrentLanguage()
        initView()
    }

    private fun initView() {
        collectFlow(languageViewModel.isEnglishSelected) {
            val languageOptions = listOf("English", "العربية").toTypedArray()
            binding.numberPicker.apply {
                minValue = 0
                maxValue = languageOptions.size - 1
                // English maps to index 0 and Arabic to 1. Copying the index into selected means
                // pressing save without turning the wheel keeps the shown language. This block
                // runs again on each new value, so the wheel follows the view model after a save
                // too.
                value = if (it) 0 else 1
                selected = value
                displayedValues = languageOptions
                setOnValueChangedListener { _, _, newVal ->
                    selected = newVal
                }
            }
        }

        binding.saveBtn.click {
            val langCode = if (selected == 0) {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("DE_click_language_en", null)
                "en"
            } else {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("DE_click_language_ar", null)
                "ar"
            }
            viewModel.changeLanguage(langCode)
        }
    }

    private fun observeViewModel() {
        collectFlow(languageViewModel.reloadApp) {
            // The flow starts at null, so only an explicit true from a save triggers the reload.
            if (it == true) {
                val bundle = Bundle().apply {
                    putString("event_name", "language_changed")
                    // changeLanguage updates isEnglishSelected before it raises reloadApp, so this
                    // logs the language just saved.
                    putString("language", if (viewModel.isEnglishSelected.value) "en" else "ar")
                }
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("language_changed", bundle)
                // Calls the callback before dismissing. A sheet made by the no-argument
                // constructor has an empty callback, so it only closes.
                reloadApp()
                dismiss()
            }
        }
    }
}
