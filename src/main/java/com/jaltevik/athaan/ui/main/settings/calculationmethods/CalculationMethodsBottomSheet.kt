/*
 * Shows the saved list of calculation conventions in a bottom sheet. Picking one stores its id
 * under CALCULATION_METHOD, logs an analytics event and closes the sheet. Convention 21 opens the
 * custom angle sheet first, and saving and closing wait for that sheet's callback. Any other
 * choice resets both custom angles to "18.0" before saving. Every dismissal runs the caller's
 * reload callback.
 */
package com.jaltevik.athaan.ui.main.settings.calculationmethods

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.lookups.Convention
import com.jaltevik.athaan.databinding.BottomSheetCalculationMethodsBinding
import com.jaltevik.athaan.ui.main.settings.calculationmethods.angle.CustomAngleBottomSheet
import com.jaltevik.athaan.ui.main.settings.mainsettings.MainSettingsViewModel
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculationMethodsBottomSheet(val reload: () -> Unit = {}) :
    Hilt_CalculationMethodsBottomSheet<BottomSheetCalculationMethodsBinding>() {

    private val mainSettingsViewModel: MainSettingsViewModel by viewModels()

    private lateinit var conventionsAdapter: ConventionsAdapter

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.bottom_sheet_calculation_methods

    override val viewModel: MainSettingsViewModel
        get() = mainSettingsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()

        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_calculation_methods", null)

        initMethodsAdapter()
        initClicks()
    }

    // This also runs after the early dismiss in onViewCreated, so reload fires even when nothing
    // was chosen.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        reload()
    }

    private fun initClicks() {
        binding.closeBtn.click {
            dismiss()
        }
    }

    private fun initMethodsAdapter() {
        binding.conventionsRecycler.adapter = ConventionsAdapter(requireContext(), mainSettingsViewModel.getLanguage()) {
            // Convention 21 is the custom one, whose angles are picked in a separate sheet
            if (it.id == 21) {
                // Nothing is saved here until the custom angle sheet calls back, so closing that
                // sheet early leaves the stored method unchanged.
                CustomAngleBottomSheet.newInstance {
                    setCalcMethod(it.id)
                    dismiss()
                }.showDialog(parentFragmentManager)
            } else {
                // Any non-custom choice overwrites earlier custom angles, so both are back at
                // "18.0" if the custom convention is picked later.
                PrefsManager.set("CUSTOM_FAJR_ANGLE", "18.0")
                PrefsManager.set("CUSTOM_ISHA_ANGLE", "18.0")
                setCalcMethod(it.id)
                dismiss()
            }
        }.also { conventionsAdapter = it }

        // The adapter is created and stored before items are added, and the list comes from
        // whatever is cached under CONVENTIONS.
        conventionsAdapter.addItems(PrefsManager.get<List<Convention>>("CONVENTIONS"))
    }

    private fun setCalcMethod(convention: Int) {
        // The id is part of the event name, so choosing convention 3 logs
        // "DE_select_calculation_method_3".
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_select_calculation_method_$convention", null)

        PrefsManager.set("CALCULATION_METHOD", convention)
    }

}
