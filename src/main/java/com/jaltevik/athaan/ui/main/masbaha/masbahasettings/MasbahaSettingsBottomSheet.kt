/*
 * Bottom sheet that mirrors two stored flags in switches and saves each change the moment a switch
 * is toggled.
 */
package com.jaltevik.athaan.ui.main.masbaha.masbahasettings

import android.os.Bundle
import android.view.View
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.databinding.BottomSheetMasbahaSettingsBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

/**
 * The masbaha's sound and vibration switches, stored under the keys the counter reads (SOUND and
 * VIBRATION, both on until turned off).
 */
class MasbahaSettingsBottomSheet : BaseBottomSheet<BottomSheetMasbahaSettingsBinding>() {

    override val layoutId = R.layout.bottom_sheet_masbaha_settings

    override val bindingVariable: Int = 0

    override val viewModel: Nothing? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both states are loaded before the listeners below are attached, so setting isChecked
        // here does not write the same values back.
        binding.soundSwitch.isChecked = PrefsManager.get("SOUND", true)
        binding.vibrationSwitch.isChecked = PrefsManager.get("VIBRATION", true)
        binding.soundSwitch.setOnCheckedChangeListener { _, isChecked -> PrefsManager.set("SOUND", isChecked) }
        binding.vibrationSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrefsManager.set("VIBRATION", isChecked)
        }
        // Closing only dismisses the sheet; every toggle has already been saved, so there is
        // nothing left to commit.
        binding.closeBtn.click { dismiss() }
    }
}
