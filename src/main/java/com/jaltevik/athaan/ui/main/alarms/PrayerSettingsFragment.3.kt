package com.jaltevik.athaan.ui.main.alarms

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.FragmentPrayerSettingsBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

// Prayer settings screen: shows the summer/winter hour setting and switches
// between the auto and manual prayer settings tabs.
@AndroidEntryPoint
class PrayerSettingsFragment : BaseFragment<FragmentPrayerSettingsBinding>({
    FragmentPrayerSettingsBinding.inflate(it)
}) {

    private fun reloadSummerWinter() {
        // An unset preference reads as 0. Any value other than 1 or 2 shows the auto label.
        binding.summerWinterText.text = when (PrefsManager.get("SUMMER_WINTER", 0)) {
            1 -> getString(R.string.summer_winter_minus_hour)
            2 -> getString(R.string.summer_winter_plus_hour)
            else -> getString(R.string.summer_winter_auto_hour)
        }
    }

    private fun initPrayerSettingsView() {
        // An unset preference counts as auto, so the auto tab and layout are shown by default.
        if (PrefsManager.get("AUTO_SETTINGS", true)){
            binding.autoSettingsLayout.visibility = View.VISIBLE
            binding.manualSettingsLayout.visibility = View.GONE
            binding.autoSettings.setBackgroundResource(R.drawable.bg_tab_selcted)
            val colorRes = ContextCompat.getColor(requireContext(), R.color.white)
            binding.autoSettings.backgroundTintList = ColorStateList.valueOf(colorRes)
            // Resource 0 clears the background. Each branch restyles both tabs, so the result
            // never depends on which tab was styled before.
            binding.manualSettings.setBackgroundResource(0)
            binding.manualSettings.setTextColor(requireContext().getColor(R.color.dark_color_40))
            binding.autoSettings.setTextColor(requireContext().getColor(R.color.alarms_purple))
        }else{
            binding.autoSettingsLayout.visibility = View.GONE
            binding.manualSettingsLayout.visibility = View.VISIBLE
            binding.manualSettings.setBackgroundResource(R.drawable.bg_tab_selcted)
            val colorRes = ContextCompat.getColor(requireContext(), R.color.white)
            binding.manualSettings.backgroundTintList = ColorStateList.valueOf(colorRes)
            binding.autoSettings.setBackgroundResource(0)
            binding.manualSettings.setTextColor(requireContext().getColor(R.color.alarms_purple))
            binding.autoSettings.setTextColor(requireContext().getColor(R.color.dark_color_40))
        }
    }

}
